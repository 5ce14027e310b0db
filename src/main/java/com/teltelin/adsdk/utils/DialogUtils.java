package com.teltelin.adsdk.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain dialogs of the SDK.
 */
public class DialogUtils {
    /**
     * A message with one OK button that cannot be dismissed otherwise; the listener runs on OK.
     */
    public static AlertDialog showSimpleDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener)
                .create();
        dialog.show();
        return dialog;
    }
}
