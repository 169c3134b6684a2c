package com.mivorio.dev456978.app428628;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Runnable posted with a delay that starts an animation only if its view still exists then.
 */
final class DelayedAnimationStarter implements Runnable {
	/**
	 * The view to which this instance is attached.
	 */
	private final WeakReference viewRef;
	
	/**
	 * The only animation to play.
	 */
	private final Animation animation;
	
	
	
	/**
	 * Permits instantiation.
	 */
	public DelayedAnimationStarter(final View view, final Animation animation) {
		// A weak reference lets the view be collected while this runnable is still queued on a
		// handler.
		this.viewRef = new WeakReference(view);
		this.animation = animation;
	}
	
	
	
	/**
	 * Plays the animation.
	 */
	@Override
	public final void run() {
		View view = (View)viewRef.get();
		if (view != null && animation != null) {
			// Skips views that are GONE at run time; INVISIBLE views still start the animation.
			if (view.getVisibility() != View.GONE) {
				view.startAnimation(animation);
			}
		}
	}
}
