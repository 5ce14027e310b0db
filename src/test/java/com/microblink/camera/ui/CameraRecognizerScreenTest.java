package com.microblink.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.activity.ComponentActivity;

import com.microblink.BlinkReceiptSdk;
import com.teltelin.mypointsmobile.account.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipt SDK's own camera screen, launched through its contract as an SDK caller launches it.
 * The app's start initialises the SDK and the licence refuses, so the screen returns the SDK's
 * not-initialised error without opening the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraRecognizerScreenTest {

    @Test
    public void contractReturnsTheNotInitialisedErrorWhileTheLicenceRefuses() {
        Screens.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentActivity caller = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<CameraRecognizerResults> results = new ArrayList<>();
        caller.getActivityResultRegistry().register("scan", new CameraRecognizerContract(), results::add)
                .launch(new CameraRecognizerOptions.Builder().build());

        ShadowActivity.IntentForResult sent = shadowOf(caller).getNextStartedActivityForResult();
        CameraRecognizerActivity screen = Screens.launch(CameraRecognizerActivity.class, sent.intent);
        assertFalse(BlinkReceiptSdk.initialized());
        assertTrue(screen.isFinishing());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("RECOGNIZER_FRAGMENT_TAG"));

        shadowOf(caller).receiveResult(sent.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(screen.getString(R.string.sdk_not_initialized_error),
                ((CameraRecognizerResults.Exception) results.get(0)).exception().getMessage());
    }
}
