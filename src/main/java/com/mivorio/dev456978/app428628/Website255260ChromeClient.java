package com.mivorio.dev456978.app428628;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Chrome client for Website255260: grows storage quotas and grants geolocation when the page
 * enables it.
 */
final class Website255260ChromeClient extends WebChromeClient {
	final Website255260 page;
	
	
	
	/**
	 * Private, so other classes go through the byte constructor.
	 */
	private Website255260ChromeClient(final Website255260 page) {
		this.page = page;
	}

	/**
	 * The byte value is ignored.
	 */
	Website255260ChromeClient(final Website255260 page, final byte b) {
		this(page);
	}
	
	@Override
	public final void onExceededDatabaseQuota(
			final String url, 
			final String databaseIdentifier, 
			final long currentQuota,
			final long estimatedSize, 
			final long totalUsedQuota, 
			final WebStorage.QuotaUpdater quotaUpdater) {
		// Twice the estimated size, e.g. 3 MB estimated gives 6 MB; the current quota is not read.
		quotaUpdater.updateQuota((estimatedSize * 2));
	}
	
	@Override
	public final void onGeolocationPermissionsShowPrompt(final String origin, GeolocationPermissions.Callback callback) {
		// Left unanswered while the page has geolocation disabled.
		if (page.geolocationEnabled) {
			// The false keeps the grant from being remembered, so the next request prompts again.
			callback.invoke(origin, true, false);
		}
	}
}
