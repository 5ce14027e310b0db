package com.teltelin.mypointsmobile.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.PushMessage;

/**
 * The push's arrival: Airship broadcasts a push received and a notification opened from the tray,
 * each with the push's Bundle. A received push goes to the in-app alert, an opened one to its screen.
 */
public class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE);
        if (bundle == null) return;
        PushMessage push = new PushMessage(bundle);
        int id = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            new NotificationHelper().launchNotification(context, push, id);
        } else if (ACTION_PUSH_RECEIVED.equals(intent.getAction())) {
            new NotificationHelper().HandlerforeroundNotification(context, push, id);
        }
    }
}
