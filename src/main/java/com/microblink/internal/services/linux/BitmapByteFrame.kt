package com.microblink.internal.services.linux

import android.graphics.Bitmap
import com.microblink.internal.BitmapUtils
import com.microblink.logcat.LogcatManager
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * A frame, read out from the `Bitmap`.
 *
 * @property bitmap A bitmap, the frame was extracted from.
 * @property quality The quality of the frame.
 * @property format The format the Bitmap should be transformed into.
 */
internal data class BitmapByteFrame(
    private val bitmap: Bitmap,
    @get:JvmName("quality") public val quality: Int,
    @get:JvmName("format") public val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
) : ByteFrame {

    /**
     * File extension matching the compression format of the frame.
     */
    private fun extension(): String {
        // Only JPEG and PNG have a file extension here; any other format fails, so name() and
        // type() throw for it.
        return when (format) {
            Bitmap.CompressFormat.JPEG,
            Bitmap.CompressFormat.PNG -> {
                // Locale.US keeps the lowercasing fixed whatever the device locale, giving "jpeg"
                // or "png".
                format.name.lowercase(Locale.US)
            }
            else -> error("$format is not a valid type")
        }
    }

    override fun contents(): ByteArray {
        return runCatching {
            // A compression failure is logged and then rethrown, so callers still see the
            // exception.
            BitmapUtils.bytes(bitmap, format, quality)
        }.onFailure {
            LogcatManager.event().exception { it }
        }.getOrThrow()
    }

    /**
     * With index 3 and receipt ID "abc" in JPEG, this yields "linux_ocr_frame_3_abc.jpeg".
     */
    override fun name(index: Int, meta: MetaData): String {
        return StringBuilder()
            .append("linux_ocr_frame_")
            .append(index)
            .append("_")
            .append(meta.blinkReceiptId)
            .append(".")
            .append(extension())
            .toString()
            .also { LogcatManager.event().debug { it } }
    }

    override fun type(): MediaType {
        // The media type comes from the same extension as the file name, so they always agree,
        // e.g. "image/png".
        return runCatching {
            "image/${extension()}".toMediaType()
        }.onFailure {
            LogcatManager.event().exception { it }
        }.getOrThrow().also {
            LogcatManager.event().debug { it.toString() }
        }
    }
}
