package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service, for which the app has no SDK: a page view is written to the
 * log.
 */
final class TrackingHelper {
	static void track(final Activity activity) {
		Log.i("TrackingHelper", "Page view: " + activity.getClass().getName());
	}
}
