/* Stand-in for the Tapjoy SDK's placement (see Tapjoy.java): a request succeeds while the SDK
 * is connected, but no offerwall content is ever available, so nothing is shown. */
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void requestContent() {
        if (listener == null) return;
        if (Tapjoy.isConnected()) listener.onRequestSuccess(this);
        else listener.onRequestFailure(this, new TJError(-1, "Tapjoy is not connected"));
    }

    public boolean isContentReady() {
        return false;
    }

    public boolean isContentAvailable() {
        return false;
    }

    public void showContent() {
    }
}
