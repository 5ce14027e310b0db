package com.microblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.Product;
import com.microblink.core.Retailer;
import com.microblink.internal.OcrProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** Product detection as Recognizer.initialize and OcrResultsRunner run it, then the products of the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDetectionTest {

    private static OcrProduct product(int line, String description, float price, boolean voided) {
        OcrProduct product = new OcrProduct();
        product.line = line;
        product.description = description;
        product.price = price;
        product.quantity = 1;
        product.voided = voided;
        return product;
    }

    @Test
    public void anUnverifiedIntelligenceKeyAsksNoServerAndTheScannedProductsAreKeptVoidedOnesDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BlinkReceiptCoreSdk.initialize(app);
        System.setProperty("com.microblink.host", StubServer.start());
        ScanOptions options = ScanOptions.newBuilder().build();
        List<OcrProduct> scanned = List.of(product(1, "MILK 2%", 3.49f, false), product(2, "EGGS", 2.99f, true), product(3, "BREAD", 2.50f, false));

        // the key's check (native decryption, absent here) refuses: no request, the lookup keeps the OCR's products
        ProductDetector detector = new ProductDetector(new ProductIntelLookup(options, app, "unverified-key"));
        detector.recognize(scanned, Retailer.UNKNOWN.bannerId(), "CORNER BAKERY", null, false, true);
        for (int i = 0; i < 400 && detector.lookupResponses().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(0, detector.lookupResponses().get(0).statusCode());
        assertNull(detector.lookupResponses().get(0).raw());
        assertEquals(3, detector.foundProducts().size());

        List<Product> products = new ProductsMapper(app, options).transform(scanned);
        assertEquals(2, products.size());
        assertEquals("MILK 2%", products.get(0).description().value());
        assertEquals(3.49f, products.get(0).unitPrice().value(), 0.001f);
        assertEquals("BREAD", products.get(1).description().value());
    }
}
