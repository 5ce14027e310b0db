/*
 * Reads the direct-scan flag from the native sdk, fetches the scan setting from the licensing
 * endpoint for a given SDK version, and keeps the latest scan type in a named preferences store
 * under one key. Every method catches and logs its exceptions. After a failure, directApi returns
 * false, savedScanType returns the default type, scanType returns null and saveScanType does
 * nothing. A null from scanType lets callers tell a failed fetch apart from a real result.
 */
package com.microblink.internal.services;

import android.annotation.SuppressLint;
import android.content.Context;

import com.microblink.ScanType;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.internal.Sdk;
import com.microblink.internal.Storage;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public final class ScanSettingServiceImpl implements ScanSettingService {
  private static final String NAME = "com.microblink.ScanTypes";
  private static final String SCAN_SETTING = "scanSetting";
  private final Context context;
  private final Sdk sdk;

  public ScanSettingServiceImpl(final Context context, final Sdk sdk) {
    this.context = Objects.requireNonNull(context).getApplicationContext();
    this.sdk = Objects.requireNonNull(sdk);
  }

  @Override public boolean directApi() {
    try {
      return sdk.directScanEnabled();
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }

    return false;
  }

  @SuppressLint("ApplySharedPref")
  @Override public void saveScanType(final ScanType scanType) {
    try {
      Storage.get(context, NAME).edit().putString(SCAN_SETTING, scanType.type()).commit();
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }
  }

  @Override public ScanType savedScanType() {
    try {
      // ScanType.match turns the stored string back into a type; when nothing is stored, the
      // default type's string is matched.
      return ScanType.match(Storage.get(context, NAME).getString(
          SCAN_SETTING, ScanType.DEFAULT.type()));
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }
    return ScanType.DEFAULT;
  }

  @Override public ScanType scanType(final String sdkVersion) {

    try {
      LogcatManager.event().debug(() -> "Scan Setting SDK version: " + sdkVersion);

      final Call<ScanSettings> call = ServiceGenerator.getInstance()
          .createService(ScanSettingServices.class)
          .scanType("https://licensing.scanner.example/api/licensees/scan_settings", sdkVersion);

      final Response<ScanSettings> response = call.execute();

      if (response.isSuccessful()) {
        final ScanSettings settings = response.body();
        // A successful response with a null body is still matched, with null, rather than
        // returning early.
        return ScanType.match(settings != null ? settings.scanSettings() : null);
      }

    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }

    return null;
  }
}
