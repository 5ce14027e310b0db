// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served by Maven Central).
package com.adjust.sdk;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(android.net.Uri deeplink);
}
