/*
 * Runs a background loop that drains ImageLoader's pending request queue. Each request is served
 * from the cache when present; otherwise the icon is read from the owner's TypedArray, cached and
 * delivered. Results go through the owner's main-thread handler as CacheDelivery or
 * DrawableDelivery runnables, so callbacks run on the thread that created that handler. The loop
 * holds this worker's monitor for the whole drain. loadDrawable takes the same lock to add
 * requests, so an addition waits until the queue has been emptied.
 */
package com.mivorio.dev456978.app428628;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker implements Runnable {
	final ImageLoader owner;
	
	
	
	private LoadWorker(final ImageLoader owner) {
		this.owner = owner;
	}

	LoadWorker(final ImageLoader owner, final byte b) {
		this(owner);
	}

	
	
	@Override
	public final void run() {
		synchronized (this) {
			int requestIndex, last;
			while ((last = owner.pendingRequests.size()) > 0) {
				// Requests are always taken from the head of the list, so they are served in the
				// order they were queued.
				requestIndex = 0;
				
				LoadRequest request = null;
				
				if (requestIndex < last) {
					if (requestIndex >= 0) {
						request = owner.pendingRequests.remove(requestIndex);
					}
				} else if (requestIndex == 0) {
					request = owner.pendingRequests.remove(0);
				}
				
				if (request != null) {
					// First of all we check for the presence of the item in the cache.
					if (!(owner.cache.containsDrawable(request.resourceIndex) && owner.cache.getDrawable(request.resourceIndex) != null)) {
						Context context = null;
						TypedArray iconsArray = null;
						if (owner.contextRef != null) {
							context = (Context)owner.contextRef.get();
						}
						if (owner.typedArrayRef != null) {
							iconsArray = (TypedArray)owner.typedArrayRef.get();
						}
						
						// The icon array is held only weakly and may have been collected; it can
						// be reloaded only while the context is still reachable.
						if (iconsArray == null && context != null) {
							// reinitializes the arrays.
							owner.reloadIcons(context.getResources());
							// Again tries to access any array.
							if (owner.typedArrayRef != null) {
								iconsArray = (TypedArray)owner.typedArrayRef.get();
							}
						}
						
						if (context != null && iconsArray != null) {
							// The index must be non-negative, below the fixed bound and within the
							// array length. A request outside these limits is dropped with no
							// callback.
							if (request != null && request.resourceIndex >= 0 && request.resourceIndex < 0x00FFFFFF && 
								request.resourceIndex < iconsArray.length()) {
								
								// A missing resource also drops the request silently, and the loop
								// moves on to the next one.
								try {
									Drawable current = iconsArray.getDrawable(request.resourceIndex);
									if (current != null) {
										// Puts the just-loaded drawable in the cache.
										owner.cache.putDrawable(request.resourceIndex, current);
										
										// Posts the delivery on the main thread.
										owner.mainHandler.post(new DrawableDelivery(this, request, current));
									}
								} catch (Resources.NotFoundException unused) {
									
								}
							}
						}
					} else {
						// The drawable is not read here; CacheDelivery fetches it from the cache
						// again on the main thread.
						owner.mainHandler.post(new CacheDelivery(this, request));
					}
				}
			}
		}
	}
}
