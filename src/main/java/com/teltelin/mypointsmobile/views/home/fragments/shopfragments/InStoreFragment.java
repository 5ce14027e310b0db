/*
 * Shows an in-store web page inside a WebView, with back, refresh and forward buttons that drive
 * its history. onCreateView builds the redirect address from a stored token and binds the views,
 * then onViewCreated sets up the WebView and makes the first load. For each page, the
 * WebViewClient shows a progress dialog, then hides it, updates the buttons and sets a bottom
 * margin based on the page height. It also catches two app-scheme links and opens the receipt
 * tutorial or the scan screen with the merchant and offer ids. The field redirect_url must be set
 * before any load, so onCreateView has to run before setWebView.
 */
package com.teltelin.mypointsmobile.views.home.fragments.shopfragments;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.RuntimePermissionFragment;
import com.teltelin.mypointsmobile.config.URLConstants;
import com.teltelin.mypointsmobile.pojo.Merchant;
import com.teltelin.mypointsmobile.pojo.Offer;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.AppUtility;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.utils.WebViewFileChooserHelper;
import com.teltelin.mypointsmobile.views.receiptscanning.ReceiptTutorialActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import unnamed.RedeemLedgerBinding;

public class InStoreFragment extends RuntimePermissionFragment implements View.OnClickListener {
    RedeemLedgerBinding redeemLedgerBinding;
    /**
     * Set in onCreateView and reused by every loadUrl call, so a refresh keeps the token that was
     * read when the view was created.
     */
    String redirect_url;
    /**
     * The page height comes back in CSS pixels, so onPageFinished multiplies it by the screen
     * density before comparing it with device pixels.
     */
    private static final String JS_GET_HEIGHT = "window.document.body.scrollHeight;";
    private String mParam1;
    private String mParam2;
    @Inject
    MySharedPreference preferenceManager;
    private WebViewFileChooserHelper webViewFileChooserHelper;
    /**
     * evaluateJavascript results arrive in a callback, so layout changes are posted to the main
     * thread through this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    @Inject
    MySettings mSettings;
    @Inject
    CustomDialogs customDialogs;


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public InStoreFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before onViewCreated installs the chrome client that calls it; only
        // the camera option is enabled.
        webViewFileChooserHelper = new WebViewFileChooserHelper(this, EnumSet.of(WebViewFileChooserHelper.Option.CAMERA));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reads preferenceManager, so the injected fields must be filled before the view is
        // created.
        redirect_url = URLConstants.RE_DIRECT_URL + preferenceManager.getStringValue("_TOKEN");

        redeemLedgerBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_redeem_ledger, container, false);

        // Page progress is shown with a dialog rather than this bar, and handleWebviewControlls
        // hides the bar again after each page.
        redeemLedgerBinding.progressBar.setVisibility(View.GONE);

        redeemLedgerBinding.backButton.setOnClickListener(this);
        redeemLedgerBinding.refreshButton.setOnClickListener(this);
        redeemLedgerBinding.forwardButton.setOnClickListener(this);
        View rootView = redeemLedgerBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWebView();
    }

    /**
     * Shows a dialog when the fragment becomes visible while no network is available.
     *
     * @param isVisibleToUser whether or not our fragment is visible to the user
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);

        // The network check runs only when the fragment becomes visible, not when it is hidden.
        if (isVisibleToUser) {
            if (!mSettings.isNetworkAvailable(getActivity())) {

                customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_network), null);

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                if (redeemLedgerBinding.webView.canGoBack()) {
                    redeemLedgerBinding.webView.goBack();
                }
                break;

            case R.id.refreshButton:
                // Loads the full entry address again, so a refresh returns to the starting page
                // rather than reloading the current one.
                loadUrl();
                break;

            case R.id.forwardButton:
                if (redeemLedgerBinding.webView.canGoForward()) {
                    redeemLedgerBinding.webView.goForward();
                }

                break;
        }
    }

    private void loadUrl() {
        // The in-store address is passed escaped as the url parameter, followed by fixed app id
        // and version values that getHeaders also sends as request headers.
        String url = redirect_url + "&url=" + AppUtility.escapeURIPathParam(URLConstants.INSTORE_URL)
                + "&appid=35&appversion=24";

        redeemLedgerBinding.webView.loadUrl(url,getHeaders());
    }

    private static Map<String, String> getHeaders() {
        // A new map is built on each call, so callers never share one header map.
        Map<String, String> headers = new HashMap<>();
        headers.put("_appid", "35");
        headers.put("App_Version", "24");
        return headers;
    }

    private void setWebView() {
        // JavaScript is required both by the page and by the height query in onPageFinished.
        redeemLedgerBinding.webView.getSettings().setJavaScriptEnabled(true);
        redeemLedgerBinding.webView.getSettings().setAllowContentAccess(true);
        redeemLedgerBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        redeemLedgerBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog comes from static methods, so a page start shows it and the matching
                // finish dismisses it.
                CustomDialogs.ProgressDialogs();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CustomDialogs.DismissDialog();
                // Button visibility is updated after each page finishes, once the history reflects
                // the navigation.
                handleWebviewControlls();
                // Add a bottom margin when the page content is shorter than the screen
                view.evaluateJavascript(JS_GET_HEIGHT, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        try {
                            // The result is a JSON string; a number such as "1200" parses, while
                            // "null" or a decimal throws and is ignored, which leaves the margin
                            // unchanged.
                            int height = Integer.parseInt(value);
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                            Resources resources = getContext().getResources();

                            int metricsHeight = resources.getDisplayMetrics().heightPixels;
                            int offset = resources.getDimensionPixelSize(R.dimen.in_store_tab_bottom_offset) * 3;

                            // Example: a height of 500 at density 2.0 is 1000 device pixels; on a
                            // 2000-pixel screen with an offset of 300, 1000 < 1700, so the short
                            // page gets the bottom margin.
                            if (height * resources.getDisplayMetrics().density < (metricsHeight - offset)) {
                                layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.in_store_tab_bottom_margin);
                            } else {
                                layoutParams.bottomMargin = 0;
                            }

                            mainHandler.post(() -> view.setLayoutParams(layoutParams));

                        } catch (Exception ignored) {
                        }
                    }
                });
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String urlString) {
                // Returning true stops the WebView from loading the app-scheme link and opens a
                // native screen instead.
                if (urlString.startsWith("com.teltelin.mypointsmobile://scanningguide?")) {
                    Merchant merchant = new Merchant();
                    ArrayList<Offer> offerIdList = new ArrayList<>();

                    try {
                        Uri uri = Uri.parse(urlString);
                        // A missing merchant_id makes parseLong throw; a missing offer_id makes
                        // split fail. Either way the exception is caught and the objects keep what
                        // was set before it. For example, offer_id "5,x" leaves one offer with id
                        // 5.
                        String iStore_merchantId = uri.getQueryParameter("merchant_id");
                        String offerIdString = uri.getQueryParameter("offer_id");
                        merchant.setId(Long.parseLong(iStore_merchantId));
                        for (String offerString :
                                offerIdString.split(",")) {
                            Offer offer = new Offer();
                            offer.setOfferID(Long.parseLong(offerString));
                            offerIdList.add(offer);
                        }
                    } catch (Exception ignored) {
                    }
                    // The activity starts whether or not parsing succeeded.
                    Intent intent = new Intent(getActivity(), ReceiptTutorialActivity.class);
                    intent.putExtra("keyMerchant", merchant);
                    intent.putExtra("keyOffers", offerIdList);
                    getActivity().startActivity(intent);
                    return true;
                } else if (urlString.startsWith("com.teltelin.mypointsmobile://camera?")) {
                    Merchant merchant = new Merchant();
                    ArrayList<Offer> offerIdList = new ArrayList<>();

                    try {
                        Uri uri = Uri.parse(urlString);
                        String iStore_merchantId = uri.getQueryParameter("merchant_id");
                        String offerIdString = uri.getQueryParameter("offer_id");
                        merchant.setId(Long.parseLong(iStore_merchantId));
                        for (String offerString :
                                offerIdString.split(",")) {
                            Offer offer = new Offer();
                            offer.setOfferID(Long.parseLong(offerString));
                            offerIdList.add(offer);
                        }
                    } catch (Exception ignored) {
                    }
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    intent.putExtra("keyMerchant", merchant);
                    intent.putExtra("keyOffers", offerIdList);
                    getActivity().startActivity(intent);
                    return true;
                }
                //Load it into the same WebView
                return false;
            }
        });
        redeemLedgerBinding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The helper's return value tells the WebView whether it will call
                // filePathCallback.
                return webViewFileChooserHelper.handleShowFileChooser(filePathCallback, fileChooserParams);
            }
        });

        // Loads only after both clients are set, so the first page also gets the progress dialog
        // and the link handling.
        loadUrl();
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDeclined() {
    }

    @Override
    public void onPermissionNeverAsk(String permission) {

    }

    /**
     * INVISIBLE keeps each button's space in the layout, so the toolbar does not shift as history
     * changes.
     */
    private void handleWebviewControlls() {
        if (redeemLedgerBinding.webView.canGoBack()) {
            redeemLedgerBinding.backButton.setVisibility(View.VISIBLE);
        } else {
            redeemLedgerBinding.backButton.setVisibility(View.INVISIBLE);
        }
        if (redeemLedgerBinding.webView.canGoForward()) {
            redeemLedgerBinding.forwardButton.setVisibility(View.VISIBLE);
        } else {
            redeemLedgerBinding.forwardButton.setVisibility(View.INVISIBLE);
        }
        redeemLedgerBinding.progressBar.setVisibility(View.GONE);

    }
}
