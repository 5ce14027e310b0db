/*
 * Shows a survey page in a WebView and turns the links that page navigates to into app actions.
 * onCreateView takes the start URL from the "url" argument, or a default when there are no
 * arguments. It wires the three toolbar buttons and calls LoadWebView. LoadWebView configures the
 * WebView, installs a client that intercepts navigations and a chrome client for permission and
 * file-chooser requests, then loads the start URL wrapped in a token-bearing redirect URL.
 * Intercepted links may open other apps, launch receipt screens, store survey results in
 * CategoriesCache's static fields, or finish the hosting activity.
 */
package com.teltelin.mypointsmobile.views.home.answer;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.teltelin.mypointsmobile.R;
import com.teltelin.mypointsmobile.base.BaseInterface;
import com.teltelin.mypointsmobile.base.RuntimePermissionFragment;
import com.teltelin.mypointsmobile.config.URLConstants;
import com.teltelin.mypointsmobile.pojo.Merchant;
import com.teltelin.mypointsmobile.pojo.Offer;
import com.teltelin.mypointsmobile.preferences.MySharedPreference;
import com.teltelin.mypointsmobile.utils.AppUtility;
import com.teltelin.mypointsmobile.utils.CustomDialogs;
import com.teltelin.mypointsmobile.utils.DeviceUtils;
import com.teltelin.mypointsmobile.utils.WebViewFileChooserHelper;
import com.teltelin.mypointsmobile.views.receiptscanning.ReceiptTutorialActivity;
import com.teltelin.mypointsmobile.views.receiptscanning.ScanActivity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import androidx.databinding.DataBindingUtil;
import unnamed.FragmentAnswerBinding;
import unnamed.LogHelper;

public class AnswerFragment extends RuntimePermissionFragment implements View.OnClickListener{

    /**
     * Set in onCreateView; every view access goes through it, so LoadWebView and the click handler
     * must not run before onCreateView.
     */
    private FragmentAnswerBinding answerBinding;
    private boolean isRefresh = true;
    public static final String TAG = AnswerFragment.class.getName();
    /**
     * Start page from the "url" argument or the default. isTrustedOrigin also uses it as one of
     * the two accepted hosts. A bundle without "url" leaves it null.
     */
    private String mServeyUrl;
    /**
     * Built in onCreate with the camera option only; the chrome client's onShowFileChooser hands
     * every chooser request to it.
     */
    private WebViewFileChooserHelper webViewFileChooserHelper;

    /**
     * Assigned by AnswerFragment_MembersInjector. It shows the error dialogs whose OK button logs
     * the user out.
     */
    @Inject
    CustomDialogs dialogs;

    /**
     * Assigned by AnswerFragment_MembersInjector. Read for "_TOKEN" each time a redirect URL is
     * built.
     */
    @Inject
    MySharedPreference preferenceManager;


    /**
     * The bundle may be null; onCreateView then falls back to URLConstants.ANSWER_URL.
     */
    public static AnswerFragment getInstance(Bundle args) {
        AnswerFragment surveyFragment = new AnswerFragment();
        surveyFragment.setArguments(args);
        return surveyFragment;
    }

    //region override methods
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewRefresh:
                // The spin is only visual. The reload re-requests the current URL with plain
                // loadUrl, without the extra headers from getWebViewHeaders.
                answerBinding.imageViewRefresh.animate().rotationBy(360)
                        .setDuration(300)
                        .start();
                answerBinding.webView.loadUrl(answerBinding.webView.getUrl());
                break;
            case R.id.imageGoBackButton:
                // Finishes the whole activity; it does not step back through the WebView history.
                if (getActivity() != null) getActivity().finish();
                break;
            case R.id.imageForwardButton:
                if (answerBinding.webView.canGoForward()) {
                    answerBinding.webView.goForward();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it already exists when LoadWebView installs the chrome client that
        // delegates to it.
        webViewFileChooserHelper = new WebViewFileChooserHelper(this, EnumSet.of(WebViewFileChooserHelper.Option.CAMERA));
    }

    @Override
    public void onPermissionGranted() {
        // Both permission outcomes reload the page. LoadWebView reapplies the settings, replaces
        // both clients and loads the start URL again.
        LoadWebView();
    }

    @Override
    public void onPermissionDeclined() {
        LoadWebView();
    }

    /**
     * Nothing is reloaded here; the page loaded by onCreateView stays as it is.
     */
    @Override
    public void onPermissionNeverAsk(String permissions) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        answerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer, container, false);

        // With arguments present but no "url" key, getString returns null and mServeyUrl stays
        // null.
        if (getArguments() == null) {
            mServeyUrl = URLConstants.ANSWER_URL;
        } else {
            mServeyUrl = getArguments().getString("url");
        }

        answerBinding.imageViewRefresh.setOnClickListener(this);
        answerBinding.imageGoBackButton.setOnClickListener(this);
        answerBinding.imageForwardButton.setOnClickListener(this);

        // Loads right away. A later permission result calls LoadWebView again and restarts the
        // load.
        LoadWebView();
        return answerBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        isRefresh = true;
    }
    //endregion

    //region Private Methods
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "ClickableViewAccessibility"})
    private void LoadWebView() {

        // The value is a percentage. Together with the wide viewport below, it lets the page open
        // zoomed out to its full width.
        answerBinding.webView.setInitialScale(1);
        WebSettings webSettings = answerBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        // The cache is bypassed, so every load and refresh fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        answerBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        answerBinding.webView.setScrollbarFadingEnabled(false);
        answerBinding.webView.setPadding(10, 10, 10, 10);

        answerBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Together with onPageStarted, the progress bar is visible only while a page is
                // loading.
                answerBinding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                answerBinding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                final String deepLinkUrl = request.getUrl().toString();
                final Uri deepLinkUri = request.getUrl();

                LogHelper.log("Answer DeepLink Received: %s", deepLinkUrl);

                // The dialog's OK logs out only when the host is an AnswerActivity. The default
                // result is returned, so the navigation itself continues.
                if (deepLinkUrl.endsWith("under-age")) {
                    dialogs.ShowOkDialog(getActivity(), getString(R.string.dialog_somthing_wromg), new BaseInterface.OKClickEventInterface() {
                        @Override
                        public void OnClickOkButton() {
                            if(getActivity() instanceof AnswerActivity){
                                ((AnswerActivity) getActivity()).logoutUserApiCall();
                            }
                        }
                    });
                    return super.shouldOverrideUrlLoading(view, request);
                }else {

                    // For these three schemes the URL is parsed as an Intent. Category BROWSABLE
                    // is added, explicit component and selector are cleared and URI-grant flags
                    // are removed. The page can therefore reach only activities that accept
                    // browsable intents, and it cannot pass URI permissions.
                    if (deepLinkUrl.startsWith("intent://") || deepLinkUrl.startsWith("market://") || deepLinkUrl.startsWith("samsungapps://")) {
                        try {
                            Context context = view.getContext();
                            Intent intent = Intent.parseUri(deepLinkUrl, Intent.URI_INTENT_SCHEME);
                            if (intent != null) {
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                                // Stops the WebView from trying to render the non-web URL itself.
                                view.stopLoading();

                                PackageManager packageManager = context.getPackageManager();
                                ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                                // If no activity resolves, the browser_fallback_url extra is
                                // loaded in the WebView, but only when its scheme is http or
                                // https. Otherwise nothing opens, and true still cancels the
                                // navigation.
                                if (info != null) {
                                    context.startActivity(intent);
                                } else {
                                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                    String fallbackScheme = fallbackUrl != null ? Uri.parse(fallbackUrl).getScheme() : null;
                                    if ("http".equalsIgnoreCase(fallbackScheme) || "https".equalsIgnoreCase(fallbackScheme)) {
                                        view.loadUrl(fallbackUrl, getWebViewHeaders());
                                    }

                                }
                                return true;
                            }
                        } catch (Exception e) {
                            // A parse or launch failure, such as a malformed intent URI, falls
                            // back to the default handling.
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                    }

                    // This is a case-insensitive exact match, so a SurveyDetail link with a query
                    // string skips this and reaches the next check.
                    if (deepLinkUrl.equalsIgnoreCase("com.teltelin.mypointsmobile://SurveyDetail")) {
                        finishMe();
                        return false;
                    }

                    // All of p, a and m must be present and non-blank. For example,
                    // "...SurveyDetail?p=1&a=2&m=3" stores "1", "2" and "3". If any one is
                    // missing, the link falls through to the later checks.
                    if (deepLinkUrl.startsWith("com.teltelin.mypointsmobile://SurveyDetail") && (hasValue(deepLinkUri.getQueryParameter("p"))
                            && hasValue(deepLinkUri.getQueryParameter("a")) && hasValue(deepLinkUri.getQueryParameter("m")))) {

                        CategoriesCache.answer_p = deepLinkUri.getQueryParameter("p");
                        CategoriesCache.answer_a = deepLinkUri.getQueryParameter("a");
                        CategoriesCache.answer_m = deepLinkUri.getQueryParameter("m");
                        // Hides the page, then finishes after 200 ms on the looper of the current
                        // thread, which WebView client callbacks use.
                        answerBinding.webView.setVisibility(View.INVISIBLE);
                        final Handler handler = new Handler();
                        handler.postDelayed(() -> finishMe(), 200);
                        return false;
                    }

                    if (deepLinkUrl.startsWith("mailto:")) {
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("application/octet-stream");
                        // Everything after "mailto:" becomes the single recipient, so
                        // "mailto:name?subject=x" yields "name?subject=x".
                        String email = deepLinkUrl.replace("mailto:", "").trim();
                        String[] recipients = new String[]{email};
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Need Help");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi Pointly\n\n");
                        startActivity(emailIntent);
                        finishMe();
                        return false;
                    }

                    if (deepLinkUrl.contains("market://")) {
                        showAppOnPlayStore(getActivity(), deepLinkUrl);
                        finishMe();
                        return false;
                    }

                    if (deepLinkUrl.contains("com.teltelin.mypointsmobile://externalURL/")) {
                        String strDest = deepLinkUrl.replace("com.teltelin.mypointsmobile://externalURL/", "");

                        LogHelper.log("deepLinkUrl - %s", strDest);

                        String urlTxt;
                        // Covers both empty and whitespace-only destinations.
                        if (TextUtils.isEmpty(strDest) || strDest.trim().length() == 0) {
                            dialogs.ShowOkDialog(getActivity(), getString(R.string.dialog_somthing_wromg), new BaseInterface.OKClickEventInterface() {
                                @Override
                                public void OnClickOkButton() {
                                    if(getActivity() instanceof AnswerActivity){
                                        ((AnswerActivity) getActivity()).logoutUserApiCall();
                                    }
                                }
                            });
                            return false;
                        } else {
                            // Each branch builds urlTxt the same way. The fixed host prefix is
                            // removed and the rest is passed through Uri.encode, so ":" and "/"
                            // become %3A and %2F. The token is read from preferences.
                            if (strDest.startsWith("http:")) {
                                strDest.replace("http:", "");
                                String token = preferenceManager.getStringValue("_TOKEN");
                                urlTxt = URLConstants.RE_DIRECT_BROWSER_URL + token + "&url=" + Uri.encode(strDest.replace("www.pointly.example/", ""));
                            } else if (strDest.startsWith("https:")) {
                                strDest.replace("https:", "");
                                String token = preferenceManager.getStringValue("_TOKEN");
                                urlTxt = URLConstants.RE_DIRECT_BROWSER_URL + token + "&url=" + Uri.encode(strDest.replace("www.pointly.example/", ""));
                            } else {
                                String token = preferenceManager.getStringValue("_TOKEN");
                                urlTxt = URLConstants.RE_DIRECT_BROWSER_URL + token + "&url=" + Uri.encode(strDest.replace("www.pointly.example/", ""));
                            }
                            DeviceUtils.openWebBrowser(getActivity(), urlTxt);
                            finishMe();
                            return false;
                        }
                    }

                    // This branch does not return. With completion_type=1 it schedules finishMe 10
                    // s later on the main looper, then falls through so the page still loads.
                    if (deepLinkUrl.contains("transaction_id")) {
                        if(deepLinkUrl.contains("completion_type=1")){
                           try {
                               new Handler(Looper.getMainLooper())
                                       .postDelayed(() -> finishMe(), 10000);
                           }catch (Exception ignored){}
                        }
                    }


                    // merchant_id sets the merchant, and offer_id is a comma list; "5,7" gives two
                    // Offers with ids 5 and 7. A parse error is swallowed and leaves whatever was
                    // set before it, so a missing merchant_id leaves the offers empty. The
                    // fragment stays open after the launch.
                    if (deepLinkUrl.startsWith("com.teltelin.mypointsmobile://scanningguide?")) {
                        Merchant merchant = new Merchant();
                        ArrayList<Offer> offers = new ArrayList<>();
                        try {
                            Uri myUri = Uri.parse(deepLinkUrl);
                            String merchantId = myUri.getQueryParameter("merchant_id");
                            String offerId = myUri.getQueryParameter("offer_id");
                            merchant.setId(Long.parseLong(merchantId));
                            String[] values = offerId.split(",");
                            for (String s : values) {
                                Offer offer = new Offer();
                                offer.setOfferID(Long.parseLong(s));
                                offers.add(offer);
                            }
                        } catch (Exception ignored) {
                        }

                        Intent intent = new Intent(getActivity(), ReceiptTutorialActivity.class);
                        intent.putExtra("keyMerchant", merchant);
                        intent.putExtra("keyOffers", offers);
                        getActivity().startActivity(intent);
                        return true;
                    }

                    // Parses the link the same way as scanningguide but opens ScanActivity.
                    // Returning true keeps the WebView on its current page.
                    if (deepLinkUrl.startsWith("com.teltelin.mypointsmobile://camera?")) {
                        Merchant merchant = new Merchant();
                        ArrayList<Offer> offers = new ArrayList<>();
                        try {
                            Uri myUri = Uri.parse(deepLinkUrl);
                            String merchantId = myUri.getQueryParameter("merchant_id");
                            String offerId = myUri.getQueryParameter("offer_id");
                            merchant.setId(Long.parseLong(merchantId));
                            String[] values = offerId.split(",");
                            for (String s : values) {
                                Offer offer = new Offer();
                                offer.setOfferID(Long.parseLong(s));
                                offers.add(offer);
                            }

                        } catch (Exception ignored) {
                        }
                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                        intent.putExtra("keyMerchant", merchant);
                        intent.putExtra("keyOffers", offers);
                        getActivity().startActivity(intent);
                        return true;
                    }
                }
                // Any other URL, including the transaction_id links above, is loaded by the
                // WebView.
                return false;
            }

        });

        answerBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Keeps WebView's default alert handling.
                return super.onJsAlert(view, url, message, result);
            }

            // Grant requested resources (e.g. the camera) only to pages from the app's own hosts
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // The grant or deny decision is posted to the activity's UI thread. When accepted,
                // every requested resource is granted at once.
                getActivity().runOnUiThread(() -> {
                    if (isTrustedOrigin(request.getOrigin())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                });
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The helper's return value tells the WebView whether it took ownership of
                // filePathCallback.
                return webViewFileChooserHelper.handleShowFileChooser(filePathCallback, fileChooserParams);
            }
        });

        String token = preferenceManager.getStringValue("_TOKEN");
        // The token is appended straight after RE_DIRECT_URL, followed by the escaped start URL
        // and two fixed query flags.
        String redirectUrl = URLConstants.RE_DIRECT_URL + token + "&url=" + AppUtility.escapeURIPathParam(mServeyUrl) + "&stripheaders=1&responsive=yes";
        // The extra headers go only with this request and the intent fallback load, not with the
        // page's own later navigations.
        answerBinding.webView.loadUrl(redirectUrl, getWebViewHeaders());
    }

    /**
     * Returns false for null, empty or whitespace-only values.
     */
    private static boolean hasValue(String value) {
        return value != null && !value.isBlank();
    }

    /**
     * Compares the origin's host case-insensitively with the host of RE_DIRECT_URL or of
     * mServeyUrl. A null origin or host gives false. Subdomains do not count as a match.
     */
    private boolean isTrustedOrigin(Uri origin) {
        String host = origin == null ? null : origin.getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(URLConstants.RE_DIRECT_URL).getHost())
                || (mServeyUrl != null && host.equalsIgnoreCase(Uri.parse(mServeyUrl).getHost())));
    }

    /**
     * Delayed calls such as the 10 s timer can fire after the fragment has been detached, when
     * getActivity returns null.
     */
    private void finishMe() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * A new map on every call, holding two fixed header values.
     */
    private static Map<String, String> getWebViewHeaders() {
        Map<String, String> customWebViewHeaders = new HashMap<>();
        customWebViewHeaders.put("_appid", "35");
        customWebViewHeaders.put("App_Version", "24");
        return customWebViewHeaders;
    }

    private void showAppOnPlayStore(FragmentActivity activity, String appPackageName) {

        try {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName)));

        } catch (ActivityNotFoundException anfe) {
            try {

                if (getActivity().isFinishing() == false) {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName.replace("market://", "https://"))));
                }

            } catch (ActivityNotFoundException anfee) {
                anfee.printStackTrace();
            }
        }
    }
    //endregion

}
