/*
 * Hosts one WebView screen in an ActionBarSherlock activity. onCreate styles the action bar and
 * configures the WebView's clients, JavaScript, storage, plugins, zoom and downloads. It then
 * loads a page in this order: an asset page named by an intent extra, the saved WebView state, or
 * the start URL from a string resource. onStart, onResume, onPause, onStop, onDestroy and back
 * presses are passed on to InterstitialAds. The refresh item found in onCreateOptionsMenu is
 * shared state, so showProgress and hideProgress do nothing until the menu exists.
 */
package com.mivorio.dev456978.app428628;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website255260 extends SherlockActivity {

    /**
     * Assigned in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they
     * depend on onCreate having run.
     */
    WebView webView;
	/**
	 * Null until onCreateOptionsMenu runs, which is why both progress methods check it.
	 */
	private MenuItem refreshMenuItem;
		
	/**
	 * -1 means unresolved; onCreate resolves it once and onStart reapplies the resolved value.
	 */
	int actionBarStyle = -1;
	
	private static IconLoader iconLoader = new IconLoader();
	
    private int unusedCounter = -1;
    boolean unusedFlag = false;
	
	boolean showProgressOnMenu = false;	// Show indeterminate progress bar on action bar menu
	boolean geolocationEnabled = false;	// Enable html5 geolocation 
            
    /**
     * One switch for four settings in onCreate, so false also turns off overview mode and the wide
     * viewport.
     */
    private boolean zoomEnabled = true;
            
    // Calls a no-argument WebView method by name, ignoring any failure
    private void invokeWebViewMethod(String name) {
            
        // Does nothing when called before onCreate has found the WebView.
        if (webView != null) {
		
            Method method = null;
            try {
                // Looking the method up by name means a missing method only leaves method null
                // instead of failing at link time.
                method = WebView.class.getMethod(name);
            } catch (NoSuchMethodException e) { }

            if (method != null) {
                try {
                    // Access errors and exceptions thrown inside the WebView method are both
                    // swallowed, so the caller gets no failure signal.
                    method.invoke(webView);
                } catch (IllegalAccessException e) { 
                } catch (InvocationTargetException e) {
                }
            }
        }
    }
    
    // Returns true if the path of the given asset URL has no parent-directory segments
    private static boolean isAssetPage(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return false;
        }
        // Splits on both slash kinds, so "/x/../y" gives "", "x", "..", "y" and returns false,
        // while "/x/..y" passes.
        for (String segment : path.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the indeterminate progress icon in the top bar.
     */
    protected final void showProgress() { if (refreshMenuItem != null) { refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress); } }

    /**
     * Clears the action view set by showProgress so the refresh item displays normally again.
     */
    protected final void hideProgress() {
	if (refreshMenuItem != null) {
            refreshMenuItem.setActionView(null);
        }
	}

    @Override
    public void onBackPressed() {
	// Ads see the back press before the default handling, which may finish the activity.
	InterstitialAds.onBackPressed(this);
        super.onBackPressed();
    }
    
    @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because the findViewById calls for webView1 and contentLayout search
        // this layout.
        setContentView(R.layout.website255260);
                        
	if( actionBarStyle == -1 ) {
            actionBarStyle = ActionBarHelper.getActionBarStyle(this);
	}
        
	boolean baseThemeHasVisibleActionBar = false;
	ActionBar actionBar = getSupportActionBar();
	// Styling is skipped when getSupportActionBar returns null.
	if( actionBar != null ) {
            ActionBarHelper.setUpHomeIcon(actionBar, baseThemeHasVisibleActionBar, Website255260.iconLoader.loadIcon(this, "button_grid")); // Set up the action bar for custom icons.
            ActionBarHelper.applyStyle(this, actionBar, actionBarStyle);
	}
        
        // Needed before onPause and onResume call CookieSyncManager.getInstance(), which requires
        // an instance to exist.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        // Both clients are attached before any load, so callbacks from the first page reach them.
        webView.setWebChromeClient(new Website255260ChromeClient(this, (byte) 0));
        
 	// Enable geolocation
	if (geolocationEnabled) {
	        webView.getSettings().setGeolocationEnabled(true);
	}        
	
        webView.setWebViewClient(new Website255260ViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
            
        // Enable database and DOM storage APIs
        webView.getSettings().setDatabaseEnabled(true);
        // Database files go under the app's private data folder, built from the package name.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
		
        // Enable plugins
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            // setPluginState needs a level above ECLAIR_MR1, which is why the NewApi lint warning
            // is suppressed.
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        //enable zoom
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
            
        webView.setDownloadListener(new Website255260DownloadListener(this));
        
        // Support for navigation by intent
		Intent intent = getIntent();
		String redirect_url = "";
		if( intent != null )
		{
			// getStringExtra gives null when the extra is absent, hence the null test below.
			redirect_url = intent.getStringExtra( "com.mivorio.dev456978.app428628.NAVIGATION_PAGE" );
		}

		boolean loadedUrl = false;
		if( redirect_url != null && !redirect_url.equals( "" ) && isAssetPage( "file:///android_asset/Website255260" + redirect_url ) )
		{
			String url = "file:///android_asset/Website255260" + redirect_url;
			webView.loadUrl( url );
			loadedUrl = true;
		}
		else if( savedInstanceState != null )
		{
			// An intent page wins over saved state, so a recreated activity whose intent still
			// holds the extra reloads that page rather than restoring history.
			webView.restoreState( savedInstanceState );
			loadedUrl = true;
		}		
		
		// Load the configured start page if nothing else was loaded
		if( !loadedUrl )
		{
			// Reached on a fresh start with no usable extra.
			webView.loadUrl(getString(R.string.Website255260_webview_content));
		}		

        // Ads attach to contentLayout after the page load has been started.
        InterstitialAds.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
		
	TrackingHelper.track(this);
    }
        
    @Override
    protected Dialog onCreateDialog(int id) {
	Dialog dialog = null;
	switch (id) {
            // Id 0 is the only dialog built here; other ids go to the platform default.
            case 0: dialog = DialogFactory.createDialog(this);
            break;                  
            default: dialog = super.onCreateDialog(id);                   
	}
	return dialog;
	}
        
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        
	// The refresh item is looked up only after both inflations, so it is found wherever it was
	// added.
	ActionBarHelper.addMenuItems(inflater, menu);
        
        // Show action bar indeterminate progress if required
        refreshMenuItem = menu.findItem(R.id.refresh);
		if(showProgressOnMenu) {
		  showProgress();
		} 
        
	return super.onCreateOptionsMenu(menu);
	}
        
    @Override
    protected void onDestroy() {
	InterstitialAds.onDestroy(this);
        super.onDestroy();
    }
        
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back walks WebView history first; after two link clicks, two presses go back and the
        // third reaches the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            result = true;            
        } else {            
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
        
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so refresh and items handled by ActionBarHelper count as consumed.
        boolean result = true;
        switch(item.getItemId()) {
			case R.id.refresh:
			if (webView != null) { webView.reload(); }
				break;
			default:
			    if (!ActionBarHelper.handleMenuItem(this, item)) {
				result = super.onOptionsItemSelected(item);
			    }
	    }
        return result;
	}
        
    @Override
    protected void onPause() {
	InterstitialAds.onPause(this);
		
        super.onPause();
		
	// The WebView is paused after the activity and ads, by name through reflection.
	invokeWebViewMethod("onPause");
            
        // Cookie syncing stops while paused; onResume restarts it.
        CookieSyncManager.getInstance().stopSync();
    }
        
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
        
    @Override
    protected void onResume() {
        super.onResume();
            
        // Resume runs in the reverse order of onPause: WebView, cookies, then ads.
        invokeWebViewMethod("onResume");
        
        CookieSyncManager.getInstance().startSync();

        InterstitialAds.onResume(this);
    }
   
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// This bundle is what onCreate passes to restoreState when no intent page is given.
    	webView.saveState(outState);
    }
        
    @Override
    protected void onStart() {
	super.onStart();
        InterstitialAds.onStart(this);
        
	// Reapplies the style from onCreate each time the activity becomes visible.
	ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
    }
             
    @Override
    protected void onStop() {        
	super.onStop();
        // Ads stop after the activity's own stop handling.
        InterstitialAds.onStop(this);
    }  
}
