/* Stand-in for the Tapjoy SDK's placement (see Tapjoy.java): a request while connected loads
 * content; showing it opens TJAdUnitActivity once, and a new request loads it again. */
package com.tapjoy;

import android.content.Intent;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private boolean available, ready;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        if (!Tapjoy.isConnected()) {
            listener.onRequestFailure(this, new TJError(-1, "Tapjoy is not connected"));
            return;
        }
        available = true;
        listener.onRequestSuccess(this);
        ready = true;
        listener.onContentReady(this);
    }

    public boolean isContentReady() {
        return ready;
    }

    public boolean isContentAvailable() {
        return available;
    }

    public void showContent() {
        if (!ready || !Tapjoy.isConnected()) return;
        ready = available = false;
        Tapjoy.context.startActivity(new Intent(Tapjoy.context, TJAdUnitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(TJAdUnitActivity.EXTRA_PLACEMENT, name).putExtra(TJAdUnitActivity.EXTRA_USER, String.valueOf(Tapjoy.userId)));
        listener.onContentShow(this);
    }
}
