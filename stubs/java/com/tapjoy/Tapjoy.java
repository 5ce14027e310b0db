/* Stand-in for the Tapjoy offerwall SDK (com.tapjoy, not served by Maven Central): connect calls
 * no server; it succeeds while the device has a network and fails without one, as the SDK's does.
 * A placement requested while connected gets content, shown as TJAdUnitActivity. */
package com.tapjoy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Hashtable;

public final class Tapjoy {
    static Context context;
    static Object userId;

    private Tapjoy() {
    }

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        NetworkInfo network = context == null ? null
                : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        Tapjoy.context = network != null && network.isConnected() ? context.getApplicationContext() : null;
        userId = flags.get("TJC_OPTION_USER_ID");
        if (Tapjoy.context != null) listener.onConnectSuccess();
        else listener.onConnectFailure(-1, context == null ? "No context" : "No network connection");
    }

    public static boolean isConnected() {
        return context != null;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
