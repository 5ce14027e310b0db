/*
 * Central URL strings for the app. The CDN root comes from the mypoints.base.url system property
 * when it is set, and falls back to a default otherwise. Page URLs are built by appending fixed
 * paths and query strings to the DynamicURLsImplementation base URLs. These vals are evaluated
 * once, when the object is first initialized, so they keep the base values from that moment.
 */
package com.teltelin.mypointsmobile.config

import com.teltelin.mypointsmobile.api.DynamicURLsImplementation

object URLConstants {

    @JvmField
    var BASE_CDN_ROOT = System.getProperty("mypoints.base.url")?.let { "$it/cdn/" } ?: "//ucontent.cdn.example/"

    /**
     * This is a var, so it can be reassigned at runtime.
     */
    var CDN_ROOT_SUFFIX = "pimages/"

    const val PROTOCOL_HTTPS = "https:"
    const val MYPOINTS_ORIGIN = "https://www.rewards.example"
    const val TELTELIN_ORIGIN = "https://www.parent-company.example"

    // Page URLs built on the base URLs of DynamicURLsImplementation
    @JvmField
    val RE_DIRECT_URL = DynamicURLsImplementation.BASE_URL_PROD +
        "/?cmd=ac-redirect-app&webview=1&mc="
    /**
     * This is the same redirect command as RE_DIRECT_URL, but with webview=0. Both URLs end with
     * an empty mc= parameter.
     */
    @JvmField
    val RE_DIRECT_BROWSER_URL = DynamicURLsImplementation.BASE_URL_PROD +
        "/?cmd=ac-redirect-app&webview=0&mc="
    @JvmField
    val REDEEM_URL = DynamicURLsImplementation.BASE_SITE_URL +
        "/reward?stripheaders=1&responsive=yes"
    @JvmField
    val LEDGER_URL = DynamicURLsImplementation.BASE_SITE_URL +
        "/account/summary?stripheaders=1&responsive=yes"
    @JvmField
    val ANSWER_URL = DynamicURLsImplementation.BASE_SITE_URL +
        "/surveys?stripheaders=1&responsive=yes"
    @JvmField
    val INSTORE_URL = DynamicURLsImplementation.BASE_SITE_URL +
        "/magic-receipts?stripheaders=1&responsive=yes"
    val YOUR_PRIVACY_CHOICES = DynamicURLsImplementation.BASE_APPM_URL +
        "/do-not-sell?stripheaders=1"
    val INCENTIVES_URL = DynamicURLsImplementation.BASE_APPM_URL +
        "/financial-incentives-notice?stripheaders=1"
    val ACCESSIBILITY_URL = DynamicURLsImplementation.BASE_APPM_URL +
        "/accessibility-statement?stripheaders=1"
    val TERMS_URL = DynamicURLsImplementation.BASE_APPM_URL +
        "/terms-of-use?stripheaders=1"
    val PRIVACY_POLICY_URL = DynamicURLsImplementation.BASE_APPM_URL +
        "/privacy-policy?stripheaders=1"
    val FORGOT_PASSWORD_URL = DynamicURLsImplementation.BASE_SITE_URL +
        "/forgotPassword/en-us?stripheaders=1&responsive=yes"
    @JvmField
    val TODO_COMPLETE_URL = DynamicURLsImplementation.BASE_SITE_URL +
        "/daily-todo?stripheaders=1"
    @JvmField
    val MONTHLY_BONUS_URL = DynamicURLsImplementation.BASE_SITE_URL +
        "/?stripheaders=1&openDailyGoal=true"

    // Static page URLs
    const val POINTS_FAQ_URL =
        "https://help.rewards.example/hc/en-us/sections/360000043226-POINT-PERKS"
    const val HELP_URL = "https://help.rewards.example/hc/en-us?stripheaders=1&responsive=yes"

    /**
     * The from query value is already percent-encoded.
     */
    const val GDPR_URL =
        "https://appm.partner-rewards.example/your-privacy-matters?from=com.example.partnerrewards%3A%2F%2FHomeView"
}
