package com.mivorio.dev456978.app428628;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app at its launcher activity and prints what the screen shows. Run by the README's
 * start command; surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// Prints each tile rather than asserting, so a missing icon is reported without failing.
		Activity activity = launch();
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		for (int i = 0; i < grid.getChildCount(); i++) {
			TextView title = (TextView) grid.getChildAt(i).findViewById(R.id.title);
			ImageView icon = (ImageView) grid.getChildAt(i).findViewById(R.id.icon);
			System.out.println("  " + title.getText() + ": icon " + (icon.getDrawable() != null ? "drawn" : "missing"));
		}
	}

	/**
	 * Starts the manifest's MAIN/LAUNCHER activity and idles the main looper until the icon loader
	 * has delivered every shown icon, for 5 s at most.
	 */
	static Activity launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Resolving the launcher intent follows the manifest. If nothing resolves, launcher is
		// null and the start fails.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, main).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		// 100 tries of 50 ms give the 5 s cap. On timeout, the activity is returned anyway, with
		// or without icons.
		for (int tries = 0; tries < 100; tries++) {
			shadowOf(Looper.getMainLooper()).idle();
			// An empty grid counts as not drawn, so waiting goes on until the adapter fills it.
			boolean drawn = grid.getChildCount() > 0;
			for (int i = 0; i < grid.getChildCount(); i++) {
				drawn &= ((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable() != null;
			}
			if (drawn) {
				break;
			}
			// A real sleep gives the loader's background thread time; idling the looper does not
			// advance it.
			Thread.sleep(50);
		}
		return activity;
	}
}
