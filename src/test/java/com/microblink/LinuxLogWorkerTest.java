package com.microblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.microblink.internal.LinuxMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubserver.ReceiptSdkServers;
import stubserver.StubServer;

/** A cloud OCR call's log: stored encrypted, uploaded by the log worker, then deleted from the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinuxLogWorkerTest {

    @After
    public void nativeCryptoOff() {
        ReceiptSdkServers.NativeCrypto.install(false);
    }

    @Test
    public void theLogReachesTheServerAndLeavesTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("com.microblink.host", StubServer.start());
        ReceiptSdkServers.NativeCrypto.install(true);
        SdkWork.start(app);

        // as LinuxServiceImpl reports each cloud OCR call
        new WorkerServiceImpl(app).linux(new LinuxMessage("receipt-7", "{\"frame_index\":0}",
                "{\"error\":\"unreadable\"}", 200, 120L, 0, 2048L));
        assertTrue(SdkWork.until(() -> !ReceiptSdkServers.sdk().logs.isEmpty()
                && app.getSharedPreferences(WorkerService.FILE_NAME, Context.MODE_PRIVATE).getAll().isEmpty()));

        Map<String, String> log = ReceiptSdkServers.sdk().logs.get(0);
        assertEquals("receipt-7", log.get("blink_receipt_id"));
        assertEquals("{\"error\":\"unreadable\"}", log.get("response"));
        assertEquals("200", log.get("status_code"));
        assertEquals("2048", log.get("file_size"));
    }
}
