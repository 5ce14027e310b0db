package com.microblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.Task;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.ScanResults;
import com.microblink.internal.Sdk;
import com.microblink.logcat.LogEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.ReceiptSdkCloud;
import stubserver.StubServer;

/** A two-page PDF receipt goes to the cloud OCR as the PDF client sends it once the licence is checked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfScanTest {

    /** A PDF whose pages show the given lines (Robolectric has no PdfDocument engine to draw one). */
    private static byte[] pdf(String[]... pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null);
        for (String[] lines : pages) {
            StringBuilder text = new StringBuilder("BT /F1 12 Tf 20 380 Td");
            for (String line : lines) text.append(" (").append(line).append(") Tj 0 -16 Td");
            text.append(" ET");
            kids.append(objects.size() + 1).append(" 0 R ");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Contents " + (objects.size() + 2) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.length + " >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start
                + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    @Test
    public void bothPagesReachTheResultAndThePdfClientItselfStaysBehindTheLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("com.microblink.host", StubServer.start());
        BlinkReceiptCoreSdk.initialize(app);
        SdkWork.start(app);
        File file = new File(app.getFilesDir(), "receipt.pdf");
        Files.write(file.toPath(), pdf(new String[]{"CORNER BAKERY", "(312) 555-0199", "CROISSANT 3.25", "LATTE 4.50"},
                new String[]{"05/14/2026 08:15", "TAX 0.70", "TOTAL 8.45"}));

        // what PdfServiceImpl runs once BlinkReceiptSdk.initialized() holds: the cloud recognizer on the PDF frame
        PdfFrame frame = new PdfFrame(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, "US",
                "receipt-pdf", 0, false, false, false);
        OcrResult result = OcrRecognizerFactory.create(app, Sdk.NONE, OcrRecognizerFactory.LINUX_RECOGNIZER, LogEvent.NONE)
                .pdf(frame);
        assertEquals("CORNER BAKERY", result.merchantMatchGuess);
        assertEquals(2, result.products.length);
        assertEquals("LATTE", result.products[1].description);
        assertEquals(8.45f, result.total, 0.001f);
        assertEquals("05/14/2026", result.date);
        assertEquals("receipt-pdf", ReceiptSdkCloud.cloud().parsed.get(0).get("blink_receipt_id"));

        // the SDK's own entry refuses while the licence does
        Task<ScanResults> refused = new PdfClient(app).recognize(file);
        SdkWork.until(refused::isComplete);
        assertTrue(refused.getException() instanceof IllegalStateException);
        assertEquals("Please initialize the SDK!", refused.getException().getMessage());
    }
}
