package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar's style, home icon and common menu, shared by every page.
 */
final class ActionBarHelper {
	/**
	 * Returns the app's action-bar style: the display options, the same for every page.
	 */
	static int getActionBarStyle(final Activity activity) {
		// The activity is not read, so every page gets home, up and title shown together.
		return ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE;
	}

	/**
	 * Sets the home icon and enables the home button; shows the bar when the base theme hides it.
	 */
	static void setUpHomeIcon(final ActionBar actionBar, final boolean baseThemeHasVisibleActionBar, final Drawable icon) {
		// The icon is set before the bar is shown, so a bar that was hidden appears with it
		// already in place.
		actionBar.setIcon(icon);
		actionBar.setHomeButtonEnabled(true);
		// A base theme that already shows the bar needs no show call.
		if (!baseThemeHasVisibleActionBar) {
			actionBar.show();
		}
	}

	/**
	 * Sets the style as the bar's display options.
	 */
	static void applyStyle(final Activity activity, final ActionBar actionBar, final int style) {
		// Replaces every display option, so any flag left out of the style is cleared.
		actionBar.setDisplayOptions(style);
	}

	/**
	 * Sets the style again from onStart, where the bar may be null; then it does nothing.
	 */
	static void updateActionBar(final ActionBar actionBar, final int style) {
		// Skipping a null bar keeps onStart from throwing.
		if (actionBar != null) {
			actionBar.setDisplayOptions(style);
		}
	}

	/**
	 * Inflates the common menu.
	 */
	static void addMenuItems(final MenuInflater inflater, final Menu menu) {
		inflater.inflate(R.menu.common_menu, menu);
	}

	/**
	 * Handles the common items: home leads to the dashboard, about shows the page's dialog 0.
	 * 
	 * @return True if the item was one of them, false otherwise.
	 */
	static boolean handleMenuItem(final Activity activity, final MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Home always opens the dashboard, whichever page is open.
			ActivityLauncher.launchActivityByName(activity, "Dashboard", "Dashboard");
			return true;
		case R.id.about:
			activity.showDialog(0);
			return true;
		default:
			return false;
		}
	}
}
