/*
 * Robolectric tests for the WebView pages, each run on both FORMS so the two page forms must
 * behave alike. Pages are built with an optional NAVIGATION_PAGE extra and checked through the
 * ShadowWebView of webView1: which asset URL loads first, history kept across recreation, refresh
 * and back handling, home and about menu items, downloads, geolocation and storage quota answers,
 * the refresh item's progress view, and the custom page's chrome client.
 */
package com.mivorio.dev456978.app428628;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	/** One page of the older form and one of the newer. */
	private static final List<Class<? extends Activity>> FORMS = List.of(Website255249.class, Website255260.class);

	/**
	 * The extra is added only when a page is named, so start() covers the default index.html path;
	 * setup() runs the activity through create, start and resume.
	 */
	private static ActivityController<? extends Activity> build(Class<? extends Activity> page, String navigationPage) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
		if (navigationPage != null) {
			intent.putExtra("com.mivorio.dev456978.app428628.NAVIGATION_PAGE", navigationPage);
		}
		return Robolectric.buildActivity(page, intent).setup();
	}

	private static Activity start(Class<? extends Activity> page) {
		return build(page, null).get();
	}

	private static ShadowWebView webView(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	private static String assetPage(Class<? extends Activity> page, String file) {
		return "file:///android_asset/" + page.getSimpleName() + "/" + file;
	}

	@Test
	public void pagesOpenTheirStartPageOrTheNamedAssetPage() {
		for (Class<? extends Activity> form : FORMS) {
			assertEquals(assetPage(form, "index.html"), webView(start(form)).getLastLoadedUrl());
			// A navigation page such as /more.html is resolved inside the page's own asset folder.
			assertEquals(assetPage(form, "more.html"), webView(build(form, "/more.html").get()).getLastLoadedUrl());
		}
		// A path that climbs out to another page's folder must not load it; Website255262 loads
		// its own index.html instead.
		assertEquals(assetPage(Website255262.class, "index.html"),
				webView(build(Website255262.class, "/../Website255249/index.html").get()).getLastLoadedUrl());
	}

	@Test
	public void pagesRestoreTheirHistory() {
		for (Class<? extends Activity> form : FORMS) {
			ActivityController<? extends Activity> controller = build(form, null);
			// Pushing more.html makes it the current entry; recreate() saves and restores instance
			// state, so the new WebView must come back at more.html.
			webView(controller.get()).pushEntryToHistory(assetPage(form, "more.html"));
			controller.recreate();
			WebView restored = (WebView) controller.get().findViewById(R.id.webView1);
			assertEquals(assetPage(form, "more.html"), restored.getUrl());
		}
	}

	@Test
	public void refreshReloadsAndBackWalksTheHistory() {
		for (Class<? extends Activity> form : FORMS) {
			Activity page = start(form);
			shadowOf(page).clickMenuItem(R.id.refresh);
			assertEquals(1, webView(page).getReloadInvocations());

			// With history to go back to, back takes one step and the page stays open; without it,
			// no further goBack happens and the activity finishes.
			webView(page).setCanGoBack(true);
			pressBack(page);
			assertEquals(1, webView(page).getGoBackInvocations());
			assertFalse(page.isFinishing());
			webView(page).setCanGoBack(false);
			pressBack(page);
			assertEquals(1, webView(page).getGoBackInvocations());
			assertTrue(page.isFinishing());
		}
	}

	/**
	 * Both the down and the up event are sent, so back handling works whichever of the two the
	 * page reacts to.
	 */
	private static void pressBack(Activity page) {
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void homeLeadsToTheDashboardAndAboutShowsDialogZero() {
		for (Class<? extends Activity> form : FORMS) {
			Activity page = start(form);
			// The home item must report itself handled and start Dashboard with CLEAR_TOP; the
			// about item must show dialog id 0.
			assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
			Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(Dashboard.class.getName(), started.getComponent().getClassName());
			assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

			assertTrue(shadowOf(page).clickMenuItem(R.id.about));
			assertEquals(Integer.valueOf(0), shadowOf(page).getLastShownDialogId());
			assertTrue(shadowOf(page).getDialogById(0).isShowing());
		}
	}

	@Test
	public void downloadsAreHandedOn() {
		for (Class<? extends Activity> form : FORMS) {
			Activity page = start(form);
			// Only the URL matters here: it must come back as an ACTION_VIEW intent with that URI
			// as data.
			webView(page).getDownloadListener().onDownloadStart("http://localhost/report.pdf", "", "", "application/pdf", 1);
			Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("http://localhost/report.pdf"), started.getData());
		}
	}

	@Test
	public void geolocationIsGrantedOnlyWhenEnabledAndQuotaIsDoubled() throws Exception {
		for (Class<? extends Activity> form : FORMS) {
			Activity page = start(form);
			List<Object> granted = new ArrayList<>();
			// With geolocationEnabled at its default false, the prompt's callback is never
			// invoked; once the field is set true, it is invoked with allow true and retain false.
			webView(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
					(origin, allow, retain) -> granted.add(origin + " " + allow + " " + retain));
			assertTrue(granted.isEmpty());
			form.getDeclaredField("geolocationEnabled").setBoolean(page, true);
			webView(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
					(origin, allow, retain) -> granted.add(origin + " " + allow + " " + retain));
			assertEquals(List.of("http://localhost true false"), granted);

			// The arguments are quota 0, estimated size 5000 and total quota 0; the updater must
			// receive 5000 × 2 = 10000, stored as the list's second entry.
			webView(page).getWebChromeClient().onExceededDatabaseQuota("", "", 0, 5000, 0, granted::add);
			assertEquals(10000L, granted.get(1));
		}
	}

	@Test
	public void progressShowsWhileAPageLoads() throws Exception {
		for (Class<? extends Activity> form : FORMS) {
			Activity page = start(form);
			MenuItem refresh = null;
			// Finds the page's MenuItem field by type, the last one if several, because the test
			// cannot reach it any other way.
			for (Field field : form.getDeclaredFields()) {
				if (field.getType() == MenuItem.class) {
					field.setAccessible(true);
					refresh = (MenuItem) field.get(page);
				}
			}
			WebView view = (WebView) page.findViewById(R.id.webView1);
			// Starting a load must put an action view on that item, and finishing it must take the
			// view away.
			webView(page).getWebViewClient().onPageStarted(view, assetPage(form, "index.html"), null);
			assertNotNull(refresh.getActionView());
			webView(page).getWebViewClient().onPageFinished(view, assetPage(form, "index.html"));
			assertNull(refresh.getActionView());
		}
	}

	@Test
	public void customPageLoadsItsPageWithItsChromeClient() {
		Activity page = start(Custompage214927.class);
		assertEquals(assetPage(Custompage214927.class, "index.html"), webView(page).getLastLoadedUrl());
		// assertSame on the class requires exactly Custompage214927ChromeClient, not a subclass or
		// another client.
		assertSame(Custompage214927ChromeClient.class, webView(page).getWebChromeClient().getClass());
	}
}
