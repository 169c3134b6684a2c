package com.mivorio.dev456978.app428628;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener for Website255261: hands each download's URL on to whatever views it.
 */
final class Website255261DownloadListener implements DownloadListener {
	final Website255261 page;
	
	
	
	Website255261DownloadListener(final Website255261 page) {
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
