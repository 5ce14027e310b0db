/*
 * Task success callback that stores a non-null ScanType into BlinkReceiptSdk and logs the choice;
 * null results are ignored, and any exception is logged rather than thrown into the task.
 */
package com.microblink;

import com.google.android.gms.tasks.OnSuccessListener;
import com.microblink.logcat.LogcatManager;

final class ScanTypeOnSuccess implements OnSuccessListener<ScanType> {

    @Override
    public void onSuccess(ScanType scanType) {
        try {
            if (scanType != null) {
                BlinkReceiptSdk.scanType(scanType);
                LogcatManager.event().debug(() -> "selected scan type " + scanType);
            }
        } catch (final Exception exception) {
            LogcatManager.event().exception(() -> exception);
        }
    }
}
