// Stand-in for the Belnovio fraud-detection SDK (not served by Maven Central): the session-id callback.
package ai.belnovio.sdk.helpers.webview

interface BelnovioSessionCallback {
    fun onSuccess(belnovioSessionIdString: String)
    fun onFailure(error: Throwable)
}
