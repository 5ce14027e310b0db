package com.microblink.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.microblink.barcode.recognizer.BarcodeManager;
import com.microblink.barcode.recognizer.BarcodeResults;
import com.microblink.barcode.recognizer.BarcodeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The receipt SDK's barcode client reads the code printed in a bitmap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeClientTest {

    private static Task<BarcodeResults> recognize(Bitmap bitmap, int rotation) throws Exception {
        Task<BarcodeResults> task = BarcodeManager.client().recognize(bitmap, rotation);
        for (int i = 0; i < 200 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return task;
    }

    @Test
    public void aQrCodeIsReadWithItsTypeAndAWrongRotationIsRefused() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("https://example.com/receipt/42", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++)
            for (int y = 0; y < 240; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);

        BarcodeResults results = recognize(bitmap, 90).getResult();
        assertEquals(1, results.barcodes().size());
        assertEquals("https://example.com/receipt/42", results.barcodes().get(0).text());
        assertEquals(BarcodeType.Url.INSTANCE, results.barcodes().get(0).type());

        // a rotation that is no multiple of 90 fails the recognition
        assertTrue(recognize(bitmap, 45).getException() instanceof IllegalStateException);
    }
}
