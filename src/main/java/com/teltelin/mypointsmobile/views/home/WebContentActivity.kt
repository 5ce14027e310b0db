/*
 * Shows one web page in a WebView, chosen by a type string the launching intent carries under
 * EXTRA_TYPE. initUI reads that type, sets up the WebView and its client, and then calls
 * setTitleUrl. That method sets the toolbar title, builds the URL and loads it with the headers
 * from addHeaders. Most URLs go through getRedirectUrl, which prepends RE_DIRECT_URL and the
 * stored token. During browsing, the client hands watch and survey links over to HomeActivity and
 * closes this screen.
 */
package com.teltelin.mypointsmobile.views.home

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.api.DynamicURLsImplementation
import com.teltelin.mypointsmobile.base.BaseActivity
import com.teltelin.mypointsmobile.config.URLConstants.ACCESSIBILITY_URL
import com.teltelin.mypointsmobile.config.URLConstants.FORGOT_PASSWORD_URL
import com.teltelin.mypointsmobile.config.URLConstants.INCENTIVES_URL
import com.teltelin.mypointsmobile.config.URLConstants.PRIVACY_POLICY_URL
import com.teltelin.mypointsmobile.config.URLConstants.RE_DIRECT_URL
import com.teltelin.mypointsmobile.config.URLConstants.TERMS_URL
import com.teltelin.mypointsmobile.config.URLConstants.YOUR_PRIVACY_CHOICES
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.utils.CustomDialogs
import com.teltelin.mypointsmobile.utils.HeaderHandler
import com.teltelin.mypointsmobile.utils.MySettings
import androidx.databinding.ViewDataBinding
import unnamed.WebContentBinding
import javax.inject.Inject

class WebContentActivity : BaseActivity() {

    private lateinit var webContentBinding: WebContentBinding

    /**
     * Filled from EXTRA_TYPE in initUI. setTitleUrl matches it against the TYPE_ constants, and
     * onPageStarted checks it against the literals "2" and "3", which equal TYPE_PRIVACY_POLICY
     * and TYPE_TERMS_OF_USE.
     */
    var type: String? = null

    override fun getLayout(): Int = R.layout.activity_web_content

    override fun initUI(binding: ViewDataBinding?) {

        // The !! throws if the intent has no extras at all. If only the "type" key is missing,
        // type is null, and setTitleUrl then returns without loading anything.
        type = intent.extras!!.getString(EXTRA_TYPE)
        // The cast holds only while the binding inflated from getLayout's layout is a
        // WebContentBinding; any other class throws ClassCastException here.
        webContentBinding = binding as WebContentBinding

        // Clearing history and cache before the first load means the page starts with no back
        // history in this WebView and no cached resources.
        webContentBinding.webView.clearHistory()
        webContentBinding.webView.clearCache(true)
        webContentBinding.webView.webChromeClient = WebChromeClient()

        val webSettings = webContentBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true



        // The client must be in place before setTitleUrl runs, so that the very first load already
        // reaches these callbacks.
        webContentBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // no progress dialog for the privacy policy and terms pages
                if (!type.equals("2", ignoreCase = true) && !(type.equals("3", ignoreCase = true))) CustomDialogs.ProgressDialogs()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.equals(TERMS_URL, ignoreCase = true)) UpdateTitle(getResources().getString(R.string.terms_of_use)) else if (url.equals(
                        PRIVACY_POLICY_URL,
                        ignoreCase = true
                    )
                ) UpdateTitle(
                    getResources().getString(R.string.privacy_policy)
                )

                else if (url.contains("/watch")) {
                    // finish() right after startActivity takes this screen off the back stack, so
                    // back from HomeActivity does not return here.
                    val intent = Intent(this@WebContentActivity, HomeActivity::class.java)
                    intent.putExtra("watch", true)
                    startActivity(intent)
                    finish()
                } else if (url.contains("surveys")
                    || url.contains("/answer")
                ) {
                    val intent = Intent(this@WebContentActivity, HomeActivity::class.java)
                    intent.putExtra("answer", true)
                    startActivity(intent)
                    finish()
                }

                return false
            }

            // Pairs with the ProgressDialogs call in onPageStarted, so a finished page does not
            // leave the dialog on screen.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                CustomDialogs.DismissDialog()

            }

            // This overload is called for failed subresources as well as the main page, so the
            // dialog may be dismissed before the page has finished loading.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                CustomDialogs.DismissDialog()

            }
        }
        setTitleUrl()

        // Hides the overlay from the included progress layout; load progress is handled through
        // CustomDialogs in the client callbacks.
        webContentBinding.progress.progressOverlay.setVisibility(View.GONE)

        HeaderHandler().handleLinearLayoutCutout(webContentBinding.container)
    }


    /**
     * Builds a new map on each call. WebView sends these headers only with the request made by
     * that loadUrl call, not with later link navigation.
     */
    private fun addHeaders(): HashMap<String, String> {
        val extraHeaders = HashMap<String, String>()
        extraHeaders["_appid"] = "35"
        extraHeaders["App_Version"] = "24"
        return extraHeaders
    }

    /**
     * Field-injected; it must be set before setTitleUrl runs, because getRedirectUrl reads it and
     * an unset lateinit throws.
     */
    @Inject
    lateinit var sharedPreference: MySharedPreference

    private fun getRedirectUrl(url: String): String {
        val token = sharedPreference.getStringValue("_TOKEN")
        return RE_DIRECT_URL + token + "&url=" + url
    }

    /**
     * Updating the head name
     */
    private fun setTitleUrl() {

        var exHeaders = addHeaders()
        // A null type leaves the screen with no toolbar title and no page.
        if (type == null) return

        // A type that matches none of the branches also loads nothing.
        when (type) {
            TYPE_HELP_CENTER -> { // help center
                setToolbarWithBack(getResources().getString(R.string.help_center))
                val url = getRedirectUrl("https://help.rewards.example/hc/en-us?stripheaders=1&responsive=yes")
                webContentBinding.webView.loadUrl(url, exHeaders)
            }
            TYPE_FORGOT_PASSWORD -> { // forget password
                setToolbarWithBack(getResources().getString(R.string.forget_password))
                // Clears cache, form data and every cookie, then flushes, so this page opens
                // without any earlier session cookies. It is the one branch that loads through the
                // connectivity-checking loadUrl and skips the redirect wrapper.
                webContentBinding.webView.clearCache(true)
                webContentBinding.webView.clearFormData()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                val url = FORGOT_PASSWORD_URL
                loadUrl(url, exHeaders)
            }
            TYPE_PRIVACY_POLICY -> { //privacy policy
                setToolbarWithBack(getResources().getString(R.string.privacy_policy))
                val url = getRedirectUrl(PRIVACY_POLICY_URL)
                webContentBinding.webView.loadUrl(url, exHeaders)
            }
            TYPE_TERMS_OF_USE -> { //terms of use
                setToolbarWithBack(getResources().getString(R.string.terms_of_use))
                val url = getRedirectUrl(TERMS_URL)
                webContentBinding.webView.loadUrl(url, exHeaders)
            }
            TYPE_MORE_DETAILS -> { // more details
                setToolbarWithBack(getResources().getString(R.string.more_details_title))
                val url = getRedirectUrl("https://help.rewards.example/hc/en-us/sections/360000043226-PERKS")
                webContentBinding.webView.loadUrl(url, exHeaders)
            }
            TYPE_NOTICE_OF_FINANCIAL_INCENTIVES -> {
                setToolbarWithBack(getResources().getString(R.string.notice_of_financial_incentives))
                val url = getRedirectUrl(INCENTIVES_URL)
                webContentBinding.webView.loadUrl(url, exHeaders)
            }
            TYPE_ACCESSIBILITY -> {
                setToolbarWithBack(getResources().getString(R.string.accessibility))
                val url = getRedirectUrl(ACCESSIBILITY_URL)
                webContentBinding.webView.loadUrl(url, exHeaders)
            }
            TYPE_PRIVACY_CHOICES -> {
                setToolbarWithBack(getResources().getString(R.string.privacy_choices))
                val url = getRedirectUrl(YOUR_PRIVACY_CHOICES)
                webContentBinding.webView.loadUrl(url, exHeaders)
            }TYPE_DYNAMIC_URL -> {
                // Both extras must be non-empty; otherwise no title is set and nothing loads.
                // EXTRA_URL is a path added to BASE_SITE_URL, so "/faq" becomes BASE_SITE_URL +
                // "/faq" before it is wrapped by getRedirectUrl.
                val title = intent.getStringExtra(EXTRA_TITLE)
                val url = intent.getStringExtra(EXTRA_URL)
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                    setToolbarWithBack(title)
                    val finalURL = DynamicURLsImplementation.BASE_SITE_URL + url
                    webContentBinding.webView.loadUrl(getRedirectUrl(finalURL), exHeaders)
                }
            }
        }
    }

    /**
     * When no network is available, shows an OK dialog whose callback finishes the activity
     * instead of loading.
     */
    private fun loadUrl(url: String, exHeaders: HashMap<String, String>) {
        if (mySettings.isNetworkAvailable(applicationContext)) {
            webContentBinding.webView.loadUrl(url, exHeaders)
        } else {
            customDialogs.ShowOkDialog(this, getString(R.string.connectivity_error_message)) {
                finish()
            }
        }
    }

    @Inject
    lateinit var mySettings: MySettings

    @Inject
    lateinit var customDialogs: CustomDialogs

    /**
     * Clears history and cache, then lets the default handling leave the activity; back never
     * steps through the WebView's page history.
     */
    override fun onBackPressed() {
        webContentBinding.webView.clearHistory()
        webContentBinding.webView.clearCache(true)
        super.onBackPressed()
    }

    /**
     * Callers put one of the TYPE_ values under EXTRA_TYPE, plus EXTRA_TITLE and EXTRA_URL for
     * TYPE_DYNAMIC_URL. If TYPE_PRIVACY_POLICY or TYPE_TERMS_OF_USE changes, the literal check in
     * onPageStarted must change with it.
     */
    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val TYPE_HELP_CENTER = "0"
        const val TYPE_FORGOT_PASSWORD = "1"
        const val TYPE_PRIVACY_POLICY = "2"
        const val TYPE_TERMS_OF_USE = "3"
        const val TYPE_MORE_DETAILS = "4"
        const val TYPE_NOTICE_OF_FINANCIAL_INCENTIVES = "7"
        const val TYPE_PRIVACY_CHOICES = "6"
        const val TYPE_ACCESSIBILITY = "8"
        const val TYPE_DYNAMIC_URL = "100"
    }

}
