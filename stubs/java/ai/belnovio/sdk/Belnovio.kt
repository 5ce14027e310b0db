// Stand-in for the Belnovio SDK (not served by Maven Central): init opens a device session with a
// locally made id; getSessionId hands it out, or fails before init. Nothing leaves this machine.
package ai.belnovio.sdk

import ai.belnovio.sdk.helpers.webview.BelnovioSessionCallback
import android.content.Context
import java.util.UUID

object Belnovio {
    private var sessionId: String? = null
    var projectId: String? = null
        private set

    @Synchronized
    fun init(context: Context, environment: BelnovioEnvironment, projectId: String, enableLogging: Boolean) {
        this.projectId = projectId
        sessionId = "bn-" + UUID.randomUUID()
    }

    fun getSessionId(callback: BelnovioSessionCallback) {
        val id = synchronized(this) { sessionId }
        if (id != null) callback.onSuccess(id) else callback.onFailure(IllegalStateException("Belnovio is not initialised"))
    }
}
