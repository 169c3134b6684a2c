/*
 * ImageCache backed by a Picasso LruCache, keyed by the resource index as a decimal string, e.g.
 * index 7 uses the key "7". Drawables are stored as bitmaps and rebuilt as a new BitmapDrawable on
 * each read, using resources from a weakly held context.
 */
package com.mivorio.dev456978.app428628;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * An LRU-based object cache.
 */
public final class LruImageCache implements ImageCache {
	/**
	 * The actual LRU cache.
	 */
	private final LruCache lruCache;
	private WeakReference contextRef = null;
	
	
	
	/**
	 * Enables instantiation.
	 */
	public LruImageCache(final Context context) {
		lruCache = new LruCache(context);
		contextRef = new WeakReference(context);
	}
	
	
	
	@Override
	public final Drawable getDrawable(final int resource) {
		Bitmap bitmap = lruCache.get(Integer.toString(resource));
		Resources resources = null;
		if (contextRef != null) {
			Context context = ((Context)contextRef.get());
			if (context != null) {
				resources = context.getResources();
			}
		}
		
		// Returns null once the context has been collected, even if the bitmap is still cached.
		return (bitmap != null && resources != null) ? new BitmapDrawable(resources, bitmap) : null;	
	}
	
	@Override
	public final void putDrawable(final int resource, final Drawable drawable) {
		Bitmap bitmap = null;
		
		if (drawable instanceof BitmapDrawable) {
	        bitmap = ((BitmapDrawable)drawable).getBitmap();
		} else {
			// Renders the drawable into a bitmap of at least 1x1 pixels.
			int drawableWidth = drawable.getIntrinsicWidth();
			int drawableHeight = drawable.getIntrinsicHeight();
			
			// A side of 0 or less is raised to 1, e.g. an intrinsic size of -1 by 40 gives a 1x40
			// bitmap that the drawable is then drawn to fill.
			bitmap = Bitmap.createBitmap((drawableWidth > 0) ? drawableWidth : 1, (drawableHeight > 0) ? drawableHeight : 1, Bitmap.Config.ARGB_8888);	
			Canvas bitmapCanvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
			drawable.draw(bitmapCanvas);
		}
		
		if (bitmap != null) {
	        lruCache.set(Integer.toString(resource), bitmap);
		}
	}
	
	@Override
	public final boolean containsDrawable(final int resource) {
		// Presence is tested by fetching the bitmap, which in this LRU cache also counts as a use
		// of that entry.
		return (lruCache.get(Integer.toString(resource)) != null);
	}
}
