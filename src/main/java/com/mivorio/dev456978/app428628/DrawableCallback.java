package com.mivorio.dev456978.app428628;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded drawable; ImageLoader deliveries call it on the main handler's thread.
 */
public interface DrawableCallback {
	/**
	 * Called to notify interested parties that the specified drawable has been loaded.
	 * 
	 * @param drawable The drawable that has been loaded.
	 */
	void onDrawableLoaded(final Drawable drawable);
}
