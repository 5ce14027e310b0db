package com.microblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.microblink.internal.FrameDescriptor;
import com.microblink.internal.FrameUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.ReceiptSdkServers;
import stubserver.StubServer;

/** The scan's frames go to the receipt images server; one kept from a failed upload goes at the next initialize. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameUploadTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FrameUploadRepository repository;

    @Before
    public void server() {
        System.setProperty("com.microblink.host", StubServer.start());
        repository = new FrameUploadRepository(app);
    }

    @After
    public void newProcess() throws Exception {
        SdkWork.newProcess();
    }

    private File frame(String receiptId, float blurScore) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // as the recognizer view writes a confirmed picture
        return SdkWork.result(repository.writeToInternal(bitmap,
                new FrameDescriptor("captured", 40, 30, blurScore, false, true, false, receiptId)));
    }

    @Test
    public void theFramesOfAScanReachTheServerInOrder() throws Exception {
        List<File> frames = Arrays.asList(frame("receipt-3", 12), frame("receipt-3", 40));

        // as the results runner sends them once the scan is finished
        for (Task<FrameUploadStatus> task : repository.upload(frames)) assertTrue(SdkWork.result(task).success());

        // sent side by side: the server holds them by their index
        Map<Object, Map<String, Object>> byIndex = new TreeMap<>();
        for (Map<String, Object> frame : ReceiptSdkServers.sdk().frames) byIndex.put(frame.get("index"), frame);
        assertEquals(Arrays.asList("1", "2"), new ArrayList<>(byIndex.keySet()));
        assertEquals("receipt-3", byIndex.get("1").get("blink_receipt_id"));
        assertEquals((int) frames.get(1).length(), byIndex.get("2").get("bytes"));
    }

    @Test
    public void aFrameKeptForRetryIsSentAtInitializeThoughTheLicenceRefuses() throws Exception {
        File retry = FrameUtils.retryDirectory(app);
        assertTrue(retry.mkdirs());
        File failed = frame("receipt-5", 20);
        File kept = new File(retry, failed.getName());
        assertTrue(failed.renameTo(kept));
        SdkWork.start(app);

        SdkWork.initialize(app);

        assertTrue(SdkWork.until(() -> !kept.exists()));
        assertEquals("receipt-5", ReceiptSdkServers.sdk().frames.get(0).get("blink_receipt_id"));
        assertFalse(BlinkReceiptSdk.initialized());
    }
}
