/*
 * Robolectric tests for the launcher grid, the name-based launcher, the icon loader with its
 * cache, the tag-checking image callback and AudioItem parceling. Grid tests start the app through
 * Start.launch, which waits until every shown icon has a drawable. Loader tests go through the
 * load helper, which waits for the worker thread and then the main looper before reading results.
 * Runner.ranWith is static, so the launcher's own Runner instance can report which activity it was
 * handed.
 */
package com.mivorio.dev456978.app428628;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Parcel;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	/** Not an activity: the launcher instantiates it and calls its runIntent. */
	static class Runner {
		/**
		 * Static because the launcher creates its own Runner, so the test cannot hold that
		 * instance; the test reads this field after the call.
		 */
		static Activity ranWith;

		void runIntent(Activity owner) {
			ranWith = owner;
		}
	}

	@Test
	public void dashboardListsTheNinePagesWithTheirIcons() throws Exception {
		Activity dashboard = Start.launch();
		GridView grid = (GridView) dashboard.findViewById(R.id.grid);
		String[] titles = dashboard.getResources().getStringArray(R.array.activity_000_titles);
		// Nine cells are expected; the loop then matches each title, in array order, to the cell
		// at the same position and requires its icon to have been drawn.
		assertEquals(9, grid.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
			assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable());
		}
	}

	@Test
	public void tappingAnItemStartsItsPageOnTop() throws Exception {
		Activity dashboard = Start.launch();
		GridView grid = (GridView) dashboard.findViewById(R.id.grid);
		// Position 8 with id 8 is the ninth and last cell, which must open Custompage214927 with
		// CLEAR_TOP set.
		grid.performItemClick(grid.getChildAt(8), 8, 8);
		Intent started = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Custompage214927.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void launcherRunsOtherClassesAndIgnoresUnknownNames() {
		Activity owner = Robolectric.buildActivity(Dashboard.class).setup().get();
		// The binary nested-class name is given relative to the package; for a class that is not
		// an activity, the launcher is expected to call runIntent with the owner instead of
		// starting anything.
		ActivityLauncher.launchActivityByName(owner, "DashboardTest$Runner", "Runner");
		assertSame(owner, Runner.ranWith);
		assertNull(shadowOf(owner).getNextStartedActivity());
		// An unknown name must neither throw nor start an activity.
		ActivityLauncher.launchActivityByName(owner, "NoSuchPage", "No such page");
		assertNull(shadowOf(owner).getNextStartedActivity());
	}

	/**
	 * Joins the loader's worker thread first, then idles the main looper, so anything the worker
	 * posted there runs before the list is read; an empty list means the callback never ran.
	 */
	private static List<Drawable> load(ImageLoader loader, int index) throws InterruptedException {
		final List<Drawable> delivered = new ArrayList<>();
		loader.loadDrawable(index, delivered::add);
		loader.loaderThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		return delivered;
	}

	@Test
	public void loaderAnswersCachedIconsFromTheCacheAndSkipsUnknownIndexes() throws Exception {
		Activity owner = Robolectric.buildActivity(Dashboard.class).setup().get();
		LruImageCache cache = new LruImageCache(owner);
		ImageLoader loader = new ImageLoader(cache, owner);
		// Index 0 is not cached yet, so it comes from resources at 48 px wide and is then stored
		// under key 0.
		assertEquals(48, load(loader, 0).get(0).getIntrinsicWidth());
		assertTrue(cache.containsDrawable(0));

		// A red ColorDrawable put at index 1 must come back as a BitmapDrawable whose pixel (0, 0)
		// is red, showing the loader answered from the cache.
		cache.putDrawable(1, new ColorDrawable(Color.RED));
		List<Drawable> cached = load(loader, 1);
		assertEquals(Color.RED, ((BitmapDrawable) cached.get(0)).getBitmap().getPixel(0, 0));

		// Indexes run 0 to 8, so 9 gets no callback at all.
		assertTrue(load(loader, 9).isEmpty());
	}

	@Test
	public void loaderReloadsIconsOnceTheyAreRecycled() throws Exception {
		Activity owner = Robolectric.buildActivity(Dashboard.class).setup().get();
		ImageLoader loader = new ImageLoader(new LruImageCache(owner), owner);
		// Recycling twice in a row must not throw, and index 2 must then load again at full size.
		loader.recycleIcons();
		loader.recycleIcons();
		assertEquals(48, load(loader, 2).get(0).getIntrinsicWidth());
	}

	@Test
	public void softCallbackDropsAResultForAnotherRequest() {
		ImageView view = new ImageView(Robolectric.buildActivity(Dashboard.class).get());
		// The tag marks the request the view now waits for: a result for request 1 is dropped, one
		// for request 2 is shown.
		view.setTag(2);
		new SoftImageCallback(view, 1).onDrawableLoaded(new ColorDrawable(Color.RED));
		assertNull(view.getDrawable());
		new SoftImageCallback(view, 2).onDrawableLoaded(new ColorDrawable(Color.RED));
		assertNotNull(view.getDrawable());
	}

	@Test
	public void audioItemComesBackThroughItsCreator() {
		Parcel parcel = Parcel.obtain();
		// writeParcelable records the class before the contents, so readParcelable needs
		// AudioItem's class loader to find its CREATOR.
		parcel.writeParcelable(new AudioItem((byte) 0), 0);
		parcel.setDataPosition(0);
		assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
		parcel.recycle();
	}
}
