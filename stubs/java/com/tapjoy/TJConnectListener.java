/* Stand-in for the Tapjoy SDK's connect callback (see Tapjoy.java). */
package com.tapjoy;

public abstract class TJConnectListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailure(int code, String message) {
    }

    public void onConnectWarning(int code, String message) {
    }
}
