/*
 * Fetches an HTTP status code off the main thread. StatusFetcher, an inner task, sends a GET to
 * the first URL passed to execute and returns the code as a string, such as "404". If the request
 * throws, the exception's message is returned instead, so the result is either digits or that
 * message.
 */
package com.fenbenor.android.beacon;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class StatusChecker {
    public Boolean debug;

    public StatusChecker(boolean debug) {
        this.debug = debug;
    }

    public final class StatusFetcher extends AsyncTask<String, Void, String> {
        @Override
        public final String doInBackground(String... urlToFetch) {
            try {
                // Only the first argument is used; calling with none throws inside the try, and
                // that exception's message is returned.
                return fetchStatusCode(urlToFetch[0]);
            } catch (Exception e) {
                return e.getMessage();
            }
        }

        public final String fetchStatusCode(String urlToFetch) throws IOException {
            String responseString;
            URL url = new URL(urlToFetch);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
                urlConnection.setReadTimeout(10000);
                urlConnection.setConnectTimeout(15000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.connect();

                // Only the status is taken; the response body is never read before disconnect runs
                // in finally.
                responseString = Integer.toString(urlConnection.getResponseCode());
            } finally {
                urlConnection.disconnect();
            }

            return responseString;
        }

        @Override
        public final void onPostExecute(String result) {

        }
    }
}
