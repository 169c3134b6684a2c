/*
 * DrawableCallback that puts a loaded drawable into an ImageView only while the view is still
 * reachable through a soft reference and its tag still equals the Integer request id given here.
 */
package com.mivorio.dev456978.app428628;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class SoftImageCallback implements DrawableCallback {
	private final SoftReference viewRef;
	private final int requestId;
	
	
	
	public SoftImageCallback(final ImageView view, final int requestId) {
		this.viewRef = new SoftReference(view);
		this.requestId = requestId;
	}
	
	
	
	@Override
	public final void onDrawableLoaded(final Drawable drawable) {
		final ImageView view = (ImageView)viewRef.get();
		if (view != null) {
			Object viewRequestId = view.getTag();
			if (viewRequestId != null && viewRequestId instanceof Integer) {
				// A view reused for another request carries a different tag, so a late result for
				// the old id is ignored.
				if ((Integer)viewRequestId == requestId) {
					// Resets the tag to avoid possible retries.
					view.setTag(null);
					// Sets the image to the just-loaded drawable.
					view.setImageDrawable(drawable);
				}
			}
		}
	}
}
