/*
 * Shows short modal AlertDialogs and popup windows anchored to a view. The dialog helpers build,
 * create and show in one chain and report button presses through the two callback interfaces, and
 * every callback may be null. The popup helpers inflate one of two layouts, put the message in its
 * txt_error view and show it as a dropdown below the given view.
 */
package com.teltelin.mypointsmobile.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;

import com.teltelin.mypointsmobile.R;


public class Dialogs {

    /**
     * Lets a caller react separately to the positive and negative buttons of ask.
     */
    public interface OnUserCallback {
        void ok();

        void cancel();
    }

    public interface OnUserInformedCallback {
        void ok();
    }

    public static void ask(Context context, String message, final OnUserCallback callback) {
        // Each callback method runs only when its button is pressed; dismissing with back or an
        // outside touch calls neither.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(2131951890, (dialog, id) -> {
                    if (callback != null)
                        callback.ok();
                })
                .setNegativeButton(2131951887, (dialog, id) -> {
                    if (callback != null)
                        callback.cancel();
                }).create().show();
    }

    /**
     * The OK button has no listener, so pressing it only closes the dialog.
     */
    public static void simple(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create().show();
    }

    public static void simpleDialogCallback(Context context, String message, final OnUserInformedCallback callback) {
        // The dialog stays cancelable, so ok() is not called if the user leaves it with back or an
        // outside touch.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    if (callback != null)
                        callback.ok();
                })
                .create().show();
    }




    /**
     * Unlike simpleDialogCallback, this dialog cannot be cancelled, so the user's only way to
     * close it is the OK button, and that path runs ok().
     */
    public static void warn(Context context, String message, final OnUserInformedCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    if (callback != null)
                        callback.ok();

                })
                .create().show();
    }


    /**
     * Wraps body in a popup anchored to view, using the right-hand layout when isRight is true.
     * Both layouts must contain a txt_error TextView, or setText fails with a
     * NullPointerException.
     */
    public static void getPopupWindow(Context context, View view, final String body, boolean isRight) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate a custom view using layout inflater
        View popupView = null;
        if (isRight) {
            popupView = inflater.inflate(R.layout.popview_right, null);
        } else {
            popupView = inflater.inflate(R.layout.popview_left, null);

        }

        TextView txt_error = popupView.findViewById(R.id.txt_error);
        txt_error.setText(body);
        // Initialize a new instance of popup window
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
        );

        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));

        // The popup opens below the anchor view; because it was created focusable, it takes key
        // and touch focus until dismissed.
        popupWindow.showAsDropDown(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, 2131034197)));

        popupWindow.setOnDismissListener(() -> popupWindow.dismiss());
    }

    /**
     * Same steps as the Context overload; Java picks this one when the caller's static type is
     * Activity.
     */
    public static void getPopupWindow(Activity context, View view, final String body, boolean isRight) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate a custom view using layout inflater
        View popupView = null;
        if (isRight) {
            popupView = inflater.inflate(R.layout.popview_right, null);
        } else {

            popupView = inflater.inflate(R.layout.popview_left, null);
        }

        TextView txt_error = popupView.findViewById(R.id.txt_error);
        txt_error.setText(body);
        // Initialize a new instance of popup window
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
        );

        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));

        popupWindow.showAsDropDown(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, 2131034197)));

        popupWindow.setOnDismissListener(() -> popupWindow.dismiss());


    }
}
