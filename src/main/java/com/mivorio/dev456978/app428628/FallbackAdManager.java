/*
 * Keeps one static slot per ad network type, each null until set, and passes activity lifecycle
 * events to whichever slots are non-null. As a FallbackListener it also walks a fallback index.
 * showFallbackAd advances the shared index and searches from there up to a fixed maximum for a
 * network to use. It then marks the chosen network as owned by this manager and as shown, and lets
 * the network prepare a view found under the given root. resetFallbackIndex restarts the walk at
 * zero. All state is static, so every instance shares one rotation.
 */
package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.view.View;

/**
 * Manager to handle the rotation for the ads shown when a network fails or when no network is set.
 */
public final class FallbackAdManager implements FallbackListener {
    // Networks
    private static NoOpNetwork noOpNetwork = null;
    /**
     * This is the only network slot this class assigns: it is created the first time
     * showFallbackAd chooses it and is reused after that.
     */
    private static LeadBoltNetwork leadBoltNetwork = null;
    private static IncentiveNetwork incentiveNetwork = null;
    private static PopupNetwork popupNetwork = null;
    private static RewardNetwork rewardNetwork = null;
    private static FullScreenNetwork fullScreenNetwork = null;
    private static PopunderNetwork popunderNetwork = null;
    private static ExitNetwork exitNetwork = null;
    private static SplashNetwork splashNetwork = null;
    private static NativeNetwork nativeNetwork = null;
    private static InterstitialNetwork interstitialNetwork = null;
    private static BannerNetwork bannerNetwork = null;
    private static VideoNetwork videoNetwork = null;
    private static OfferwallNetwork offerwallNetwork = null;

    @SuppressWarnings("all")
    static void initializeNetworks() {
    }

    /**
     * Calls onAttach on each non-null network in a fixed order, starting with popup and ending
     * with full screen. Null slots are skipped, so calling this before any network exists does
     * nothing.
     */
    @SuppressWarnings("all")
    static void dispatchOnCreate(Activity activity) {
        if (popupNetwork != null)
            popupNetwork.onAttach(activity);
        if (bannerNetwork != null)
            bannerNetwork.onAttach(activity);
        if (interstitialNetwork != null)
            interstitialNetwork.onAttach(activity);
        if (videoNetwork != null)
            videoNetwork.onAttach(activity);
        if (offerwallNetwork != null)
            offerwallNetwork.onAttach(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onAttach(activity);
        if (incentiveNetwork != null)
            incentiveNetwork.onAttach(activity);
        if (popunderNetwork != null)
            popunderNetwork.onAttach(activity);
        if (nativeNetwork != null)
            nativeNetwork.onAttach(activity);
        if (noOpNetwork != null)
            noOpNetwork.onAttach(activity);
        if (splashNetwork != null)
            splashNetwork.onAttach(activity);
        if (exitNetwork != null)
            exitNetwork.onAttach(activity);
        if (rewardNetwork != null)
            rewardNetwork.onAttach(activity);
        if (fullScreenNetwork != null)
            fullScreenNetwork.onAttach(activity);
    }

    /**
     * Forwards the pause event as onResume on each non-null network, in the same order as
     * dispatchOnCreate. BaseAdView's default onResume is empty, so only subclasses that override
     * it react.
     */
    @SuppressWarnings("all")
    static void dispatchOnPause(Activity activity) {
        if (popupNetwork != null)
            popupNetwork.onResume(activity);
        if (bannerNetwork != null)
            bannerNetwork.onResume(activity);
        if (interstitialNetwork != null)
            interstitialNetwork.onResume(activity);
        if (videoNetwork != null)
            videoNetwork.onResume(activity);
        if (offerwallNetwork != null)
            offerwallNetwork.onResume(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onResume(activity);
        if (incentiveNetwork != null)
            incentiveNetwork.onResume(activity);
        if (popunderNetwork != null)
            popunderNetwork.onResume(activity);
        if (nativeNetwork != null)
            nativeNetwork.onResume(activity);
        if (noOpNetwork != null)
            noOpNetwork.onResume(activity);
        if (splashNetwork != null)
            splashNetwork.onResume(activity);
        if (exitNetwork != null)
            exitNetwork.onResume(activity);
        if (rewardNetwork != null)
            rewardNetwork.onResume(activity);
        if (fullScreenNetwork != null)
            fullScreenNetwork.onResume(activity);
    }

    /**
     * Calls onDestroy on each non-null network in the same order. The slots are left as they are,
     * so the same instances also receive any later lifecycle events.
     */
    @SuppressWarnings("all")
    static void dispatchOnDestroy(Activity activity) {
        if (popupNetwork != null)
            popupNetwork.onDestroy(activity);
        if (bannerNetwork != null)
            bannerNetwork.onDestroy(activity);
        if (interstitialNetwork != null)
            interstitialNetwork.onDestroy(activity);
        if (videoNetwork != null)
            videoNetwork.onDestroy(activity);
        if (offerwallNetwork != null)
            offerwallNetwork.onDestroy(activity);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onDestroy(activity);
        if (incentiveNetwork != null)
            incentiveNetwork.onDestroy(activity);
        if (popunderNetwork != null)
            popunderNetwork.onDestroy(activity);
        if (nativeNetwork != null)
            nativeNetwork.onDestroy(activity);
        if (noOpNetwork != null)
            noOpNetwork.onDestroy(activity);
        if (splashNetwork != null)
            splashNetwork.onDestroy(activity);
        if (exitNetwork != null)
            exitNetwork.onDestroy(activity);
        if (rewardNetwork != null)
            rewardNetwork.onDestroy(activity);
        if (fullScreenNetwork != null)
            fullScreenNetwork.onDestroy(activity);
    }

    @SuppressWarnings("all")
    static void validateNetworks() {
        if (popupNetwork != null) {
            PopupNetwork network = popupNetwork;
        }
        if (bannerNetwork != null) {
            BannerNetwork network = bannerNetwork;
        }
        if (interstitialNetwork != null) {
            InterstitialNetwork network = interstitialNetwork;
        }
        if (videoNetwork != null) {
            VideoNetwork network = videoNetwork;
        }
        if (offerwallNetwork != null) {
            OfferwallNetwork network = offerwallNetwork;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork network = leadBoltNetwork;
        }
        if (incentiveNetwork != null) {
            IncentiveNetwork network = incentiveNetwork;
        }
        if (popunderNetwork != null) {
            PopunderNetwork network = popunderNetwork;
        }
        if (nativeNetwork != null) {
            NativeNetwork network = nativeNetwork;
        }
        if (noOpNetwork != null) {
            NoOpNetwork network = noOpNetwork;
        }
        if (splashNetwork != null) {
            SplashNetwork network = splashNetwork;
        }
        if (exitNetwork != null) {
            ExitNetwork network = exitNetwork;
        }
        if (rewardNetwork != null) {
            RewardNetwork network = rewardNetwork;
        }
        if (fullScreenNetwork != null) {
            FullScreenNetwork network = fullScreenNetwork;
        }
    }

    @SuppressWarnings("all")
    static void inspectNetworks() {
        if (popupNetwork != null) {
            PopupNetwork network = popupNetwork;
        }
        if (bannerNetwork != null) {
            BannerNetwork network = bannerNetwork;
        }
        if (interstitialNetwork != null) {
            InterstitialNetwork network = interstitialNetwork;
        }
        if (videoNetwork != null) {
            VideoNetwork network = videoNetwork;
        }
        if (offerwallNetwork != null) {
            OfferwallNetwork network = offerwallNetwork;
        }
        if (leadBoltNetwork != null) {
            LeadBoltNetwork network = leadBoltNetwork;
        }
        if (incentiveNetwork != null) {
            IncentiveNetwork network = incentiveNetwork;
        }
        if (popunderNetwork != null) {
            PopunderNetwork network = popunderNetwork;
        }
        if (nativeNetwork != null) {
            NativeNetwork network = nativeNetwork;
        }
        if (noOpNetwork != null) {
            NoOpNetwork network = noOpNetwork;
        }
        if (splashNetwork != null) {
            SplashNetwork network = splashNetwork;
        }
        if (exitNetwork != null) {
            ExitNetwork network = exitNetwork;
        }
        if (rewardNetwork != null) {
            RewardNetwork network = rewardNetwork;
        }
        if (fullScreenNetwork != null) {
            FullScreenNetwork network = fullScreenNetwork;
        }
    }

    /**
     * Compile-time constant; the LeadBolt branch in showFallbackAd can only match when this is
     * true.
     */
    private static final boolean fallbackEnabled = false;
    private static final boolean debugEnabled = false;

    // manager config flags
    // default slots
    private static int sixthSlot = 0;

    /**
     * Position in the fallback rotation, shared by all instances. showFallbackAd increments it
     * before each search, and resetFallbackIndex sets it back to 0.
     */
    private static int currentFallbackIndex = 0;
    /**
     * This evaluates to 9 either way: max(0, 9) is 9 with the flag off and max(1, 9) is 9 with it
     * on, so the flag cannot change the upper bound of the search.
     */
    private static final int maxFallbackIndex = Math.max(fallbackEnabled ? 1 : 0, 9);

    private static int firstSlot = -1;
    private static int secondSlot = -1;
    private static int thirdSlot = -1;
    private static int fourthSlot = -1;
    private static int fifthSlot = -1;
    private static int seventhSlot = -1;
    private static int eighthSlot = -1;
    private static int ninthSlot = -1;
    private static int tenthSlot = -1;
    private static int eleventhSlot = -1;
    private static int twelfthSlot = -1;
    private static int thirteenthSlot = -1;
    private static int fourteenthSlot = -1;
    private static int fifteenthSlot = -1;
    private static int sixteenthSlot = -1;
    private static int seventeenthSlot = -1;
    private static int eighteenthSlot = -1;
    private static int nineteenthSlot = -1;
    private static int twentiethSlot = -1;
    private static int twentyFirstSlot = -1;
    private static int twentySecondSlot = -1;
    private static int twentyThirdSlot = -1;
    private static int twentyFourthSlot = -1;
    private static int twentyFifthSlot = -1;
    private static int twentySixthSlot = -1;
    private static int twentySeventhSlot = -1;
    private static int twentyEighthSlot = -1;

    private static boolean fallbackInProgress = false;

    /**
     * Picks the next fallback network after the current index and lets it prepare the view it
     * finds under the given root. Nothing is returned, and when no network matches, the index
     * still advances.
     */
    @SuppressWarnings("all")
    @Override
    public final void showFallbackAd(Activity activity, View view) {
        // Without a root view there is nothing to search, and the index is left unchanged.
        if (view == null)
            return;

        BaseAdView network = null;
        String indexMessage = "getNextFallbackNetwork - mCurrentFallbackIndex is: " + currentFallbackIndex;
        String startMessage = "getNextFallbackNetwork starting from: " + (currentFallbackIndex + 1);

        // The index is advanced before searching, so a call right after a reset searches from 1
        // through 9. Each call raises the index by one: once nine calls have brought it to 9, the
        // tenth makes it 10, which is above the maximum, so the loop body does not run until a
        // reset.
        currentFallbackIndex++;

        // try to find a fallback network
        for (int index = currentFallbackIndex; index <= maxFallbackIndex; index++) {
            // A network is chosen only when the flag is on and the loop index equals -1; the first
            // match ends the search.
            if (fallbackEnabled && (index == -1)) {
                // Set to LeadBolt.
                if (leadBoltNetwork == null)
                    leadBoltNetwork = new LeadBoltNetwork();
                network = leadBoltNetwork;
                String choiceMessage = "chose LeadBolt, index: " + index;
                break;
            }
        }

        // attach and display the chosen network
        if (network != null) {
            // Records this manager as the listener that handles rotation for the network and marks
            // the network as shown in this round.
            network.owner = this;
            network.shown = true;
        }
        // The result of ViewFinder.findView for the root and the network's layout id replaces
        // view. A null result skips prepareView, and no failure is reported.
        if (network != null) {
            view = ViewFinder.findView(view, network.getLayoutId());
            if (view != null) {
                network.prepareView(activity, view);
            }
        }
    }

    /**
     * Restarts the rotation: with the index at 0, the next showFallbackAd searches 1 through 9
     * again. fallbackInProgress is not touched.
     */
    @SuppressWarnings("all")
    @Override
    public final void resetFallbackIndex() {
        String msg = "resetting mCurrentFallbackIndex from " + currentFallbackIndex + " to 0";
        // reset the rotation and the index
        currentFallbackIndex = 0;
    }
}
