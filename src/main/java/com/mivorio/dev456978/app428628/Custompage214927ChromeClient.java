/*
 * WebChromeClient for a Custompage214927 page that answers two browser prompts. It grants database
 * storage beyond the current quota, and it answers geolocation prompts according to the page's
 * geolocationEnabled flag.
 */
package com.mivorio.dev456978.app428628;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

final class Custompage214927ChromeClient extends WebChromeClient {
	final Custompage214927 page;
	
	
	
	private Custompage214927ChromeClient(final Custompage214927 page) {
		this.page = page;
	}

	/**
	 * The byte argument is ignored; the call simply delegates to the private constructor.
	 */
	Custompage214927ChromeClient(final Custompage214927 page, final byte b) {
		this(page);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.webkit.WebChromeClient#onExceededDatabaseQuota(java.lang.String, java.lang.String, long, long, long, android.webkit.WebStorage.QuotaUpdater)
	 */
	@Override
	public final void onExceededDatabaseQuota(
			final String url, 
			final String databaseIdentifier, 
			final long currentQuota,
			final long estimatedSize, 
			final long totalUsedQuota, 
			final WebStorage.QuotaUpdater quotaUpdater) {
		// The new quota is twice the size the database asked for, e.g. an estimated size of
		// 5,000,000 bytes gives a quota of 10,000,000; currentQuota and totalUsedQuota play no
		// part.
		quotaUpdater.updateQuota((estimatedSize * 2));
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.webkit.WebChromeClient#onGeolocationPermissionsShowPrompt(java.lang.String, android.webkit.GeolocationPermissions.Callback)
	 */
	@Override
	public final void onGeolocationPermissionsShowPrompt(final String origin, GeolocationPermissions.Callback callback) {
		// With the flag off the callback is never invoked, so the prompt gets no answer. With it
		// on, permission is granted with retain false, so the choice is not remembered.
		if (page.geolocationEnabled) {
			callback.invoke(origin, true, false);
		}
    }
}
