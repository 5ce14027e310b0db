package com.microblink.internal.services;

import com.microblink.ScanType;

/**
 * The scan type the server sets for this sdk version, and the last one saved on the device.
 */
public interface ScanSettingService {
    boolean directApi();

    void saveScanType(ScanType scanType);

    ScanType savedScanType();

    ScanType scanType(String sdkVersion);
}
