package com.microblink;

import androidx.annotation.NonNull;

/**
 * How one frame upload ended: the frame, whether the server took it, and its answer or error.
 */
final class FrameUploadStatus {

    private final FrameUpload upload;
    private final boolean success;
    private final String message;

    FrameUploadStatus(@NonNull FrameUpload upload, boolean success, @NonNull String message) {
        this.upload = upload;
        this.success = success;
        this.message = message;
    }

    FrameUpload upload() {
        return upload;
    }

    boolean success() {
        return success;
    }

    @NonNull
    String message() {
        return "frame " + upload.file().getName() + (success ? " uploaded: " : " failed: ") + message;
    }
}
