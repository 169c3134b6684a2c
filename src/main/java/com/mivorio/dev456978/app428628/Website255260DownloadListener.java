package com.mivorio.dev456978.app428628;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener for Website255260: hands each download's URL on to whatever views it.
 */
final class Website255260DownloadListener implements DownloadListener {
	final Website255260 page;
	
	
	
	Website255260DownloadListener(final Website255260 page) {
		this.page = page;
	}
	
	@Override
	public final void onDownloadStart(
			final String url, 
			final String userAgent, 
			final String contentDisposition, 
			final String mimetype, 
			final long contentLength) {
		// Only the URL goes on; the MIME type, disposition and length are not put in the intent.
		ActivityLauncher.launchIntent(page, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
