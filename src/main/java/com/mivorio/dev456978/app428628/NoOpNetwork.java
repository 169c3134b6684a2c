/*
 * BaseAdView that never shows anything: isReady returns false, the layout id is 0, and show is
 * overridden to return false at once without touching the container.
 */
package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The no-op network.
 */
public final class NoOpNetwork extends BaseAdView {
    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @SuppressWarnings("all")
    @Override
    protected final boolean prepareView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity owner, ViewGroup view, LayoutMode mode) {
        return false;
    }
}
