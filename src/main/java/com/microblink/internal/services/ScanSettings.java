package com.microblink.internal.services;

import com.google.gson.annotations.SerializedName;

/**
 * The scan-settings server's answer: the scan type string.
 */
public final class ScanSettings {
    @SerializedName("scan_settings")
    private String scanSettings;

    public String scanSettings() {
        return scanSettings;
    }
}
