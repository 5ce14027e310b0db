package com.microblink.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.microblink.EdgeDetection;
import com.microblink.EdgesResult;

/**
 * Finds a receipt's edges in a bitmap.
 */
interface EdgeDetectionService {

    @Nullable
    EdgeDetection detectEdges(Bitmap image);

    Rect edgesToRect(EdgeDetection edges, Bitmap originalImage);

    @Nullable
    EdgesResult findEdges(Bitmap image);
}
