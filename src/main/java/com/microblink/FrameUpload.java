package com.microblink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.internal.FrameDescriptor;

import java.io.File;

/**
 * Internal representation of a single frame being uploaded.
 */
final class FrameUpload {
    /**
     * Wraps the image file with an optional descriptor and turns a missing descriptor into fixed
     * values, so the upload code never has to check for null.
     */
    @NonNull
    private final File file;
    @Nullable
    private final FrameDescriptor frameDescriptor;

    /**
     * Constructs new frame upload instance.
     *
     * @param file
     *         Picture or image that should be uploaded.
     * @param frameDescriptor
     *         Optional frame descriptor. If <code>null</code>,
     *         default values are reported for the descriptor fields.
     */
    public FrameUpload(@NonNull File file,
                       @Nullable FrameDescriptor frameDescriptor) {
        this.file = file;
        this.frameDescriptor = frameDescriptor;
    }

    public float blurScore() {
        return frameDescriptor != null ? frameDescriptor.blurScore() : 0f;
    }

    @NonNull
    public File file() {
        return file;
    }

    @Nullable
    public String id() {
        return frameDescriptor != null ? frameDescriptor.receiptId() : null;
    }

    /**
     * Returns -1 when there is no descriptor. The uploader adds one to this value, so such a frame
     * is reported with index 0.
     */
    public int index() {
        return frameDescriptor != null ? frameDescriptor.index() : -1;
    }

    public boolean isBlurry() {
        return frameDescriptor != null && frameDescriptor.blurry();
    }

    public boolean isScreen() {
        return frameDescriptor != null && frameDescriptor.isScreen();
    }

    /**
     * Returns false when there is no descriptor, which means a frame without a descriptor is
     * treated as a receipt.
     */
    public boolean notReceipt() {
        return frameDescriptor != null && !frameDescriptor.receipt();
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FrameUpload{");
        sb.append("file=").append(file);
        sb.append(", frameDescriptor=").append(frameDescriptor);
        sb.append('}');
        return sb.toString();
    }
}
