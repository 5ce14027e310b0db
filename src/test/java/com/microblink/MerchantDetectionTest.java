package com.microblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.StringType;
import com.microblink.core.internal.Processor;
import com.microblink.internal.Sdk;
import com.microblink.internal.merchant.DetectedMerchantHandler;
import com.microblink.internal.merchant.MerchantManagerImpl;
import com.microblink.internal.merchant.MerchantResultValidatorInvalidStores;
import com.microblink.internal.merchant.compat.CoroutineScopeWrapper;
import com.microblink.internal.merchant.compat.MerchantManagerCompat;
import com.microblink.internal.merchant.dto.Merchant;
import com.microblink.internal.merchant.dto.MerchantStore;
import com.microblink.internal.phone.PhoneMatch;
import com.microblink.internal.phone.PhoneNumber;
import com.microblink.internal.services.merchants.MerchantLookupProcess;
import com.microblink.internal.services.merchants.MerchantsLookupProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

import stubserver.ReceiptSdkCloud;
import stubserver.StubServer;

/** Merchant detection behind the licence, built as Recognizer.initialize builds it, against the SDK's stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MerchantDetectionTest {

    /** The task's result once the SDK's background work has completed it. */
    private static <T> T done(Task<T> task) throws InterruptedException {
        for (int i = 0; i < 400 && !task.isComplete(); i++) Thread.sleep(25);
        return task.getResult();
    }

    @Test
    public void theReceiptTextNamesTheMerchantALongTailStoreIsFoundAndThePhoneIsLookedUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("com.microblink.host", StubServer.start());
        BlinkReceiptCoreSdk.initialize(app);
        Sdk sdk = Sdk.Companion.create(Processor.DEVICE);
        MerchantStore store = new MerchantStore();
        CoroutineScopeWrapper scope = new CoroutineScopeWrapper();
        MerchantLookupProcess lookups = new MerchantLookupProcess(new MerchantResultValidatorInvalidStores())
                .chain(new MerchantsLookupProcess(sdk));
        MerchantManagerCompat manager = new MerchantManagerCompat(scope, new MerchantManagerImpl(scope, sdk, lookups, store), store);

        // the raw text lookup, then the winner written onto the receipt (OcrResultsRunner)
        Receipt receipt = new Receipt().combinedRaw(new StringType("THANK YOU\nWALMART SUPERCENTER\nMILK 3.49\nTOTAL 3.49"));
        Merchant.RawTextBasedLookup byText = done(manager.findMerchantByRawTextLookupCompat(app, receipt));
        assertEquals("Walmart", byText.getName());
        new MerchantTransformer(receipt).transform(new DetectedMerchantHandler().determineWinningMerchant(receipt, store.asList()));
        assertEquals("Walmart", receipt.merchantName().value());
        assertEquals(1, receipt.detectedBannerId());
        assertEquals("RAW_TEXT_RETAILER", receipt.merchantSource());

        // a store no listed merchant owns: the long tail finds it by the OCR's name guess and zip
        Merchant.LongTailMerchant longTail = done(manager.findMerchantByLongTailLookupCompat(
                "CORNER BAKRY", "12 Elm St", "Chicago", "IL", "60601", null));
        assertEquals("Corner Bakery", longTail.getName());

        // the phone lookup reaches the store lookup; its answer is matched by the native engine,
        // absent here: the lookup ends without failing and stores no phone merchant
        Job phone = manager.findMerchantByPhone(new PhoneMatch(new PhoneNumber().number("(501) 555-0100")), "Bentonville", "AR", new ArrayList<>());
        for (int i = 0; i < 400 && !phone.isCompleted(); i++) Thread.sleep(25);
        assertEquals("501 5550100", ReceiptSdkCloud.cloud().storeLookups.get(0));
        assertFalse(phone.isCancelled());
        assertNull(store.phoneMerchantValue());
    }
}
