/*
 * Measures round-trip latency to a fixed image URL on a background thread and passes any nonzero
 * result to the shared RxBeacon instance. LatencyTask, an inner class, reads the outer query and
 * debug fields, times two GET requests in doInBackground, and in onPostExecute on the main thread
 * stores the shorter time as imageLatency before calling makeRequest("/update"). A result of 0
 * stands for failure, so a failed measurement sends nothing.
 */
package com.fenbenor.android.beacon;

import android.os.AsyncTask;
import android.util.Log;

import com.fenbenor.android_sdk.RxBeacon;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageBeacon {
    /**
     * Appended directly after the t timestamp parameter, so it should begin with "&", as the
     * "&c=…&p=…" string built by IpCheckTask does.
     */
    public String query;
    public boolean debug;

    public ImageBeacon(String query, boolean debug) {
        this.query = query;
        this.debug = debug;
    }

    public final class LatencyTask extends AsyncTask<Void, Void, Long> {
        @Override
        public final Long doInBackground(Void... params) {
            try {
                // Any exception, such as a timeout or a bad URL, falls through to return 0, which
                // onPostExecute treats as nothing measured.
                return measureLatency();
            } catch (Exception e) {
                if (debug)
                    Log.d("RX_DEBUG", "img requests failed");
            }
            return 0L;
        }

        @Override
        public final void onPostExecute(Long result) {
            if (result != 0L) {
                RxBeacon beacon = RxBeacon.getInstance();
                beacon.imageLatency = result;
                beacon.makeRequest("/update");
            }
        }

        // Requests the image twice and returns the shorter round trip time.
        public final long measureLatency() throws IOException {
            long result = 0L;
            for (int i = 0; i < 2; i++) {
                String urlWithQuery =
                        "https://img.beacon-cdn.example/img/image-l.gif?t=" + System.currentTimeMillis() + query;

                if (debug)
                    Log.d("IMG", "URL: " + urlWithQuery);

                URL url = new URL(urlWithQuery);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try
                {
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setConnectTimeout(15000);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setDoInput(true);
                    urlConnection.setRequestProperty("Referer", "/startup" );

                    // Timing starts before connect, so it covers connection setup and the response
                    // status; for a 200 it also covers draining the body in 1 KB reads, while
                    // other codes are timed without reading a body.
                    long requestStartTime = System.currentTimeMillis();
                    urlConnection.connect();

                    int responseCode = urlConnection.getResponseCode();
                    if( responseCode == HttpURLConnection.HTTP_OK )
                    {
                        InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                        byte[] contents = new byte[1024];
                        while( in.read( contents ) != -1) {}
                        in.close();
                    }

                    long requestEndTime = System.currentTimeMillis();
                    long tempResult = requestEndTime - requestStartTime;

                    // A result of 0 means no sample yet. For example, runs of 180 ms and then 140
                    // ms give 140, and a first run of 0 ms is replaced by the second run.
                    result = result == 0L ? tempResult : Math.min(result, tempResult);
                } finally {
                    urlConnection.disconnect();
                }

                // The 1400 ms pause happens only between the two runs; an interrupt just ends the
                // pause early.
                if (i != 1) {
                    try {
                        Thread.sleep(1400);
                    } catch (InterruptedException ieo) {
                    }
                }
            }

            return result;
        }
    }
}
