package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.microblink.core.internal.PackageUtils;
import com.microblink.internal.services.linux.BitmapByteFrame;
import com.microblink.internal.services.linux.LinuxResponse;
import com.microblink.internal.services.linux.LinuxService;
import com.microblink.internal.services.linux.MetaData;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Sends one captured frame file of a receipt to the cloud OCR (EMPTY when the file can't be read).
 */
final class InvertedTextLinuxCallable implements Callable<LinuxResponse> {

    private static final int JPEG_QUALITY = 90;
    private final Context context;
    private final LinuxService service;
    private final File file;
    private final String countryCode;
    private final String blinkReceiptId;
    private final int index;
    private final int bannerId;

    InvertedTextLinuxCallable(Context context, LinuxService service, File file, String countryCode, String blinkReceiptId,
                              int index, int bannerId) {
        this.context = context;
        this.service = service;
        this.file = file;
        this.countryCode = countryCode;
        this.blinkReceiptId = blinkReceiptId;
        this.index = index;
        this.bannerId = bannerId;
    }

    @Override public LinuxResponse call() {
        final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return LinuxService.EMPTY;
        }
        final String version = PackageUtils.versionName(context);
        return service.execute(new BitmapByteFrame(bitmap, JPEG_QUALITY, Bitmap.CompressFormat.JPEG),
                new MetaData(blinkReceiptId, index, bannerId, countryCode == null ? "" : countryCode,
                        context.getPackageName(), version == null ? "" : version));
    }
}
