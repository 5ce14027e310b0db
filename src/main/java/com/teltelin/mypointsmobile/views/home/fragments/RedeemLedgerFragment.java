package com.teltelin.mypointsmobile.views.home.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseFragment;
import com.teltelin.mypointsmobile.config.URLConstants;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.AppUtility;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.MySettings;
import com.teltelin.mypointsmobile.utils.WebViewFileChooserHelper;

import java.util.EnumSet;
import java.util.HashMap;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import unnamed.RedeemLedgerBinding;

public class RedeemLedgerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back
     * into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onCreateView; canBack, LoadURL, onClick and handleWebviewControlls all dereference
     * it, so they need the view to exist.
     */
    RedeemLedgerBinding redeemLedgerBinding;

    @Inject
    CustomDialogs customDialogs;

    /**
     * Built in onCreateView as the base redirect URL plus the stored token; LoadURL appends
     * "&url=" and an escaped target to it.
     */
    String redirect_url = null;
    @Inject
    MySharedPreference mySharedPreference;
    @Inject
    MySettings mySettings;

    /**
     * mParam1 picks the target page, "Redeem" or "Ledger", compared ignoring case.
     */
    private String mParam1, mParam2;
    String murl;

    /**
     * Created in onCreate and used by FileChooserChromeClient when a page asks to pick a file.
     */
    private WebViewFileChooserHelper webViewFileChooserHelper;



    public static RedeemLedgerFragment newInstance(String param1, String param2) {
        RedeemLedgerFragment fragment = new RedeemLedgerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public RedeemLedgerFragment() {
        // Required empty public constructor
    }

    /**
     * Steps the WebView back one page and returns true if it had history, so the caller can treat
     * the back key as handled; false means nothing was done and the caller must handle it.
     */
    public boolean canBack() {
        if (redeemLedgerBinding.webView.canGoBack()) {
            redeemLedgerBinding.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so redirect_url and the binding are already set when the first
        // page loads.
        LoadURL();
    }

    /**
     * Builds murl from redirect_url and the page chosen by mParam1 and loads it with extra
     * headers, or shows the no-connection dialog when the network is down.
     */
    private void LoadURL() {

        if (getActivity() != null) {
            if (mySettings != null && mySettings.isNetworkAvailable(getActivity())) {
                    // Header pair sent with this load; the String form of shouldOverrideUrlLoading
                    // sends the same pair with each followed link.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("_appid", "35");
                    extraHeaders.put("App_Version", "24");

                    // For example, mParam1 "ledger" gives redirect_url + "&url=" + the escaped
                    // LEDGER_URL; if mParam1 matches neither name, murl keeps whatever value it
                    // had.
                    if (mParam1.equalsIgnoreCase("Redeem"))
                    {
                        murl = redirect_url + "&url=" + AppUtility.escapeURIPathParam(URLConstants.REDEEM_URL);
                    }
                    else if (mParam1.equalsIgnoreCase("Ledger"))
                    {
                        murl = redirect_url + "&url=" + AppUtility.escapeURIPathParam(URLConstants.LEDGER_URL);
                    }

                    redeemLedgerBinding.webView.loadUrl(murl, extraHeaders);

                } else {
                    if (customDialogs != null && getActivity() != null)
                        customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_internet_connection), null);
                }
        } else {
            if (customDialogs != null && getActivity() != null)
                customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_internet_connection), null);
        }
    }


    /**
     * Loads a followed link with the given headers when online; it calls mySettings directly, so
     * injection must already have happened.
     */
    private void RedirectUrlLoad(String url, HashMap<String, String> extraHeaders) {
        if (mySettings.isNetworkAvailable(getActivity())) {
            redeemLedgerBinding.webView.loadUrl(url, extraHeaders);
        } else {
            if (customDialogs != null && getActivity() != null)
                customDialogs.ShowOkDialog(getActivity(), getString(R.string.no_internet_connection), null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before any view exists, so the chrome client set in onCreateView can delegate to
        // it; only the CAMERA option is requested.
        webViewFileChooserHelper = new WebViewFileChooserHelper(this, EnumSet.of(WebViewFileChooserHelper.Option.CAMERA));
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the token stored under "_TOKEN" and appends it directly to the base redirect URL.
        redirect_url = URLConstants.RE_DIRECT_URL + mySharedPreference.getStringValue("_TOKEN");
        redeemLedgerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_ledger, container, false);

        redeemLedgerBinding.backButton.setOnClickListener(this);
        redeemLedgerBinding.reloadButton.setOnClickListener(this);
        redeemLedgerBinding.forwardButton.setOnClickListener(this);

        redeemLedgerBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Starts the new view with empty history, so canGoBack is false until a link is followed.
        redeemLedgerBinding.webView.clearHistory();

        redeemLedgerBinding.webView.setWebChromeClient(new FileChooserChromeClient());

        WebSettings webSettings = redeemLedgerBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        // Shows a progress dialog when each page starts and dismisses it when the page finishes or
        // an error is reported.
        redeemLedgerBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                handleWebviewControlls();
                CustomDialogs.DismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                CustomDialogs.ProgressDialogs();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Log.e("AnswerUrl", "url : " + url);
                // Hand intent:// and market:// links to an installed app, else open an http(s) fallback URL
                if (url.startsWith("intent://") || url.startsWith("market://")) {
                    try {
                        Context context = view.getContext();
                        // A malformed URI throws here; the catch below ends the branch, and
                        // control falls through to the default handling.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing component and selector leaves the intent to be resolved by
                            // its action, data and categories rather than by a class named in the
                            // link.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();
                            PackageManager packageManager = context.getPackageManager();
                            ResolveInfo info =
                                    packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                context.startActivity(intent);
                            } else {
                                // Only an http or https fallback is loaded: a fallback whose
                                // scheme is https opens in the WebView, while another scheme or a
                                // missing extra loads nothing.
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                String fallbackScheme = fallbackUrl != null ? Uri.parse(fallbackUrl).getScheme() : null;
                                if ("http".equalsIgnoreCase(fallbackScheme) || "https".equalsIgnoreCase(fallbackScheme)) {
                                    view.loadUrl(fallbackUrl);
                                }
                            }
                            // Returns true whether an app was started, a fallback was loaded or
                            // nothing happened, so the WebView does not navigate to the intent URL
                            // itself.
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                // The default WebViewClient implementation hands the URL to the String overload
                // below, so ordinary links end up in RedirectUrlLoad.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                HashMap<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("_appid", "35");
                extraHeaders.put("App_Version", "24");

                RedirectUrlLoad(url, extraHeaders);

                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                CustomDialogs.DismissDialog();
            }

        });
        return redeemLedgerBinding.getRoot();
    }

    /**
     * Reload calls LoadURL, which returns to the starting redirect page rather than refreshing the
     * current one; back and forward move only when history allows.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.reloadButton) {
            LoadURL();
        } else if (id == R.id.backButton) {
            if (redeemLedgerBinding.webView.canGoBack())
                redeemLedgerBinding.webView.goBack();
        } else if (id == R.id.forwardButton) {
            if (redeemLedgerBinding.webView.canGoForward())
                redeemLedgerBinding.webView.goForward();
        }
    }

    /**
     * INVISIBLE hides a button but keeps its space, so the row does not shift; the controls row is
     * shown once a page has finished.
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
        redeemLedgerBinding.controlsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * An inner, non-static class, so it can reach the fragment's webViewFileChooserHelper; the
     * helper's return value tells the WebView whether the chooser request was taken.
     */
    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            return webViewFileChooserHelper.handleShowFileChooser(filePathCallback, fileChooserParams);
        }
    }
}
