package com.mivorio.dev456978.app428628;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads icons from a TypedArray on a worker thread and delivers them on the thread that created
 * this loader.
 */
public final class ImageLoader {
	/**
	 * The main thread handler.
	 */
	final Handler mainHandler;

	/**
	 * The worker responsible for loading the resources.
	 */
	final LoadWorker loaderRunnable;

	/**
	 * The cache.
	 */
	final ImageCache cache;

	/**
	 * The pending requests.
	 */
	final ArrayList<LoadRequest> pendingRequests;

	/**
	 * A weak reference to the context.
	 */
	WeakReference contextRef = null;

	/**
	 * A weak reference to the icon TypedArray.
	 */
	WeakReference typedArrayRef = null;
	
	/**
	 * The resource id of the icon array.
	 */
	private int iconArrayId = 0;

	/**
	 * The runner thread.
	 */
	Thread loaderThread;

	
	/**
	 * Permits instantiation.
	 */
	ImageLoader(final ImageCache cache, final Context context) {
		// Bound to the creating thread's looper, so the constructor must run on a thread with a
		// looper, normally the main thread.
		this.mainHandler = new Handler();
		this.loaderRunnable = new LoadWorker(this, (byte) 0);
		// The thread is created but not started here.
		this.loaderThread = new Thread(loaderRunnable);
		this.cache = cache;
		this.pendingRequests = new ArrayList<>();
		this.iconArrayId = R.array.activity_000_icons;
		
		contextRef = new WeakReference(context);
		Resources resources = context.getResources();
		if (resources != null) {
			// Held weakly, so the array may be collected; LoadWorker reloads it when the reference
			// is empty.
			typedArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}

	
	
	/**
	 * Queues the load of an icon and sees that a loader thread serves it.
	 * 
	 * @param index The index of the icon in the icon array.
	 * @param callback The callback to notify once the icon is loaded.
	 */
	public final void loadDrawable(final int index, final DrawableCallback callback) {
		LoadRequest request = new LoadRequest(this, (byte) 0);
		request.resourceIndex = index;
		request.callback = callback;
		synchronized (loaderRunnable) {
			pendingRequests.add(request);
		}
		// A thread ends once the queue is empty, so a started one may be past its last check.
		if (loaderThread.getState() != Thread.State.NEW) {
			loaderThread = new Thread(loaderRunnable);
		}
		loaderThread.start();
	}

	
	
	/**
	 * Recycles the loaded icon array, if still referenced.
	 */
	public final void recycleIcons() {
		// Safe to call before any array is loaded; a collected array is skipped.
		if (typedArrayRef != null) {
			TypedArray array = (TypedArray)typedArrayRef.get();
			if (array != null) {
				array.recycle();
			}
			typedArrayRef = null;
		}
	}

	
	
	/**
	 * Reloads the icon arrays.
	 * 
	 * @param resources The Resources instance to use to load the specified array.
	 */
	public final void reloadIcons(final Resources resources) {
		// In case a previous array has been loaded.
		// If not instantiated this won't do anything.
		recycleIcons();
		
		// Null resources leave no array loaded.
		if (resources != null) {
			// Loads the icon array.
			typedArrayRef = new WeakReference(resources.obtainTypedArray(iconArrayId));
		}
	}
}
