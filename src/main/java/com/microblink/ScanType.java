package com.microblink;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * How frames are scanned: the default, or video frames recognized on the device. The scan-settings
 * server answers with the type string.
 */
@Keep
public enum ScanType {
    DEFAULT("default"),
    VIDEO_DEVICE("video_device");

    private final String type;

    ScanType(String type) {
        this.type = type;
    }

    @NonNull
    public String type() {
        return type;
    }

    /**
     * The type for a string from the server or storage; anything unknown is DEFAULT.
     */
    @NonNull
    public static ScanType match(@Nullable String type) {
        for (ScanType value : values()) {
            if (value.type.equalsIgnoreCase(type)) {
                return value;
            }
        }
        return DEFAULT;
    }
}
