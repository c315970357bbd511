/*
 * Collects device and app details into a string-keyed map: package name and its last dot segment,
 * app label, version name, version code as text and the http.agent system property. Lookups that
 * fail leave their fields as empty strings.
 */
package com.belraren.nativemodule.fenbenor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class RNUserAgent {
	private Context context;
	public RNUserAgent (Context context) {
		this.context=context;
	}
    public String getHttpAgent() {
		try {
			return System.getProperty("http.agent");
		}
		catch (RuntimeException  e) {
			return System.getProperty("http.agent");
		}
    }
	private PackageInfo getPackageInfo() throws Exception {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
	}
    public Map<String, Object> getUserAgent() {
		String packageName = context.getPackageName();
		// Takes the text after the last dot, e.g. com.a.b gives b; with no dot, lastIndexOf
		// returns -1 and the whole name is kept.
		String shortPackageName = packageName.substring(packageName.lastIndexOf(".")+1);
		String applicationName = "";
		String applicationVersion = "";
		String buildNumber = "";
		String userAgent = "";

		// One failure skips the remaining lookups in this block, so every later field keeps its
		// empty default.
		try {
			applicationName = context.getApplicationInfo()
				.loadLabel(context.getPackageManager()).toString();

			applicationVersion = getPackageInfo().versionName;
			buildNumber = Integer.toString(getPackageInfo().versionCode);
			userAgent = getHttpAgent();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		HashMap<String, Object> props = new HashMap<>();
		props.put("systemName", "Android");
		props.put("systemVersion", Build.VERSION.RELEASE);
		props.put("packageName", packageName);
		props.put("shortPackageName", shortPackageName);
		props.put("applicationName", applicationName);
		props.put("applicationVersion", applicationVersion);
		props.put("buildNumber", buildNumber);
		props.put("userAgent", userAgent);

		return props;
    }
}
