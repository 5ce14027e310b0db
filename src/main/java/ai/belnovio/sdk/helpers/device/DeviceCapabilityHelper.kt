package ai.belnovio.sdk.helpers.device

import ai.belnovio.sdk.logger.Logger
import android.app.ActivityManager
import android.content.Context

/**
 * Helper to detect device RAM and classify device capability tier.
 * Used to adjust WebView configuration for low-memory devices.
 */
object DeviceCapabilityHelper {
    private const val TAG = "[DeviceCapability]"

    // RAM thresholds for device tier classification (in MB)
    private const val LOW_RAM_THRESHOLD = 2048L      // < 2GB RAM = minimal tier
    private const val MID_RAM_THRESHOLD = 4096L      // < 4GB RAM = constrained tier

    enum class DeviceTier {
        FULL,       // >= 4GB RAM and >= 1GB available
        CONSTRAINED,// 2-4GB RAM, or less than 1GB available
        MINIMAL     // < 2GB RAM, < 512MB available, or system low-RAM device
    }

    // Cached device tier to avoid repeated system calls
    private var cachedTier: DeviceTier? = null

    /**
     * Detects the device capability tier based on RAM.
     * Result is cached for subsequent calls.
     */
    fun getDeviceTier(context: Context): DeviceTier {
        // Any first result is cached, including the CONSTRAINED fallback. It stays cached until
        // clearCache() is called.
        cachedTier?.let { return it }

        val tier = detectDeviceTier(context)
        cachedTier = tier
        Logger.info(TAG, "Device tier: $tier")
        return tier
    }

    /**
     * Detects device tier from actual RAM measurements.
     */
    private fun detectDeviceTier(context: Context): DeviceTier {
        try {
            // A missing ActivityManager still yields a tier, and getDeviceTier caches it like a
            // measured one.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return DeviceTier.CONSTRAINED  // Fallback to constrained if can't detect

            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)

            // Integer division truncates to whole MB. For example, 3,221,225,472 bytes gives 3072
            // MB, which is CONSTRAINED when enough RAM is free.
            val totalRamMB = memInfo.totalMem / (1024 * 1024)
            val availableRamMB = memInfo.availMem / (1024 * 1024)
            val isLowRamDevice = activityManager.isLowRamDevice

            Logger.info(TAG, "Device RAM total: ${totalRamMB}MB, available: ${availableRamMB}MB, isLowRam: $isLowRamDevice")

            // If system says it's a low-RAM device, treat as minimal
            if (isLowRamDevice) {
                return DeviceTier.MINIMAL
            }

            // Classify based on total and available RAM
            return when {
                totalRamMB < LOW_RAM_THRESHOLD -> DeviceTier.MINIMAL
                availableRamMB < 512 -> DeviceTier.MINIMAL
                totalRamMB < MID_RAM_THRESHOLD -> DeviceTier.CONSTRAINED
                else -> {
                    // High RAM device - but check available RAM too
                    if (availableRamMB < 1024) {
                        DeviceTier.CONSTRAINED
                    } else {
                        DeviceTier.FULL
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, "Error detecting device tier: ${e.message}")
            // When in doubt, be conservative
            return DeviceTier.CONSTRAINED
        }
    }

    /**
     * Clears the cached device tier.
     */
    fun clearCache() {
        cachedTier = null
    }

    /**
     * Gets WebView configuration settings based on device tier.
     * Minimal devices get images disabled and fewer crash retries.
     */
    fun getWebViewConfig(tier: DeviceTier): WebViewConfig {
        // This when is exhaustive, so adding a DeviceTier forces a matching config here.
        return when (tier) {
            DeviceTier.FULL -> WebViewConfig(
                javaScriptEnabled = true,
                domStorageEnabled = true,
                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT,
                loadImagesAutomatically = true,
                blockNetworkImage = false,
                maxCrashRetries = 3
            )
            DeviceTier.CONSTRAINED -> WebViewConfig(
                javaScriptEnabled = true,
                domStorageEnabled = true,
                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT,
                loadImagesAutomatically = true,
                blockNetworkImage = false,
                maxCrashRetries = 2
            )
            // Both image flags are set, so images are neither fetched from the network nor loaded
            // automatically.
            DeviceTier.MINIMAL -> WebViewConfig(
                javaScriptEnabled = true,
                domStorageEnabled = true,
                cacheMode = android.webkit.WebSettings.LOAD_DEFAULT,
                // Images are not loaded
                loadImagesAutomatically = false,
                blockNetworkImage = true,
                maxCrashRetries = 1
            )
        }
    }

    /**
     * Configuration for WebView settings based on device capability.
     */
    data class WebViewConfig(
        val javaScriptEnabled: Boolean,
        val domStorageEnabled: Boolean,
        val cacheMode: Int,
        val loadImagesAutomatically: Boolean,
        val blockNetworkImage: Boolean,
        val maxCrashRetries: Int
    )
}
