/*
 * Puts the Sdk operations onto native methods of this class, once the init block has loaded the
 * native library, while barcode recognition goes through a Play Services detector task instead.
 * Most wrappers run their call in runCatching, send any throwable to the LogEvent sink and return
 * a fallback such as null, 0, false, -1f, empty BarcodeResults or a stack-trace string. bannerIds,
 * loyaltyForBannerId, performOcr and scanningSessionEnded call native code unwrapped, so their
 * exceptions reach the caller. directScanEnabled and networkOffline need initialize to have set
 * the inherited initialized flag first, and destroy clears it only after terminate returns.
 */
package com.microblink.internal

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.Keep

import com.google.android.gms.tasks.Tasks
import com.microblink.EdgeDetection
import com.microblink.OcrResult
import com.microblink.barcode.recognizer.BarcodeResults
import com.microblink.internal.merchant.MerchantDetection
import com.microblink.logcat.LogEvent
import com.microblink.security.LicenseStateManager
import com.microblink.security.LicenseType

@Keep
class RecognizerSdk(private val events: LogEvent = LogEvent.NONE) : Sdk() {

    /**
     * Runs on every construction, before any external method is reachable; without the loaded
     * library the first native call would fail with UnsatisfiedLinkError.
     */
    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    /**
     * If terminate throws, the error is logged and super.destroy is skipped, so initialized stays
     * true after a failed terminate.
     */
    override fun destroy() {
        runCatching {
            terminate()
        }.onSuccess {
            super.destroy()
        }.onFailure { throwable ->
            events.exception { throwable }
        }
    }

    /**
     * Returns null when the native side reports nothing, the native message when it reports one, a
     * fixed text for a V2 license with no key, or the stack trace when anything throws.
     */
    override fun initialize(context: Context, licenseKey: String, licenseeName: String?): String? {
        // Lambdas write to this variable because the result comes from fold's onSuccess returning
        // message, not from the value of the when.
        var message: String? = null
        return runCatching {
            when (val type = LicenseStateManager.license().check(licenseKey)) {
                is LicenseType.V1 -> {
                    events.debug { "license type (V1)" }
                    // The native reply is a nullable String, and only a non-null reply replaces
                    // message.
                    initializeNative(context, licenseKey, licenseeName).apply {
                        if (this != null) {
                            message = this
                            events.debug { "sdk initialize message $message" }
                        }
                    }
                }
                LicenseType.V2 -> {
                    events.debug { "license type (V2)" }
                    // For V2 the licenseKey argument is ignored and the key stored in the license
                    // info is passed to native code instead.
                    val v2LicenseKey = LicenseStateManager.license().info().key
                    // A null or empty V2 key skips the native call; because nothing throws, this
                    // still counts as success.
                    if (v2LicenseKey.isNullOrEmpty()) {
                        message = "unable to locate license for type (V2)"
                    } else {
                        initializeNative(context, v2LicenseKey, licenseeName).apply {
                            if (this != null) {
                                message = this
                                events.debug { "sdk initialize message $message" }
                            }
                        }
                    }
                }
            }
        }.onSuccess {
            // The flag depends only on whether an exception was thrown, so it is set even when
            // message holds text such as the missing V2 key notice.
            initialized = true
        }.onFailure { throwable ->
            initialized = false
            events.exception { throwable }
        }.fold(
            onSuccess = { message },
            onFailure = { throwable -> throwable.stackTraceToString() }
        )
    }

    /**
     * Tasks.await blocks the calling thread and throws IllegalStateException on the main thread,
     * and that exception ends here as an empty BarcodeResults.
     */
    override fun recognizeBarcodes(bitmap: Bitmap, rotationDegree: Int): BarcodeResults {
        return runCatching {
            // The detector answers with a Play Services Task, so Tasks.await can block on it.
            val task = BarcodeDetectorManager.detector().recognize(bitmap, rotationDegree)
            Tasks.await(task)
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrElse { throwable ->
            events.exception { throwable }
            // The empty result matches the base Sdk default, so a caller cannot tell a failure
            // from a bitmap with no barcodes.
            BarcodeResults()
        }
    }

    override fun abnLookup(data: String, rawResults: List<String>): MerchantDetection? {
        return runCatching {
            processABNLookup(data = data, rawResults = rawResults)
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrNull()
    }

    /**
     * Unwrapped, so any exception from the native bannerId goes straight to the caller.
     */
    override fun bannerIds(bannerId: Int) {
        bannerId(bannerId)
    }

    /**
     * The fallback 0 equals the base default, so a failed call and a real score of 0 look the same
     * to callers.
     */
    override fun blurScore(cameraFramePtr: Long): Int {
        return runCatching {
            frameBlurScore(cameraFramePtr)
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrElse { 0 }
    }

    /**
     * cameraFramePtr is a native address passed through untouched, and the result fills
     * resultBitmap; false means either a native false or a caught exception.
     */
    override fun cameraFrame(cameraFramePtr: Long, resultBitmap: Bitmap): Boolean {
        return runCatching {
            processCameraFrame(cameraFramePtr = cameraFramePtr, resultBitmap = resultBitmap)
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrElse { false }
    }

    /**
     * The -1f fallback equals Sdk.CPU_INDEX, so a failed call reads the same as the no-op
     * implementation.
     */
    override fun cpuPowerIndex(): Float {
        return runCatching {
            powerIndex().also { powerIndex ->
                events.debug { "cpu power index $powerIndex" }
            }
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrElse { -1f }
    }

    override fun detectEdges(bitmap: Bitmap): EdgeDetection? {
        return runCatching {
            detectEdgesInBitmap(bitmap)
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrNull()
    }

    override fun filterFrameResults(bitmap: Bitmap): FilterResults? {
        return runCatching {
            filterFrameForResults(bitmap).also { results ->
                events.debug { "Filter Frame Results $results" }
            }
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrNull()
    }

    override fun googlePhoneResults(data: String, rawResults: List<String>): MerchantDetection? {
        return runCatching {
            processGooglePhoneResults(data, rawResults)
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrNull()
    }

    /**
     * Passes the native String? through unchanged, so null comes only from native code, and on an
     * exception returns the stack trace text.
     */
    override fun loadModels(): String? {
        return runCatching {
            loadModelsAndReserveMemory()
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrElse { throwable -> throwable.stackTraceToString() }
    }

    override fun logoDetection(bitmap: Bitmap): ArrayList<LogoResult>? {
        return runCatching {
            performLogoDetection(bitmap)
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrNull()
    }

    /**
     * Unwrapped, so a native exception goes to the caller instead of becoming false.
     */
    override fun loyaltyForBannerId(bannerId: Int): Boolean {
        return loyaltyForBanner(bannerId)
    }

    /**
     * No runCatching here, so native exceptions reach the caller, and a debug line is logged only
     * for a non-null result.
     */
    override fun performOcr(
        retailerId: Int,
        ocrCorrections: Boolean,
        bitmap: Bitmap,
        countryCode: String,
        csv: List<List<String>>?,
        needToResetParser: Boolean,
        bannerId: Int,
        invertedOcr: Boolean
    ): OcrResult? {
        return performDeepOcr(
            retailerId = retailerId,
            ocrCorrections = ocrCorrections,
            bitmap = bitmap,
            countryCode = countryCode,
            csv = csv,
            needToResetParser = needToResetParser,
            bannerId = bannerId,
            invertedOcr = invertedOcr
        )?.also { ocrResults ->
            events.debug { "ocr results $ocrResults" }
        }
    }

    override fun phoneResults(
        data: String,
        rawResults: ArrayList<String>,
        city: String,
        state: String
    ): MerchantDetection? {
        return runCatching {
            processDbPhoneResults(data, rawResults, city, state)
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrNull()
    }

    /**
     * getOrDefault(Unit) throws the result away, so a failure is only logged.
     */
    override fun releaseMemory() {
        runCatching {
            releaseReservedMemory()
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrDefault(Unit)
    }

    override fun unloadModels() {
        runCatching {
            unloadAllModels()
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrDefault(Unit)
    }

    /**
     * Unwrapped, unlike most operations here.
     */
    override fun scanningSessionEnded(): OcrResult? =
        scanningSessionHasEnded()

    override fun yelpPhoneResults(data: String): MerchantDetection? {
        return runCatching {
            processYelpPhoneResults(data)
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrNull()
    }

    /**
     * check runs outside runCatching, so calling before initialize throws IllegalStateException to
     * the caller; a null field gives false, and a failed read gives DIRECT_API.
     */
    override fun directScanEnabled(): Boolean {
        check(initialized) { "SDK has to be initialized to check the direct api state" }
        return runCatching {
            LicenseStateManager.license().info().directScanEnabled ?: false
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrDefault(DIRECT_API)
    }

    /**
     * Same pattern as directScanEnabled: a null disableAllNetworking gives false, and a failed
     * read gives NETWORKING_OFFLINE.
     */
    override fun networkOffline(): Boolean {
        check(initialized) { "SDK has to be initialized to check the networking state" }
        return runCatching {
            LicenseStateManager.license().info().disableAllNetworking ?: false
        }.onFailure { throwable ->
            events.exception { throwable }
        }.getOrDefault(NETWORKING_OFFLINE)
    }

    /**
     * Each external function is bound by JNI to a native symbol built from this package, class and
     * method name, so renaming one or changing its signature breaks the binding at call time.
     */
    private external fun bannerId(bannerId: Int)

    private external fun detectEdgesInBitmap(bitmap: Bitmap): EdgeDetection?

    private external fun filterFrameForResults(bitmap: Bitmap): FilterResults?

    private external fun frameBlurScore(cameraFramePtr: Long): Int

    /**
     * Its returned String is used as the initialize message.
     */
    private external fun initializeNative(
        context: Context,
        licenseKey: String,
        licenseeName: String?
    ): String?

    private external fun loadModelsAndReserveMemory(): String?

    private external fun loyaltyForBanner(bannerId: Int): Boolean

    private external fun performDeepOcr(
        retailerId: Int,
        ocrCorrections: Boolean,
        bitmap: Bitmap,
        countryCode: String,
        csv: List<List<String>>?,
        needToResetParser: Boolean,
        bannerId: Int,
        invertedOcr: Boolean
    ): OcrResult?

    private external fun performLogoDetection(bitmap: Bitmap): ArrayList<LogoResult>?

    private external fun powerIndex(): Float

    private external fun processABNLookup(data: String, rawResults: List<String>): MerchantDetection?

    private external fun processCameraFrame(cameraFramePtr: Long, resultBitmap: Bitmap): Boolean

    private external fun processDbPhoneResults(
        data: String,
        rawResults: ArrayList<String>,
        city: String,
        state: String
    ): MerchantDetection?

    private external fun processGooglePhoneResults(
        data: String,
        rawResults: List<String>
    ): MerchantDetection?

    private external fun processYelpPhoneResults(data: String): MerchantDetection?

    private external fun releaseReservedMemory()

    private external fun scanningSessionHasEnded(): OcrResult?

    private external fun terminate()

    private external fun unloadAllModels()

    /**
     * Fallbacks for directScanEnabled and networkOffline when the license info cannot be read.
     */
    companion object {
        const val DIRECT_API: Boolean = false
        const val NETWORKING_OFFLINE: Boolean = false
    }

}
