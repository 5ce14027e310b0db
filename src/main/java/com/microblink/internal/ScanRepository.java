package com.microblink.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.microblink.core.ScanResults;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.TasksCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Scan history on the device: each stored scan is a folder (named by blink receipt id) holding
 * its results as JSON and its frames; the retention period in days is kept in preferences.
 */
public final class ScanRepository {

    private static final String PREFERENCES = "com.microblink.Scans";
    private static final String DAYS_TO_STORE = "daysToStore";
    private static final String DIRECTORY = "microblink/scans";

    private final Context context;

    public ScanRepository(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences preferences() {
        return Storage.get(context, PREFERENCES);
    }

    private File directory() {
        return new File(context.getFilesDir(), DIRECTORY);
    }

    /**
     * Saves the retention period (-1 keeps scans forever).
     */
    public Task<Integer> daysToStore(int days) {
        return TasksCompat.INSTANCE.call(ExecutorSupplier.getInstance().io(), () -> {
            preferences().edit().putInt(DAYS_TO_STORE, days).commit();
            return days;
        });
    }

    /**
     * The saved retention period, or null when none was set.
     */
    @Nullable
    public Integer daysToStore() {
        final SharedPreferences preferences = preferences();
        return preferences.contains(DAYS_TO_STORE) ? preferences.getInt(DAYS_TO_STORE, -1) : null;
    }

    /**
     * Deletes the stored scans older than the given number of days; the result is how many.
     */
    public Task<Integer> deletePastDaysToStore(@NonNull Executor executor, int daysToStore) {
        return TasksCompat.INSTANCE.call(executor, () -> {
            final long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysToStore);
            final File[] scans = directory().listFiles();
            int deleted = 0;
            if (scans != null) {
                for (File scan : scans) {
                    if (scan.lastModified() < oldest && delete(scan)) deleted++;
                }
            }
            return deleted;
        });
    }

    /**
     * Stores the results and copies of the frames; the result is the scan's folder.
     */
    public Task<File> store(@NonNull ScanResults results, @Nullable List<File> frames) {
        return TasksCompat.INSTANCE.call(ExecutorSupplier.getInstance().io(), () -> {
            final File scan = new File(directory(), String.valueOf(results.blinkReceiptId()));
            if (!scan.exists() && !scan.mkdirs()) return null;
            try (OutputStreamWriter writer = new OutputStreamWriter(
                    new FileOutputStream(new File(scan, "results.json")), StandardCharsets.UTF_8)) {
                SerializationUtils.gson.toJson(results, writer);
            }
            if (frames != null) {
                for (File frame : frames) {
                    final File copy = new File(scan, frame.getName());
                    if (frame.isFile() && !copy.exists()) Files.copy(frame.toPath(), copy.toPath());
                }
            }
            return scan;
        });
    }

    private static boolean delete(File file) {
        final File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        return file.delete();
    }
}
