package com.microblink.camera.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.microblink.BlinkReceiptSdk;
import com.teltelin.mypointsmobile.account.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The receipt SDK's own camera screen, launched through its contract as an SDK caller launches it.
 * The app's start initialises the SDK and the licence refuses, so the screen returns the SDK's
 * not-initialised error without opening the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraRecognizerScreenTest {

    @Before
    public void start() {
        Screens.startServer();
    }

    @Test
    public void contractReturnsTheNotInitialisedErrorWhileTheLicenceRefuses() {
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

    /** Behind the licence check, hosted as the screen hosts it: it asks for the camera once; refused, it shows no controls. */
    @Test
    public void refusedCameraLeavesTheScanControlsHiddenAndIsNotAskedAgain() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraCharacteristics characteristics = new CameraCharacteristics.Builder().cameraPermission(true).build();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CameraRecognizerFragment.Builder().cameraCharacteristics(characteristics).build())
                .commitNow();
        Screens.settle();
        PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);

        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Screens.settle();
        assertSame(asked, shadowOf(host).getLastRequestedPermission());
        for (int id : new int[] {R.id.exit_button, R.id.capture_button, R.id.torch_button, R.id.finish_scan_button}) {
            assertEquals(View.GONE, host.findViewById(id).getVisibility());
        }
    }
}
