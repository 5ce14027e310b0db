package com.microblink

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Task
import com.microblink.core.ScanResults
import com.microblink.core.internal.CloseableCoroutineScope
import com.microblink.internal.NativeLibraryLoader
import com.microblink.internal.country.Country
import com.microblink.internal.toFileDescriptor
import com.microblink.logcat.LogcatManager
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.asTask

/**
 * Client for PDF recognition
 */
@Keep
public class PdfClient(private val context: Context) : DefaultLifecycleObserver {

    /**
     * Dictates if sensitive data should be filtered from the results.
     *
     * By default, this flag is set to `false`.
     */
    @get:JvmName("filterSensitiveData")
    @set:JvmName("filterSensitiveData")
    public var filterSensitiveData: Boolean = false

    /**
     * Dictates if the sub products on a receipt should be returned
     */
    @get:JvmName("returnSubProducts")
    @set:JvmName("returnSubProducts")
    public var returnSubProducts: Boolean = false

    /**
     * Dictates if the voided products on a receipt should be returned
     */
    @get:JvmName("returnVoidedProducts")
    @set:JvmName("returnVoidedProducts")
    public var returnVoidedProducts: Boolean = false

    /**
     * Country code passed along with each recognized frame. By default this is set to
     * [Country.UNITED_STATES].
     */
    @get:JvmName("countryCode")
    @set:JvmName("countryCode")
    public var countryCode: String = Country.UNITED_STATES.isoCode()

    /**
     * Created on first recognition only, so constructing a client does not touch the SDK instance
     * or the application context.
     */
    private val service: PdfService by lazy {
        PdfServiceImpl(
            context.applicationContext,
            BlinkReceiptSdk.sdk(),
            events = LogcatManager.event()
        )
    }

    /**
     * A single scope with a SupervisorJob, shared by every recognize call and closed by release().
     */
    private val clientScope: CloseableCoroutineScope =
        CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Native code must be loaded before any recognition call reaches the service.
     */
    init {
        NativeLibraryLoader.loadNativeLibrary()
    }

    /**
     * Release any resources used
     */
    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    /**
     * Release all resources
     */
    public fun release() {
        // Failures while closing are logged rather than thrown, so onDestroy never crashes the
        // lifecycle owner.
        try {
            clientScope.close()
        } catch (e: Throwable) {
            LogcatManager.event().exception { e }
        }
    }

    /**
     * Recognizes the PDF from the given file descriptor
     *
     * @param descriptor The file descriptor of the PDF document
     *
     * @return task to await recognition results
     */
    public fun recognize(descriptor: ParcelFileDescriptor): Task<ScanResults> {
        // Runs on Dispatchers.Main.immediate, so the frame is built on the calling thread when
        // that is already the main thread; suspension inside service.recognize decides where the
        // heavy work happens.
        val recognitionRequest = clientScope.async {
            // The descriptor is duplicated so the frame owns its own handle, independent of the
            // caller closing the original once the task completes.
            val frame = PdfFrame(
                descriptor = descriptor.dup(),
                frameIndex = START_FRAME_INDEX,
                countryCode = countryCode,
                filterSensitiveData = filterSensitiveData,
                returnSubProducts = returnSubProducts,
                returnVoidedProducts = returnVoidedProducts,
            )
            val results = service.recognize(frame)
            LogcatManager.event().debug { "PDF Scan Results $results" }
            results
        }

        // Cancelling or failing the deferred is reflected in the returned Task as a cancelled or
        // failed result.
        return recognitionRequest.asTask()
    }

    /**
     * Recognizes the PDF from the given file URI
     *
     * @param uri URI of the PDF
     *
     * @return task to await recognition results
     */
    @Throws(FileNotFoundException::class)
    public fun recognize(uri: Uri): Task<ScanResults> {
        val service = context.contentResolver
        // Null here means the resolver could not provide a descriptor; that is reported as
        // IllegalArgumentException, not FileNotFoundException.
        val descriptor = service.toFileDescriptor(uri)
            ?: throw IllegalArgumentException("Unable to open Parcel File Descriptor $uri")
        val recognitionRequest = recognize(descriptor)

        // close descriptor on completion
        return recognitionRequest.addOnCompleteListener {
            try {
                descriptor.close()
            } catch (e: Throwable) {
                LogcatManager.event().exception { e }
            }
        }
    }

    /**
     * Recognizes the PDF from the given file
     *
     * @param contents File containing the PDF contents
     *
     * @return task to await recognition results
     */
    @Throws(FileNotFoundException::class)
    public fun recognize(contents: File): Task<ScanResults> {
        // Checked up front so a missing file gives FileNotFoundException instead of the generic
        // IllegalArgumentException below.
        if (!contents.exists()) {
            throw FileNotFoundException("Unable to find file $contents")
        }
        val event = LogcatManager.event()
        val descriptor = contents.toFileDescriptor(events = event)
            ?: throw IllegalArgumentException("Unable to open Parcel File Descriptor $contents")
        val recognitionRequest = recognize(descriptor)

        // close descriptor on completion
        return recognitionRequest.addOnCompleteListener {
            try {
                descriptor.close()
            } catch (e: Throwable) {
                LogcatManager.event().exception { e }
            }
        }
    }

    public companion object {
        /**
         * Index of the frame passed to recognition
         */
        public const val START_FRAME_INDEX: Int = 0
    }
}
