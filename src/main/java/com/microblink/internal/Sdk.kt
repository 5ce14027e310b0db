/*
 * Gives every recognizer operation a default that does nothing and returns null, false, 0, -1f,
 * Unit or an empty BarcodeResults, and provides a factory that chooses between the native-backed
 * RecognizerSdk and the inert NONE instance by processor type. initialized is the only shared
 * state; subclasses set it in initialize and clear it in destroy. Operations a subclass does not
 * override keep these defaults.
 */
package com.microblink.internal

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.Keep

import com.microblink.EdgeDetection
import com.microblink.OcrResult
import com.microblink.barcode.recognizer.BarcodeResults
import com.microblink.core.internal.emulator
import com.microblink.core.internal.Processor
import com.microblink.internal.merchant.MerchantDetection
import com.microblink.logcat.LogcatManager

@Keep
open class Sdk {

    /**
     * Volatile so that a write from initialize or destroy on one thread is seen by readers on
     * other threads.
     */
    @Volatile
    var initialized: Boolean = false

    open fun destroy() {
        initialized = false
    }

    /**
     * A plain Sdk reports itself initialized and returns the non-null SDK_NO_OP text, unlike NONE.
     */
    open fun initialize(context: Context, licenseKey: String, licenseeName: String?): String? {
        initialized = true
        return SDK_NO_OP
    }

    open fun recognizeBarcodes(bitmap: Bitmap, rotationDegree: Int): BarcodeResults = BarcodeResults()

    open fun abnLookup(data: String, rawResults: List<String>): MerchantDetection? = null

    open fun bannerIds(bannerId: Int) = Unit

    open fun blurScore(cameraFramePtr: Long): Int = 0

    open fun cameraFrame(cameraFramePtr: Long, resultBitmap: Bitmap): Boolean = false

    /**
     * CPU_INDEX, -1f, is also RecognizerSdk's fallback when the native power index fails.
     */
    open fun cpuPowerIndex(): Float = CPU_INDEX

    open fun detectEdges(bitmap: Bitmap): EdgeDetection? = null

    open fun filterFrameResults(bitmap: Bitmap): FilterResults? = null

    open fun googlePhoneResults(data: String, rawResults: List<String>): MerchantDetection? = null

    open fun loadModels(): String? = null

    open fun logoDetection(bitmap: Bitmap): ArrayList<LogoResult>? = null

    open fun loyaltyForBannerId(bannerId: Int): Boolean = false

    open fun performOcr(
        retailerId: Int,
        ocrCorrections: Boolean,
        bitmap: Bitmap,
        countryCode: String,
        csv: List<List<String>>?,
        needToResetParser: Boolean,
        bannerId: Int,
        invertedOcr: Boolean
    ): OcrResult? = null

    open fun phoneResults(
        data: String,
        rawResults: ArrayList<String>,
        city: String,
        state: String
    ): MerchantDetection? = null

    open fun releaseMemory() = Unit

    open fun unloadModels() = Unit

    open fun scanningSessionEnded(): OcrResult? = null

    open fun yelpPhoneResults(data: String): MerchantDetection? = null

    open fun directScanEnabled(): Boolean = false

    open fun networkOffline(): Boolean = false

    @Keep
    companion object {
        private const val SDK_NO_OP = "Sdk was initialized with no-op!"
        const val CPU_INDEX = -1f

        @JvmField
        val NONE: Sdk = object : Sdk() {
            override fun destroy() {
                initialized = false
            }

            override fun initialize(
                context: Context,
                licenseKey: String,
                licenseeName: String?
            ): String? {
                // NONE never counts as initialized, so directScanEnabled and networkOffline on it
                // return their false defaults without running the check.
                initialized = false
                return null
            }
        }

        // The native recognizer is not used on x86 processors.
        fun create(processor: Processor): Sdk =
            if (!processor.x86()) {
                // Each call builds a new RecognizerSdk, whose init block runs the native library
                // load again.
                RecognizerSdk(LogcatManager.event())
            } else {
                // Every x86 caller receives this single shared NONE object, together with its
                // initialized flag.
                NONE.also {
                    LogcatManager.event().debug { "x86 emulator=${emulator()}" }
                }

            }

    }
}
