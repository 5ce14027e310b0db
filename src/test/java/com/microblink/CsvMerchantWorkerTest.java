package com.microblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.microblink.internal.LogoResult;
import com.microblink.internal.logo.LogoRepository;
import com.microblink.internal.merchant.MerchantResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ReceiptSdkServers;
import stubserver.StubServer;

/** The SDK's merchant list: fetched by its worker at initialize, read by the recognizer's runner, names logos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CsvMerchantWorkerTest {

    @After
    public void newProcess() throws Exception {
        ReceiptSdkServers.NativeCrypto.install(false);
        SdkWork.newProcess();
    }

    @Test
    public void theWorkerStoresTheServersListAndTheRunnerGivesItsMerchants() {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("com.microblink.host", StubServer.start());
        ReceiptSdkServers.NativeCrypto.install(true);
        SdkWork.start(app);

        // the licence refuses, but initialize still schedules the merchant worker
        SdkWork.initialize(app);
        assertTrue(SdkWork.until(() -> MerchantRepository.file(app).length() > 0));

        // as the recognizer runs it when a scan starts (behind the licence)
        new CSVMerchantRunner(ScanOptions.newBuilder().build(), BlinkReceiptSdk.sdk()).run();

        MerchantResult walmart = LegacyMerchantManager.getInstance().merchantResult("WALMART");
        assertEquals("Walmart", walmart.name);
        assertEquals(1, walmart.bannerId);
        assertEquals("In-Store", walmart.channel);
        // a US scan also takes Canada's merchants, not another country's
        assertEquals(4, LegacyMerchantManager.getInstance().merchants().size());
        assertEquals(5, LegacyMerchantManager.getInstance().bannerId("TIM HORTONS"));
        assertNull(LegacyMerchantManager.getInstance().merchantResult("TESCO"));

        // a logo the engine detects is named from the same list, as the logo resolver maps it
        LogoResult logo = new LogoResult("TARGET");
        logo.score = 0.9f;
        MerchantResult byLogo = new LogoMerchantMapper(new LogoRepository(BlinkReceiptSdk.sdk())).transform(logo);
        assertEquals("Target", byLogo.name);
        assertEquals(2, byLogo.bannerId);
        assertEquals("LOGO", byLogo.source);
    }
}
