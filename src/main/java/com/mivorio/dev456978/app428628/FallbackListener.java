package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.view.View;

/**
 * Handles the rotation of the ads shown when a network fails or when no network is set.
 */
public interface FallbackListener {
    /**
     * Shows the next fallback ad in the specified view.
     */
    void showFallbackAd(Activity activity, View view);

    /**
     * Restarts the rotation.
     */
    void resetFallbackIndex();
}
