/*
 * Checks a license through a synchronous Retrofit call and never returns null. It returns the
 * server body on success and a new default LicenseResponse on a failed status, an empty body or an
 * IOException. Only IOException is caught, so other exceptions reach the caller.
 */
package com.microblink.core.internal.services;

import com.microblink.core.License;
import com.microblink.core.internal.LicenseResponse;
import com.microblink.logcat.LogcatManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class LicenseServiceImpl implements LicenseeService {

    @Override
    public LicenseResponse checkLicense(License license) {
        final Call<LicenseResponse> call = ServiceGenerator.getInstance().createService(LicenseRemoteService.class).create(license);

        try {
            // execute() blocks the calling thread until the reply arrives or fails.
            final Response<LicenseResponse> response = call.execute();

            if (response.isSuccessful()) {
                final LicenseResponse licenseResponse = response.body();

                if (licenseResponse != null) {
                    return licenseResponse;
                } else {
                    return new LicenseResponse();
                }
            }
        } catch (IOException e) {
            LogcatManager.event().exception(() -> e);
        }

        return new LicenseResponse();
    }
}
