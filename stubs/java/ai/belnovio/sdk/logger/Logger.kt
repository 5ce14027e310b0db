// Stand-in for the Belnovio SDK's logger (ai.belnovio.sdk.logger.Logger): writes to logcat.
package ai.belnovio.sdk.logger

import android.util.Log

object Logger {
    fun info(tag: String, message: String) { Log.i(tag, message) }
    fun error(tag: String, message: String) { Log.e(tag, message) }
}
