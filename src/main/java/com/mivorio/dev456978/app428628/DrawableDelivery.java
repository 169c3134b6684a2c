/*
 * Delivers a freshly loaded icon on the main thread. LoadWorker posts this runnable after caching
 * the drawable, and run hands that same drawable to the request's callback if one was set.
 */
package com.mivorio.dev456978.app428628;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
	final LoadWorker loader;
	final LoadRequest request;
	final Drawable drawable;
	
	
	
	DrawableDelivery(final LoadWorker loader, final LoadRequest request, final Drawable drawable) {
		this.loader = loader;
		this.request = request;
		this.drawable = drawable;
	}
	
	
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		if (request.callback != null) {
			request.callback.onDrawableLoaded(drawable);
		}
	}
}
