package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online.
 */
final class NetworkStateChecker {
    /**
     * @return True when the active network is connected, false otherwise.
     */
    static boolean isConnected(Activity activity) {
        // A missing connectivity service counts as offline, just as no active network does.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = (manager != null) ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
