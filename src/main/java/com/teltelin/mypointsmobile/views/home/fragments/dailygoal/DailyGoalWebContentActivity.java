/*
 * Shows a web page in an in-app WebView chosen by a type passed in the launching intent, and sends
 * some in-page links to native screens instead. initUI reads the type, configures the WebView and
 * its navigation client, and wires the back, reload and forward buttons. It then calls
 * setTitleUrl, which for types "11" and "12" builds a redirect URL from a stored token and a
 * target page and loads it through LoadUrl with custom headers. LoadUrl checks the network first;
 * without a connection it shows a dialog that closes the activity. The type and header fields are
 * shared by the client callbacks and the reload button.
 */
package com.teltelin.mypointsmobile.views.home.fragments.dailygoal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.Analytics;
import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.base.BaseInterface;
import com.teltelin.mypointsmobile.config.URLConstants;
import com.teltelin.mypointsmobile.pojo.Merchant;
import com.teltelin.mypointsmobile.pojo.Offer;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.AppUtility;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.HeaderHandler;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.views.home.HomeActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import androidx.databinding.ViewDataBinding;
import unnamed.WebContentBinding2;

public class DailyGoalWebContentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The binding stays null until initUI runs, and every handler below dereferences it, so all of
     * them depend on initUI having run first.
     */
    WebContentBinding2 webContentBinding = null;
    String type = null;
    @Inject
    CustomDialogs customDialogs;
    @Inject
    MySharedPreference sharedPreference;
    @Inject
    MySettings mySettings;
    private String url;
    /**
     * The header map is built only in setTitleUrl for types "11" and "12" and is reused by the
     * reload button; for any other type it stays null.
     */
    private HashMap<String, String> header;
    boolean isback = false;

    @Override
    public void initUI(ViewDataBinding presentationBinding) {
        // The type extra decides both which page setTitleUrl loads and whether a progress dialog
        // appears while pages load.
        type = getIntent().getExtras().getString("type");
        webContentBinding = (WebContentBinding2) presentationBinding;
        // History and cache are cleared first, so the back and forward controls and the loaded
        // content start empty for this screen.
        webContentBinding.webView.clearHistory();
        webContentBinding.webView.clearCache(true);
        webContentBinding.webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webContentBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webContentBinding.backButton.setOnClickListener(this);
        webContentBinding.reloadButton.setOnClickListener(this);
        webContentBinding.forwardButton.setOnClickListener(this);
        webContentBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, so the buttons always match the WebView's
                // current canGoBack and canGoForward state.
                refreshWebviewControls(DailyGoalWebContentActivity.this);
                CustomDialogs.DismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress dialog appears for every type except "2" and "3". The match ignores
                // case, so only those two strings skip it.
                if (!type.equalsIgnoreCase("2") && !type.equalsIgnoreCase("3")) {
                    CustomDialogs.ProgressDialogs();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The progress dialog is closed here too, so a failed load does not leave it on
                // screen.
                CustomDialogs.DismissDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("/watch")) {
                    Intent intent = new Intent(DailyGoalWebContentActivity.this, HomeActivity.class);
                    intent.putExtra("watch", true);
                    startActivity(intent);
                    finish();
                } else if (url.endsWith("/surveys") || url.endsWith("/answer")) {
                    Intent intent = new Intent(DailyGoalWebContentActivity.this, HomeActivity.class);
                    intent.putExtra("answer", true);
                    startActivity(intent);
                    finish();
                } else if (url.endsWith("/discover")) {
                    Intent intent = new Intent(DailyGoalWebContentActivity.this, HomeActivity.class);
                    intent.putExtra("discover", true);
                    startActivity(intent);
                    finish();

                } else if (url.endsWith("/store-promotions") || url.endsWith("/magic-receipts")) {
                    Intent intent = new Intent(DailyGoalWebContentActivity.this, HomeActivity.class);
                    intent.putExtra("navigateToMagicReceipt", true);
                    startActivity(intent);
                    finish();
                } else if (url.startsWith("com.teltelin.mypointsmobile://camera?")) {
                    Merchant merchant = new Merchant();
                    ArrayList<Offer> offers = new ArrayList<>();
                    try {
                        Uri uri = Uri.parse(url);
                        String m_Id = uri.getQueryParameter("merchant_id");
                        String o_Ids = uri.getQueryParameter("offer_id");
                        merchant.setId(Long.parseLong(m_Id));
                        String[] offer_values = o_Ids.split(",");
                        for (String s : offer_values) {
                            Offer offer = new Offer();
                            offer.setOfferID(Long.parseLong(s));
                            offers.add(offer);
                        }
                    } catch (Exception e) {
                    }
                    Intent intent = new Intent(DailyGoalWebContentActivity.this, ScanActivity.class);
                    intent.putExtra("keyMerchant", merchant);
                    intent.putExtra("keyOffers", offers);
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("market://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        // The WebView client is set before the first load, so that load already triggers the
        // progress and control callbacks.
        setTitleUrl();
        webContentBinding.toolbarBinding.toolbarLayout.setVisibility(View.GONE);
        RelativeLayout view = webContentBinding.rootLayout;
        new HeaderHandler().handleRelativeLayoutCutout(view);
    }

    /**
     * Static bridge that lets the anonymous client refresh the controls through the activity
     * instance it is given.
     */
    public static void refreshWebviewControls(DailyGoalWebContentActivity dailyGoalWebContentActivity) {
        dailyGoalWebContentActivity.handleWebviewControlls();
    }

    @Override
    public int getLayout() {
        return 2131492896;
    }

    /**
     * Loads only when the network check passes. Otherwise it shows an OK dialog whose button
     * finishes the activity, so nothing loads offline.
     */
    private void LoadUrl(String url, HashMap<String, String> header) {
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            webContentBinding.webView.loadUrl(url, header);
        } else {
            customDialogs.ShowOkDialog(DailyGoalWebContentActivity.this, getString(2131952023), new BaseInterface.OKClickEventInterface() {
                @Override
                public void OnClickOkButton() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when there is no
        // earlier page.
        if (webContentBinding.webView.canGoBack()) {
            webContentBinding.webView.goBack();
        } else {
            finish();
            super.onBackPressed();

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                if (webContentBinding.webView.canGoBack()) {
                    webContentBinding.webView.goBack();
                }
                break;
            case R.id.reloadButton:
                // Reload goes through the network check again and requests getUrl(), which is the
                // page currently shown rather than the first redirect URL, with the same header
                // map.
                LoadUrl(webContentBinding.webView.getUrl(), header);
                break;
            case R.id.forwardButton:
                if (webContentBinding.webView.canGoForward()) {
                    webContentBinding.webView.goForward();
                }
                break;
        }
    }

    /**
     * The buttons use INVISIBLE rather than GONE, so they keep their space and the controls bar
     * layout does not shift.
     */
    private void handleWebviewControlls() {
        if (webContentBinding.webView.canGoBack()) {
            webContentBinding.backButton.setVisibility(View.VISIBLE);
        } else {
            webContentBinding.backButton.setVisibility(View.INVISIBLE);
        }
        if (webContentBinding.webView.canGoForward()) {
            webContentBinding.forwardButton.setVisibility(View.VISIBLE);
        } else {
            webContentBinding.forwardButton.setVisibility(View.INVISIBLE);
        }
        // The controls bar becomes visible only after a page has finished loading.
        webContentBinding.controlsBar.setVisibility(View.VISIBLE);
    }

    private void setTitleUrl() {
        // Types "11" and "12" differ only in the title and the target page. The target is escaped
        // with escapeURIPathParam and appended as the url parameter after the token. Any other
        // type sets no URL and loads nothing.
        if (type.equalsIgnoreCase("11")) {
            setToolbarWithBack("To-Do List");
            header = new HashMap<>();
            header.put("_appid", "35");
            header.put("App_Version", "24");
            url = URLConstants.RE_DIRECT_URL + sharedPreference.getStringValue("_TOKEN");
            url = url + "&url=" + AppUtility.escapeURIPathParam(URLConstants.TODO_COMPLETE_URL);
            LoadUrl(url, header);
        } else if (type.equalsIgnoreCase("12")) {
            setToolbarWithBack("Monthly Bonus");
            header = new HashMap<>();
            header.put("_appid", "35");
            header.put("App_Version", "24");
            url = URLConstants.RE_DIRECT_URL + sharedPreference.getStringValue("_TOKEN");
            url = url + "&url=" + AppUtility.escapeURIPathParam(URLConstants.MONTHLY_BONUS_URL);
            LoadUrl(url, header);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Analytics.Companion.logScreenView(mFirebaseAnalytics,"ToDo");
    }
}
