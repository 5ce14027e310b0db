// Stand-in for the Braze SDK: holds the app's deep-link handler.
package com.braze.ui;

import com.braze.IBrazeDeeplinkHandler;

public final class BrazeDeeplinkHandler {
    private static IBrazeDeeplinkHandler handler;

    private BrazeDeeplinkHandler() {}

    public static void setBrazeDeeplinkHandler(IBrazeDeeplinkHandler deeplinkHandler) {
        handler = deeplinkHandler;
    }

    public static IBrazeDeeplinkHandler getInstance() {
        return handler;
    }
}
