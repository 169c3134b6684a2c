/*
 * Loads the page's content, named by a string resource, into its WebView, with a chrome client
 * that is given this activity.
 */
package com.mivorio.dev456978.app428628;

import android.os.Bundle;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The app's custom page.
 */
public class Custompage214927 extends SherlockActivity {
	/**
	 * Package-visible and left false here, so anything reading it finds geolocation off for this
	 * page.
	 */
	boolean geolocationEnabled = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage214927);

		WebView webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage214927ChromeClient(this, (byte) 0));
		webView.loadUrl(getString(R.string.Custompage214927_webview_content));
	}
}
