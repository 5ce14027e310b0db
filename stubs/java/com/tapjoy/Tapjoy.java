/* Stand-in for the Tapjoy offerwall SDK (com.tapjoy, not served by Maven Central): connects
 * at once on this machine and hands out placements that never have offerwall content. */
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public final class Tapjoy {
    private static boolean connected;

    private Tapjoy() {
    }

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        if (context == null) {
            if (listener != null) listener.onConnectFailure(-1, "No context");
            return;
        }
        connected = true;
        if (listener != null) listener.onConnectSuccess();
    }

    public static boolean isConnected() {
        return connected;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
