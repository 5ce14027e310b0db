package com.microblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.microblink.core.AccessTokenManager;
import com.microblink.core.InitializeCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.ReceiptSdkServers;
import stubserver.StubServer;

/** The receipt SDK's licence stays in force: no key, no native engine, no licence from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiptSdkLicenceTest {

    private final List<Throwable> errors = new ArrayList<>();
    private final List<Boolean> completed = new ArrayList<>();
    private final InitializeCallback callback = new InitializeCallback() {
        @Override
        public void onComplete() {
            completed.add(true);
        }

        @Override
        public void onException(Throwable throwable) {
            errors.add(throwable);
        }
    };

    @Test
    public void noKeyAndAnyKeyAreRefusedAndTheLicensingServerGrantsNoToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("com.microblink.host", StubServer.start());
        WorkManager.initialize(app, new Configuration.Builder().build());

        // as the app starts it: no key in the manifest
        BlinkReceiptSdk.initialize(app, callback);
        assertFalse(BlinkReceiptSdk.initialized());
        assertEquals("license key not found in your manifest!", errors.get(0).getMessage());

        BlinkReceiptSdk.initialize(app, "made-up-key", callback);

        assertFalse(BlinkReceiptSdk.initialized());
        assertTrue(errors.get(1) instanceof SdkNotInitializedException);
        assertTrue(completed.isEmpty());
        // the licence request still reaches the licensing server, which refuses it
        for (int i = 0; i < 100 && ReceiptSdkServers.sdk().licenceRequests.isEmpty(); i++) Thread.sleep(50);
        assertTrue(ReceiptSdkServers.sdk().licenceRequests.get(0).contains("made-up-key"));
        Thread.sleep(200);
        assertFalse(AccessTokenManager.getInstance(app).hasAccessToken());
        assertFalse(BlinkReceiptSdk.initialized());
    }
}
