// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by Maven Central).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    LogLevel logLevel = LogLevel.INFO;
    boolean sendInBackground;
    OnAttributionChangedListener attributionListener;
    OnEventTrackingSucceededListener eventSuccessListener;
    OnEventTrackingFailedListener eventFailureListener;
    OnSessionTrackingSucceededListener sessionSuccessListener;
    OnSessionTrackingFailedListener sessionFailureListener;
    OnDeeplinkResponseListener deeplinkListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) { this.logLevel = logLevel; }

    public void setSendInBackground(boolean sendInBackground) { this.sendInBackground = sendInBackground; }

    public void setOnAttributionChangedListener(OnAttributionChangedListener l) { attributionListener = l; }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener l) { eventSuccessListener = l; }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener l) { eventFailureListener = l; }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener l) { sessionSuccessListener = l; }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener l) { sessionFailureListener = l; }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener l) { deeplinkListener = l; }
}
