package com.microblink.core.internal.services;

import com.microblink.core.License;
import com.microblink.core.internal.LicenseResponse;

/**
 * Asks the licensing server for an api token for the app's licence.
 */
public interface LicenseeService {
    LicenseResponse checkLicense(License license);
}
