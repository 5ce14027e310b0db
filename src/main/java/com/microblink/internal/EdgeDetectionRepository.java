package com.microblink.internal;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.microblink.EdgeDetection;
import com.microblink.EdgesResult;

/**
 * Edge detection for the scan path, backed by the native {@link EdgeDetectionServiceImpl}.
 */
public final class EdgeDetectionRepository {

    private final EdgeDetectionService service;

    public EdgeDetectionRepository(Sdk sdk) {
        this.service = new EdgeDetectionServiceImpl(sdk);
    }

    @Nullable
    public EdgeDetection detectEdges(Bitmap image) {
        return service.detectEdges(image);
    }

    @Nullable
    public EdgesResult findEdges(Bitmap image) {
        return service.findEdges(image);
    }
}
