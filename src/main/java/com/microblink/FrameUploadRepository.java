package com.microblink;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.TasksCompat;
import com.microblink.internal.FrameDescriptor;
import com.microblink.internal.FrameUtils;
import com.microblink.logcat.LogcatManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the frames of a scan session and uploads them. A frame whose upload fails is moved to the
 * retry directory and sent again by retry() on the next initialize.
 */
final class FrameUploadRepository {

    private final Context context;

    FrameUploadRepository(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Writes a confirmed frame where the frame characteristics say (internal or external storage).
     */
    Task<File> capture(@NonNull ScanOptions options, @NonNull Bitmap bitmap, String receiptId, float blurScore) {
        final FrameCharacteristics characteristics = options.frameCharacteristics();
        return TasksCompat.INSTANCE.call(ExecutorSupplier.getInstance().io(), () -> FrameUtils.capture(context,
                FrameUtils.fileName(receiptId, FrameUtils.CAPTURED, characteristics.toExtension(),
                        bitmap.getWidth(), bitmap.getHeight(), Math.round(blurScore)),
                FrameUtils.CAPTURED_DIRECTORY, bitmap, characteristics));
    }

    /**
     * Drops the internal frames of an earlier session with the same receipt id.
     */
    void clearInternalImagesForSession(@Nullable String receiptId) {
        if (receiptId != null) {
            FrameUtils.deleteFilesById(context, receiptId);
        }
    }

    /**
     * Writes a frame with its descriptor in the file name, for the upload after the scan.
     */
    Task<File> writeToInternal(@NonNull Bitmap bitmap, @NonNull FrameDescriptor descriptor) {
        return TasksCompat.INSTANCE.call(ExecutorSupplier.getInstance().io(), () ->
                FrameUtils.internal(context, descriptor.fileName(FrameCharacteristics.newBuilder().build()), bitmap));
    }

    /**
     * One upload task per file; a failed upload keeps the file in the retry directory.
     */
    List<Task<FrameUploadStatus>> upload(@Nullable List<File> files) {
        final List<Task<FrameUploadStatus>> tasks = new ArrayList<>();
        if (files == null) return tasks;
        int index = 0;
        for (File file : files) {
            final FrameDescriptor descriptor = FrameDescriptor.parse(file);
            final FrameUpload upload = new FrameUpload(file, descriptor != null ? descriptor.index(index) : null);
            index++;
            tasks.add(TasksCompat.INSTANCE.call(ExecutorSupplier.getInstance().io(), () -> {
                final FrameUploadStatus status = new FrameUploadCallable(upload).call();
                final File retry = FrameUtils.retryDirectory(context);
                if (status.success()) {
                    if (file.getParentFile() != null && file.getParentFile().equals(retry)) file.delete();
                } else if (retry.exists() || retry.mkdirs()) {
                    if (!file.renameTo(new File(retry, file.getName()))) {
                        LogcatManager.event().debug(() -> "unable to keep " + file + " for retry");
                    }
                }
                return status;
            }));
        }
        return tasks;
    }

    /**
     * Uploads the frames kept from earlier failed uploads.
     */
    List<Task<Void>> retry() {
        final File[] files = FrameUtils.retryDirectory(context).listFiles();
        final List<Task<Void>> tasks = new ArrayList<>();
        if (files == null) return tasks;
        final List<File> list = new ArrayList<>();
        for (File file : files) if (file.isFile()) list.add(file);
        for (Task<FrameUploadStatus> task : upload(list)) {
            tasks.add(task.continueWith(t -> null));
        }
        return tasks;
    }
}
