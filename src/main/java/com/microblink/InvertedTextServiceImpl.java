/*
 * Runs recognition on several receipt image files in parallel and gathers one result per file into
 * a map keyed by index. Each method drops files that are not on disk, submits one callable per
 * remaining file to the given executor, and waits with Tasks.whenAllComplete. The results are then
 * copied in index order into a TaskCompletionSource, which lets the method return a Task at once.
 * The Linux path shares one LinuxService built in the constructor. The OCR path builds one
 * OcrRecognizer per call and shares it across that call's callables.
 */
package com.microblink;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.IOUtils;
import com.microblink.core.internal.TasksCompat;
import com.microblink.internal.Sdk;
import com.microblink.internal.country.Country;
import com.microblink.internal.services.linux.LinuxResponse;
import com.microblink.internal.services.linux.LinuxService;
import com.microblink.internal.services.linux.LinuxServiceImpl;
import com.microblink.logcat.LogEvent;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The purpose of this class is to recognise receipts from images which are missing either the date, the total or both.
 */
final class InvertedTextServiceImpl implements InvertedTextService {

    private final Sdk sdk;
    private final Context context;
    /**
     * Not final like the other fields; it is passed to the OcrRecognizerFactory on every OCR call.
     */
    private LogEvent events;
    private final LinuxService linuxService;

    public InvertedTextServiceImpl(
            Context context,
            Sdk sdk,
            LogEvent events
    ) {
        this.events = events;
        // Fails fast with a NullPointerException before anything else is built.
        Objects.requireNonNull(sdk);
        this.sdk = sdk;
        Objects.requireNonNull(context);
        // Stores the application context so the service does not hold on to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        // One instance shared by every Linux callable this service creates.
        this.linuxService = new LinuxServiceImpl(this.context);
    }

    @Override
    public Task<Map<Integer, LinuxResponse>> checkLinuxForMissingDateTotal(
            Executor executor,
            List<File> imageFiles,
            String originalCountry,
            String versionName,
            int businessNumber
    ) {
        // The returned Task completes only when a listener or a catch block below sets a result or
        // an exception.
        TaskCompletionSource<Map<Integer, LinuxResponse>> source = new TaskCompletionSource<>();

        try {
            // Indices refer to positions in the filtered list, not in the caller's list. For
            // example, [a, missing, c] yields a under key 0 and c under key 1.
            List<File> existingFiles = IOUtils.filterFilesThatDontExist(imageFiles);
            if (!CollectionUtils.isNullOrEmpty(existingFiles)) {
                // LinkedHashMap keeps insertion order, so iterating the entries below visits the
                // files in index order.
                Map<Integer, Task<LinuxResponse>> callables = new LinkedHashMap<>();
                for (int i = 0; i < existingFiles.size(); i++) {
                    // Each callable is submitted to the executor right away and also receives its
                    // index i.
                    callables.put(
                            i,
                            TasksCompat.INSTANCE
                                    .call(
                                            executor,
                                            new InvertedTextLinuxCallable(
                                                    context,
                                                    linuxService,
                                                    existingFiles.get(i),
                                                    originalCountry,
                                                    versionName,
                                                    i,
                                                    businessNumber
                                            )
                                    )
                    );
                }
                // whenAllComplete waits for every task whether it succeeded or failed. Calling
                // getResult on a failed task then throws, which the catch turns into a failure of
                // the whole map.
                Tasks.whenAllComplete(callables.values())
                        .addOnSuccessListener(tasks -> {
                            try {
                                final Map<Integer, LinuxResponse> responses = new LinkedHashMap<>();
                                for (Map.Entry<Integer, Task<LinuxResponse>> entry : callables.entrySet()) {
                                    final Task<LinuxResponse> task = entry.getValue();
                                    if (task != null) {
                                        // resolve the result or, if the instance is null, provide default
                                        final LinuxResponse linuxResponse = task.getResult();
                                        final Integer i = entry.getKey();
                                        responses.put(
                                                i,
                                                linuxResponse == null
                                                        ? LinuxService.EMPTY
                                                        : linuxResponse
                                        );
                                    }
                                }
                                source.setResult(responses);
                            } catch (Exception e) {
                                LogcatManager
                                        .event()
                                        .exception(() -> e);
                                source.setException(e);
                            }
                        })
                        .addOnFailureListener(e -> {
                            try {
                                LogcatManager
                                        .event()
                                        .exception(() -> e);
                                source.setException(e);
                            } catch (Exception ex) {
                                LogcatManager
                                        .event()
                                        .exception(() -> e);
                                source.setException(ex);
                            }
                        });
            } else {
                // Reached when the list is null or empty, or when none of its files exist.
                source.setException(new IllegalStateException("Bitmaps couldn't be found on disk!"));
            }
        } catch (Exception e) {
            LogcatManager
                    .event()
                    .exception(() -> e);
            source.setException(e);
        }

        return source.getTask();
    }

    @Override
    public Task<Map<Integer, OcrResult>> checkOcrForMissingDateTotal(
            Executor executor,
            List<File> imageFiles,
            String originalCountry,
            String versionName,
            int businessNumber,
            int bannerId,
            boolean receivedFromLogicLoop
    ) {
        TaskCompletionSource<Map<Integer, OcrResult>> source = new TaskCompletionSource<>();

        // A null country falls back to the United States ISO code. The Linux path above passes
        // originalCountry through unchanged.
        final String countryCode = originalCountry == null ? Country.UNITED_STATES.isoCode() : originalCountry;
        try {
            List<File> existingFiles = IOUtils.filterFilesThatDontExist(imageFiles);
            if (!CollectionUtils.isNullOrEmpty(existingFiles)) {
                Map<Integer, Task<OcrResult>> callables = new LinkedHashMap<>();

                // One recognizer is shared by every callable of this call, so it may be used from
                // several executor threads at once. The mode argument is 1 when
                // BlinkReceiptSdk.onDeviceOcr() is true and 0 otherwise.
                final OcrRecognizer recognizer = OcrRecognizerFactory.create(
                        context,
                        sdk,
                        BlinkReceiptSdk.onDeviceOcr() ? 1 : 0,
                        events
                );

                for (int i = 0; i < existingFiles.size(); i++) {
                    callables.put(
                            i,
                            TasksCompat.INSTANCE
                                    .call(
                                            executor,
                                            new InvertedTextOcrCallable(
                                                    recognizer,
                                                    existingFiles.get(i),
                                                    countryCode,
                                                    versionName,
                                                    i,
                                                    businessNumber,
                                                    bannerId,
                                                    receivedFromLogicLoop
                                            )
                                    )
                    );
                }

                // Same gathering as the Linux path: any failed task fails the whole map through
                // getResult.
                Tasks.whenAllComplete(callables.values())
                        .addOnSuccessListener(tasks -> {
                            try {
                                final Map<Integer, OcrResult> responses = new LinkedHashMap<>();
                                for (Map.Entry<Integer, Task<OcrResult>> entry : callables.entrySet()) {
                                    final Task<OcrResult> task = entry.getValue();
                                    if (task != null) {
                                        // resolve the result or, if the instance is null, provide default
                                        final OcrResult ocrResult = task.getResult();
                                        final Integer i = entry.getKey();
                                        responses.put(
                                                i,
                                                ocrResult == null
                                                        ? new OcrResult()
                                                        : ocrResult
                                        );
                                    }
                                }
                                source.setResult(responses);
                            } catch (Exception e) {
                                LogcatManager
                                        .event()
                                        .exception(() -> e);
                                source.setException(e);
                            }
                        })
                        .addOnFailureListener(e -> {
                            try {
                                LogcatManager
                                        .event()
                                        .exception(() -> e);
                                source.setException(e);
                            } catch (Exception ex) {
                                LogcatManager
                                        .event()
                                        .exception(() -> e);
                                source.setException(ex);
                            }
                        });
            } else {
                // Reached when the list is null or empty, or when none of its files exist.
                source.setException(new IllegalStateException("Bitmaps couldn't be found on disk!"));
            }
        } catch (Exception e) {
            LogcatManager
                    .event()
                    .exception(() -> e);
            source.setException(e);
        }

        return source.getTask();
    }

}
