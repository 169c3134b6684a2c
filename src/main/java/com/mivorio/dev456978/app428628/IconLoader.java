package com.mivorio.dev456978.app428628;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Resolves a drawable resource of the app's package by its name.
 */
final class IconLoader {
	/**
	 * Loads the named drawable.
	 * 
	 * @param context The context whose package holds the drawable.
	 * @param name The drawable's resource name.
	 * 
	 * @return The drawable, or null when the package has no drawable of that name.
	 */
	final Drawable loadIcon(final Context context, final String name) {
		// getIdentifier gives 0 for an unknown name, which becomes null here instead of reaching
		// getDrawable.
		int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		return (id != 0) ? context.getResources().getDrawable(id) : null;
	}
}
