/*
 * Robolectric tests of the ad layer. One drives a page through its lifecycle and checks that its
 * content layout ends with only its WebView. The others show a BaseAdView whose readiness is
 * fixed: a view that is not ready is refused, and a ready one is added and either slides away
 * after twenty seconds online or stays visible offline.
 */
package com.mivorio.dev456978.app428628;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
	/** A network with an ad of an existing layout, ready or not. */
	static class ReadyNetwork extends BaseAdView {
		private final boolean ready;

		ReadyNetwork(boolean ready) {
			this.ready = ready;
		}

		@Override
		protected boolean isReady() {
			return ready;
		}

		/**
		 * Any existing layout serves; the tests look only at the added view and its animations.
		 */
		@Override
		protected int getLayoutId() {
			return R.layout.dashboard_item;
		}

		/**
		 * Always succeeds, so readiness alone sets what show returns.
		 */
		@Override
		protected boolean prepareView(Activity activity, View view) {
			return true;
		}
	}

	@Test
	public void pageRunsItsHooksAndKeepsOnlyItsWebView() {
		// After pause and stop, the layout still holds exactly one child, the WebView, so no ad
		// view was left in it.
		Activity page = Robolectric.buildActivity(Website255263.class).setup().pause().stop().get();
		LinearLayout content = (LinearLayout) page.findViewById(R.id.contentLayout);
		assertEquals(1, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof WebView);
	}

	private static Activity activity() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void networkThatIsNotReadyAddsNothing() {
		Activity activity = activity();
		LinearLayout container = new LinearLayout(activity);
		assertFalse(new ReadyNetwork(false).show(activity, container, LayoutMode.UP));
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void readyViewSlidesUpAfterTwentySecondsWhileConnected() {
		Activity activity = activity();
		LinearLayout container = new LinearLayout(activity);
		assertTrue(new ReadyNetwork(true).show(activity, container, LayoutMode.UP));
		View ad = container.getChildAt(0);

		// 19999 ms is one millisecond short of twenty seconds, so no animation has started and the
		// ad is still visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19999));
		assertTrue(shadowOf(ad).getAnimations().isEmpty());
		assertEquals(View.VISIBLE, ad.getVisibility());
		// One more second crosses the mark: the slide is recorded, has ended, and the view is
		// GONE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		TranslateAnimation slide = (TranslateAnimation) shadowOf(ad).getAnimations().get(0);
		assertTrue(slide.hasEnded());
		assertEquals(View.GONE, ad.getVisibility());
	}

	@Test
	public void readyViewStaysWithoutSlideOffline() {
		Activity activity = activity();
		// With no active network, NetworkStateChecker.isConnected returns false.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		LinearLayout container = new LinearLayout(activity);
		assertTrue(new ReadyNetwork(true).show(activity, container, LayoutMode.UP));

		// Twenty-one seconds passes the twenty-second mark, yet no slide is recorded and the view
		// stays visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertTrue(shadowOf(container.getChildAt(0)).getAnimations().isEmpty());
		assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
	}
}
