/*
 * Delivers an icon that is already cached on the main thread. LoadWorker posts this runnable when
 * the cache holds the requested index, and run reads the drawable again from the owning
 * ImageLoader's cache.
 */
package com.mivorio.dev456978.app428628;

import android.graphics.drawable.Drawable;

final class CacheDelivery implements Runnable {
	final LoadWorker loader;
	final LoadRequest request;
	
	
	
	CacheDelivery(final LoadWorker loader, final LoadRequest request) {
		this.loader = loader;
		this.request = request;
	}
	
	
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		if (request.callback != null) {
			// The drawable is fetched here, not passed in, so if the bitmap was evicted or the
			// context was collected in the meantime the result is null and the callback is not
			// called.
			Drawable drawable = loader.owner.cache.getDrawable(request.resourceIndex);
			if (drawable != null) {
				request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
