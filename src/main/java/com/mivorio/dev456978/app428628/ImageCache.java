package com.mivorio.dev456978.app428628;

import android.graphics.drawable.Drawable;

/**
 * Integer-keyed drawable cache used by the image loader.
 */
public interface ImageCache {
	/**
	 * Gets the drawable from the cache.
	 * 
	 * @param resource The drawable resource to access.
	 * 
	 * @return The cached drawable if present; null otherwise.
	 */
	public Drawable getDrawable(final int resource);
	
	/**
	 * Puts the drawable into the cache.
	 * 
	 * @param resource The resource to use to store the drawable.
	 * @param drawable The drawable to be stored.
	 */
	public void putDrawable(final int resource, final Drawable drawable);
	
	/**
	 * Checks whether the specified drawable has been previously cached using its key.
	 * 
	 * @param resource The drawable resource to access.
	 * 
	 * @return True if the drawable is present in the cache or false otherwise.
	 */
	public boolean containsDrawable(final int resource);
}
