// Stand-in for Google Analytics' EasyTracker, which no reachable registry serves; it logs.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.util.Log;

public class EasyTracker {

	/**
	 * Returns a new instance on every call, unlike the library, which returns one shared tracker.
	 */
	public static EasyTracker getInstance(android.content.Context context) {
		return new EasyTracker();
	}

	/**
	 * Only writes a log line, whereas the library sends activity tracking data.
	 */
	public void activityStart(Activity activity) {
		Log.i("EasyTracker", "start " + activity);
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", "stop " + activity);
	}
}
