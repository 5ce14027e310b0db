package com.microblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.microblink.core.ScanResults;
import com.microblink.internal.ScanRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Scan history: scans kept on the device for the days the app sets; older ones go at initialize. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanHistoryTest {

    @After
    public void newProcess() throws Exception {
        SdkWork.newProcess();
    }

    @Test
    public void scansPastTheDaysToStoreAreDeletedAtInitializeAndNewerOnesKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("com.microblink.host", StubServer.start());
        SdkWork.start(app);
        SdkWork.newProcess();

        BlinkReceiptSdk.daysToStoreScan(app, 7);
        assertTrue(SdkWork.until(() -> Integer.valueOf(7).equals(BlinkReceiptSdk.daysToStoreScan(app))));
        // as the results runner stores a finished scan when days to store are set
        File frame = new File(app.getFilesDir(), "frame.jpg");
        Files.write(frame.toPath(), new byte[]{1, 2, 3});
        ScanRepository scans = new ScanRepository(app);
        File old = SdkWork.result(scans.store(ScanResults.newBuilder().blinkReceiptId("old-scan").build(), null));
        File recent = SdkWork.result(scans.store(ScanResults.newBuilder().blinkReceiptId("new-scan").build(),
                Collections.singletonList(frame)));
        assertTrue(old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)));

        SdkWork.initialize(app);

        assertTrue(SdkWork.until(() -> !old.exists()));
        assertTrue(new String(Files.readAllBytes(new File(recent, "results.json").toPath())).contains("new-scan"));
        assertEquals(3, new File(recent, "frame.jpg").length());
        assertFalse(BlinkReceiptSdk.initialized());
    }
}
