/*
 * Callbacks for a dialog's OK button, which receives a string, and cancel.
 */
package com.teltelin.mypointsmobile.views.home.answer.adapter;

public interface AlertDialogListner {
    void okDialogButton(String errObj);
    void cancelDialogButton();
}
