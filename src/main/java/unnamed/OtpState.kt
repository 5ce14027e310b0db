/*
 * Holds one immutable snapshot of the OTP screen, which OtpViewModel replaces through copy and
 * OtpFragment renders.
 */
package unnamed

data class OtpState(
        val phone: String = "",
        val cooldownActive: Boolean = false,
        val pinLength: Int = 4,
        val cooldownSeconds: Long = 0,
        val timerRunning: Boolean = false,
        val pin: String? = null,
        val pinComplete: Boolean = false,
        val isSending: Boolean = false,
        val errorMessage: String? = null,
        val hasError: Boolean = false,
)
