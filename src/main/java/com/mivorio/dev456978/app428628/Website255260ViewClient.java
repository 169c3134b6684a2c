package com.mivorio.dev456978.app428628;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * View client for Website255260: shows the action bar's progress while a page loads.
 * Links stay in the WebView.
 */
final class Website255260ViewClient extends WebViewClient {
	final Website255260 page;
	
	
	
	/**
	 * Private, so other classes go through the byte constructor.
	 */
	private Website255260ViewClient(final Website255260 page) {
		this.page = page;
	}

	/**
	 * The byte value is ignored.
	 */
	Website255260ViewClient(final Website255260 page, final byte b) {
		this(page);
	}
	
	@Override
	public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// Progress stays shown until onPageFinished hides it; every start shows it again.
		page.showProgress();
	}
	
	@Override
	public final void onPageFinished(final WebView view, final String url) {
		page.hideProgress();
	}
}
