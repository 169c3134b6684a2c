package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the LeadBolt ad network, whose SDK is not part of the app: it never has an ad
 * ready.
 */
final class LeadBoltNetwork extends BaseAdView {
    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    protected final boolean prepareView(Activity activity, View view) {
        return false;
    }
}
