package com.microblink.camera.orientation;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The screen's current orientation, as a {@link Configuration} ORIENTATION_* value.
 */
public final class ScreenOrientation {

    private ScreenOrientation() {
    }

    public static int getOrientation() {
        return Resources.getSystem().getConfiguration().orientation;
    }
}
