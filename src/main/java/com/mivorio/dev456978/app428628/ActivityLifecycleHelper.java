package com.mivorio.dev456978.app428628;

import android.app.Activity;

/**
 * The steps around each launch of ActivityLauncher.
 */
final class ActivityLifecycleHelper {
	/**
	 * Restarts the ad rotation before a launch.
	 */
	static void prepare() {
		// Each launch starts the fallback ads from the first one again.
		InterstitialAds.fallbackAdManager.resetFallbackIndex();
	}

	/**
	 * Runs the launch request.
	 */
	static void launch(final Activity owner, final IntentLaunchRequest request) {
		// The request holds its own owner; this one is not read.
		request.run();
	}
}
