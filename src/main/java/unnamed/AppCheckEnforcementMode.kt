package unnamed

/**
 * Remote-config switch for App Check on login: OFF sends no token, MONITOR sends one when it can
 * but never blocks, ENFORCE blocks the request when no token can be had.
 */
enum class AppCheckEnforcementMode(val value: String) {
    OFF("off"), MONITOR("monitor"), ENFORCE("enforce");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): AppCheckEnforcementMode =
            entries.firstOrNull { it.value.equals(value?.trim(), ignoreCase = true) } ?: OFF
    }
}
