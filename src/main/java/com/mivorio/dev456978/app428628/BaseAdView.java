package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base class for ad networks implementations.
 */
public abstract class BaseAdView {
    // flag to indicate a view is loaded
    private boolean loaded = false;
    // flag to indicate if a view was shown in the last round
    boolean shown = false;

    // listener that handles the fallback rotation
    FallbackListener owner = null;

    /**
     * Lifecycle hooks default to no-ops; subclasses override the ones they need.
     */
    @SuppressWarnings("all")
    protected void onAttach(Activity activity) {
    }

    protected void onResume(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    /**
     * Abstract function to check whether a show is or not ready.
     */
    protected abstract boolean isReady();

    /**
     * Abstract function to return the layout id.
     */
    protected abstract int getLayoutId();

    /**
     * Abstract function to prepare an ad.
     */
    @SuppressWarnings("all")
    protected abstract boolean prepareView(Activity activity, View view);

    /**
     * Shows an ad view.
     *
     * @param activity Activity to use to show the view.
     * @param container The container view.
     * @param layoutMode The layout mode.
     *
     * @return Whether the view has been successfully shown to the user.
     */
    @SuppressWarnings("all")
    public boolean show(final Activity activity, final ViewGroup container, final LayoutMode layoutMode) {
        // Stays false unless a view is inflated and added to the container.
        boolean success = false;

        if (activity != null && container != null) {
            LayoutInflater inflater = activity.getLayoutInflater();

            View showView = null;
            int layoutId = getLayoutId();
            // A network that is not ready adds nothing and returns false.
            if (isReady() && (inflater != null)) {
                // Inflates with no parent, so the root's layout parameters are not applied until
                // addView.
                showView = inflater.inflate(layoutId, null);
                if (showView != null) {
                    // The result of prepareView is ignored; the view is added even if preparation
                    // fails.
                    prepareView(activity, showView);
                }
            }

            // show view added to view hierarchy
            if (showView != null) {
                container.addView(showView);
                success = true;

                // Animations only run while a network connection exists; offline, the view stays
                // shown without one.
                switch (layoutMode) {
                    case UP:
                        if (NetworkStateChecker.isConnected(activity)) {
                            // Posts to the looper of the calling thread, so show must be called on
                            // a thread with a looper.
                            Handler handler = new Handler();

                            // set animation
                            TranslateAnimation translateAnimation = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, -1.0f);
                            // Slides the view one full height upward over 500 ms, accelerating.
                            translateAnimation.setDuration(500);
                            translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                            // The end listener receives the view, so it can act on it once the
                            // slide finishes.
                            translateAnimation.setAnimationListener(new AnimationEndListener(showView));

                            // delay the start
                            handler.postDelayed(new DelayedAnimationStarter(showView,
                                            translateAnimation),
                                    20000);
                        }
                        break;
                    case DOWN:
                        if (NetworkStateChecker.isConnected(activity)) {
                            Handler handler = new Handler();

                            // set animation
                            TranslateAnimation translateAnimation = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 1.0f);
                            translateAnimation.setDuration(500);
                            translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                            translateAnimation.setAnimationListener(new AnimationEndListener(showView));

                            // delay the start
                            handler.postDelayed(new DelayedAnimationStarter(showView,
                                            translateAnimation),
                                    20000);
                        }
                        break;
                    case NONE:
                    default:
                        break;
                }
            }
        }
        return success;
    }
}
