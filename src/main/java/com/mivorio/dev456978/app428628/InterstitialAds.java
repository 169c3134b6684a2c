package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The ad hooks that every page calls from its lifecycle.
 */
public final class InterstitialAds {
    // the app's one fallback manager; the launcher restarts its rotation
    static final FallbackAdManager fallbackAdManager = new FallbackAdManager();
    // no ad network is set, so the no-op network stands for one
    private static final NoOpNetwork network = new NoOpNetwork();

    /**
     * Shows the network's ad in the layout, or a fallback ad where the network shows nothing.
     */
    public static void onCreate(Activity activity, LinearLayout layout, LayoutMode mode) {
        // Networks are set up on every page's create, before the create is dispatched.
        FallbackAdManager.initializeNetworks();
        FallbackAdManager.dispatchOnCreate(activity);
        // False means the network showed nothing, so a fallback ad fills the layout.
        if (!network.show(activity, layout, mode)) {
            fallbackAdManager.showFallbackAd(activity, layout);
        }
    }

    /**
     * Empty hooks keep one call pattern on every page, whatever the network needs.
     */
    public static void onStart(Activity activity) {
        // no network step in this app
    }

    public static void onResume(Activity activity) {
        FallbackAdManager.dispatchOnPause(activity);
    }

    public static void onPause(Activity activity) {
        // no network step in this app
    }

    public static void onStop(Activity activity) {
        // no network step in this app
    }

    public static void onBackPressed(Activity activity) {
        // no network step in this app
    }

    public static void onDestroy(Activity activity) {
        // Dispatched so the fallback side can release what it holds for this activity.
        FallbackAdManager.dispatchOnDestroy(activity);
    }
}
