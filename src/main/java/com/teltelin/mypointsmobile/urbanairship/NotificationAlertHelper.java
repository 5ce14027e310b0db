package com.teltelin.mypointsmobile.urbanairship;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.WebView;

import com.teltelin.mypointsmobile.base.BaseInterface;

/**
 * In-app alerts for pushes received while the app is in front: a message with an optional web
 * link ("Visit" hands the link back to the callback), and the landing page of a "^p" push.
 */
public class NotificationAlertHelper {

    /** Shows the push's landing page (a URL) in a web view over the activity. */
    public static void UAHtmlPage(Activity activity, String htmlpage) {
        if (activity == null || activity.isFinishing() || htmlpage == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            WebView webView = new WebView(activity);
            webView.loadUrl(htmlpage);
            new AlertDialog.Builder(activity).setView(webView)
                    .setPositiveButton(android.R.string.ok, null).show();
        });
    }

    public static class Builder {
        private Activity activity;
        private String message;
        private String webLink;
        private BaseInterface.CallBackUrbanDialog callBack;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setWebLink(String webLink) {
            this.webLink = webLink;
            return this;
        }

        public Builder setCallBackUrbanDialog(BaseInterface.CallBackUrbanDialog callBack) {
            this.callBack = callBack;
            return this;
        }

        /** Shows the alert: OK closes it; with a web link, "Visit" also calls onClickVisit. */
        public Dialog build() {
            if (activity == null || activity.isFinishing()) {
                return null;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                    .setNegativeButton(android.R.string.ok, (d, w) -> {
                        if (callBack != null) callBack.onClickCancel();
                    });
            if (webLink != null && !webLink.isEmpty()) {
                builder.setPositiveButton("Visit", (d, w) -> {
                    if (callBack != null) callBack.onClickVisit((Dialog) d, webLink);
                });
            }
            return builder.show();
        }
    }
}
