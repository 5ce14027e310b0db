package com.microblink.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.BlinkReceiptSdk;

/**
 * Reads the device facts once, from the application context, before the sdk or a camera view
 * needs them.
 */
public final class DeviceConfiguration {

    private DeviceConfiguration() {
    }

    public static void setup(@NonNull Context context) {
        BlinkReceiptSdk.deviceInformation(context.getApplicationContext());
    }
}
