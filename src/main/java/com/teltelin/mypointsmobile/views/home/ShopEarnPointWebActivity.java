/*
 * Opens a merchant's click URL in an embedded WebView. initUI reads the merchant id, name, URL and
 * payout from the intent extras and puts the name and payout in the toolbar title. It then
 * configures the WebView and, when the network is available, loads the URL with two extra request
 * headers; when offline, it shows an OK dialog instead. The WebViewClient shows the shared
 * progress dialog when a page starts and dismisses it when the page finishes or an error is
 * reported.
 */
package com.teltelin.mypointsmobile.views.home;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.teltelin.mypointsmobile.base.BaseActivity;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.HeaderHandler;
import com.teltelin.mypointsmobile.utils.MySettings;

import java.util.HashMap;

import javax.inject.Inject;

import androidx.databinding.ViewDataBinding;
import unnamed.EarnPointWebBinding;

public class ShopEarnPointWebActivity extends BaseActivity {
    @Inject
    CustomDialogs customDialogs;
    @Inject
    MySettings mySettings;
    /**
     * Filled from the intent extras in initUI; each value is null when its key is absent.
     */
    String merchantId = null, mNameMerchant;
    String mPayout = null, mClickUrl = null;

    EarnPointWebBinding earnPointWebBinding;


    /**
     * Builds a new map on each call; these headers are sent only with the initial loadUrl request,
     * not with later navigations inside the page.
     */
    private HashMap<String, String> addHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("_appid", "35");
        headers.put("App_Version", "24" + "");

        return (headers);
    }

    @Override
    public int getLayout() {
        return 2131492906;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        // Assumes the launching intent carries extras, because getExtras() is dereferenced for
        // each of the four keys.
        merchantId = getIntent().getExtras().getString("Id");
        mNameMerchant = getIntent().getExtras().getString("name");
        mClickUrl = getIntent().getExtras().getString("url");
        mPayout = getIntent().getExtras().getString("payout");
        // The name and payout appear on two lines; a missing extra shows as the text "null".
        setToolbarWithClose(mNameMerchant + "\n" + mPayout);
        earnPointWebBinding = (EarnPointWebBinding) binding;

        earnPointWebBinding.webView.getSettings().setJavaScriptEnabled(true);
        earnPointWebBinding.webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = earnPointWebBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        earnPointWebBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the superclass result keeps link navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                CustomDialogs.DismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with the DismissDialog calls in onPageFinished and onReceivedError, so
                // the spinner covers each page load.
                CustomDialogs.ProgressDialogs();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CustomDialogs.DismissDialog();
            }
        });

        // When offline, the page is never loaded and only an OK dialog appears; the activity stays
        // open.
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            earnPointWebBinding.webView.loadUrl(mClickUrl, addHeaders());
        } else {
            if (customDialogs != null) {
                customDialogs.ShowOkDialog(ShopEarnPointWebActivity.this, getString(2131952023), null);
            }
        }
        earnPointWebBinding.toolbarLayout.toolbarAction.setVisibility(View.GONE);

        LinearLayout linearLayout = earnPointWebBinding.mainLayout;
        HeaderHandler headerHandler = new HeaderHandler();
        // Lets HeaderHandler adjust the root layout for a display cutout.
        headerHandler.handleLinearLayoutCutout(linearLayout);


    }
}
