/*
 * Wraps a PDF file descriptor so it can be sent as a ByteFrame: contents() drains the descriptor
 * into an in-memory buffer, name() builds a file name from the frame index and the receipt ID, and
 * type() reports the PDF media type. Failures are logged to the given LogEvent, then rethrown.
 */
package com.microblink.internal.services.linux

import android.os.ParcelFileDescriptor
import com.microblink.logcat.LogEvent
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okio.Buffer
import okio.source

/**
 * A frame, read out from the `ParcelFileDescriptor` holding
 * a PDF file.
 *
 * @property descriptor A file descriptor holding the PDF file.
 * @property events     Logger to track any issues.
 */
internal data class PdfByteFrame(
    private val descriptor: ParcelFileDescriptor,
    private val events: LogEvent = LogEvent.NONE
) : ByteFrame {

    override fun contents(): ByteArray {
        return runCatching {
            Buffer().apply {
                // Closing this stream also closes the descriptor, so each frame's contents can be
                // read only once.
                val stream = ParcelFileDescriptor.AutoCloseInputStream(descriptor)
                stream.source().use {
                    writeAll(it)
                }
                stream.close()
            }.readByteArray()
        }.onFailure {
            events.exception { it }
        }.getOrThrow()
    }

    /**
     * For example, index 2 and receipt ID "abc" give "android_pdf_frame_2_abc.pdf".
     */
    override fun name(index: Int, meta: MetaData): String {
        return StringBuilder()
            .append("android_pdf_frame_")
            .append(index)
            .append("_")
            .append(meta.blinkReceiptId)
            .append(".pdf")
            .toString()
            .also {
                events.debug { it }
            }
    }

    override fun type(): MediaType {
        return runCatching {
            "application/pdf".toMediaType()
        }.onFailure {
            events.exception { it }
        }.getOrThrow().also { events.debug { it.toString() } }
    }
}
