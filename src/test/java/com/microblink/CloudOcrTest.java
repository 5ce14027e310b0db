package com.microblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.internal.Sdk;
import com.microblink.logcat.LogEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ReceiptSdkCloud;
import stubserver.StubServer;

/** The cloud OCR the recognizer dispatcher uses without on-device OCR: a frame goes to parse_receipt.php. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudOcrTest {

    @Test
    public void aFrameIsParsedIntoTheReceiptsFieldsAndAFrameWithoutTextGivesNoResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("com.microblink.host", StubServer.start());
        BlinkReceiptCoreSdk.initialize(app);
        OcrRecognizer recognizer = OcrRecognizerFactory.create(app, Sdk.NONE, OcrRecognizerFactory.LINUX_RECOGNIZER, LogEvent.NONE);

        // the receipt's text as a QR code printed on it
        BitMatrix matrix = new QRCodeWriter().encode("CORNER BAKERY\n(312) 555-0199\n05/14/2026 08:15\nCROISSANT 3.25\n"
                + "LATTE 4.50\nTAX 0.70\nTOTAL 8.45", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++)
            for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);

        OcrResult result = recognizer.bitmap(new BitmapFrame("receipt-1", bitmap).bannerId(7).countryCode("US"));
        assertEquals("CORNER BAKERY", result.merchantMatchGuess);
        assertEquals(8.45f, result.total, 0.001f);
        assertEquals(0.70f, result.taxes, 0.001f);
        assertEquals("05/14/2026", result.date);
        assertEquals("08:15", result.time);
        assertEquals("(312) 555-0199", result.phones[0].number);
        assertEquals(2, result.products.length);
        assertEquals("LATTE", result.products[1].description);
        assertEquals(4.50f, result.products[1].price, 0.001f);
        assertEquals("7", ReceiptSdkCloud.cloud().parsed.get(0).get("banner_id"));

        // a blank frame: the cloud finds no text and the recognizer gives no result
        assertNull(recognizer.bitmap(new BitmapFrame("receipt-2", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888))));
    }
}
