/*
 * Shows one web page in an action-bar activity. onCreate styles the bar and configures the
 * WebView. It then loads a page named by an intent extra, restores saved history, or loads a
 * string resource. Lifecycle callbacks notify InterstitialAds around the superclass calls and
 * pause or resume the WebView and cookie syncing together. The refresh item is found when the menu
 * is built and is shared with the progress methods.
 */
package com.mivorio.dev456978.app428628;

import android.app.Dialog;
import android.content.Intent;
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

public class Website255252 extends SherlockActivity {
    WebView webView;
    /**
     * -1 means not chosen yet; onCreate fills it from ActionBarHelper.getActionBarStyle, and
     * onStart reapplies the same value.
     */
    int actionBarMode = -1;

    private static IconLoader buttonIconResolver = new IconLoader();
    private int savedPosition = -1;
    boolean loaded = false;

    // Activity config
    boolean showProgressOnCreate = false;
    boolean geolocationEnabled = false;
    /**
     * Drives all four zoom and viewport settings in onCreate, so they switch on or off together.
     */
    private boolean zoomEnabled = true;

    /**
     * Null until onCreateOptionsMenu runs; showProgress and hideProgress test for null, so calling
     * them earlier does nothing.
     */
    private MenuItem refreshItem;

    /**
     * Calls a public no-argument WebView method found by name through reflection; a missing method
     * or one that throws is swallowed, and a null webView skips the call.
     */
    private void invokeWebViewMethod(String method) {
        if (webView != null) {
            try {
                WebView.class.getMethod(method).invoke(webView);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // method not available on this platform version
            }
        }
    }

    protected final void showProgress() {
        if (refreshItem != null) {
            // Replaces the refresh icon with an indeterminate progress layout; hideProgress clears
            // the action view to bring the icon back.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        InterstitialAds.onBackPressed(this);

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.website255252);
        
        if (actionBarMode == -1) {
            actionBarMode = ActionBarHelper.getActionBarStyle(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setUpHomeIcon(actionBar, false, buttonIconResolver.loadIcon(this, "button_grid"));
            ActionBarHelper.applyStyle(this, actionBar, actionBarMode);
        }

        // Must run before onPause and onResume call CookieSyncManager.getInstance(), which needs
        // an existing instance.
        CookieSyncManager.createInstance(this);

        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website255252ChromeClient(this));
        if(geolocationEnabled)
        {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Website255252ViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Built from the package name, so package a.b gives /data/data/a.b/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website255252DownloadListener(this));

        // Starts empty and becomes null if the intent lacks the extra; the check below treats both
        // as absent.
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("com.mivorio.dev456978.app428628.NAVIGATION_PAGE");
        }

        if (url != null && !url.equals("")) {
            String host = "file:///android_asset/Website255252";
            webView.loadUrl(host + url);
        }
        else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        else {
            webView.loadUrl(getString(R.string.Website255252_webview_content));
        }

        InterstitialAds.onCreate(this, (LinearLayout)findViewById(R.id.contentLayout), LayoutMode.NONE);

        TrackingHelper.track(this);
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        // Id 0 is the only dialog built here, by DialogFactory; any other id uses the default
        // handling.
        switch (id) {
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }

        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addMenuItems(inflater, menu);

        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnCreate)
        {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        InterstitialAds.onDestroy(this);

        super.onDestroy();
    }

    /* Handle Back Key */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history available, back goes one page back and consumes the key; otherwise the
        // superclass handles the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so refresh counts as handled; other items go to ActionBarHelper first, and
        // the superclass result is used only when the helper declines.
        boolean result = true;

        switch (item.getItemId()) {
        case R.id.refresh:
            if (webView != null)
            {
                webView.reload();
            }

            break;
        default:
            if (!ActionBarHelper.handleMenuItem(this, item)) {
                result = super.onOptionsItemSelected(item);
            }
            break;
        }

        return result;
    }

    @Override
    protected void onPause() {
        // Ads are paused before the superclass, the WebView after it, and cookie syncing stops
        // last.
        InterstitialAds.onPause(this);

        super.onPause();

        invokeWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onResume() {
        super.onResume();

        invokeWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();

        InterstitialAds.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the WebView history in the bundle that onCreate passes to restoreState when no
        // navigation extra arrives.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        InterstitialAds.onStart(this);

        // Reapplies the style picked in onCreate each time the activity starts.
        ActionBar actionBar = getSupportActionBar();
        ActionBarHelper.updateActionBar(actionBar, actionBarMode);
    }

    @Override
    protected void onStop() {
        super.onStop();

        InterstitialAds.onStop(this);
    }
}
