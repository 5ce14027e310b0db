/*
 * Runs scan-setting lookups on the shared IO executor and returns them as Tasks. scanType asks the
 * remote service for the setting that matches this app's version. A fetched value is saved and
 * returned, a null result falls back to the saved value, and an exception yields the default scan
 * type. directApi only reports the flag that the native sdk provides.
 */
package com.microblink.internal.services;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.microblink.BlinkReceiptSdk;
import com.microblink.ScanType;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.TasksCompat;
import com.microblink.internal.Sdk;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

public final class ScanSettingRepository {
  private final ScanSettingService service;
  private final Context context;

  public ScanSettingRepository(final Context context, final Sdk sdk) {
    // Only the application context is kept, so a passed-in activity is not held here; a null
    // context throws at once.
    this.context = Objects.requireNonNull(context).getApplicationContext();
    service = new ScanSettingServiceImpl(context, sdk);
  }

  public Task<Boolean> directApi() {
    return TasksCompat.INSTANCE.call(ExecutorSupplier.getInstance().io(), service:: directApi);
  }

  public Task<ScanType> scanType() {
    return TasksCompat.INSTANCE.call(ExecutorSupplier.getInstance().io(),
                                          () -> {
                                              try {
                                                final ScanType scanType =
                                                    service.scanType(BlinkReceiptSdk.versionName(context));

                                                if (scanType != null) {
                                                  service.saveScanType(scanType);
                                                } else {
                                                  // The saved value is the last one fetched, or the
                                                  // default type when nothing was ever saved.
                                                  return service.savedScanType();
                                                }

                                                return scanType;
                                              } catch (Exception e) {
                                                LogcatManager.event().exception(() -> e);
                                                return ScanType.DEFAULT;
                                              }
                                            });
  }
}
