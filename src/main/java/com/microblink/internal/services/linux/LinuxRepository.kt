package com.microblink.internal.services.linux

import android.content.Context
import android.graphics.Bitmap
import com.microblink.BitmapFrame
import com.microblink.PdfFrame
import com.microblink.core.internal.PackageUtils
import com.microblink.logcat.LogEvent

/**
 * Sends a camera frame (as a JPEG) or a PDF to the cloud OCR with the frame's meta data.
 */
internal class LinuxRepository(context: Context, private val events: LogEvent) {

    private val context: Context = context.applicationContext
    private val service: LinuxService = LinuxServiceImpl(this.context)

    private fun versionName(): String = PackageUtils.versionName(context) ?: ""

    fun recognize(frame: BitmapFrame): LinuxResponse = service.execute(
        BitmapByteFrame(frame.bitmap(), JPEG_QUALITY, Bitmap.CompressFormat.JPEG),
        MetaData(frame.blinkReceiptId(), frame.frameIndex(), frame.bannerId(), frame.countryCode() ?: "",
            context.packageName, versionName()),
    )

    fun recognize(frame: PdfFrame): LinuxResponse = service.execute(
        PdfByteFrame(frame.descriptor, events),
        MetaData(frame.blinkReceiptId, frame.frameIndex, frame.bannerId, frame.countryCode,
            context.packageName, versionName()),
    )

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
