/*
 * Wraps the native Sdk's edge detection, returning null wherever the Sdk throws. detectEdges
 * returns the raw edges. findEdges also times the detection with StatsResults, turns the edges
 * into a Rect through edgesToRect, and crops the source bitmap to that Rect. The static block
 * loads the native library when the class is first initialized.
 */
package com.microblink.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.microblink.EdgeDetection;
import com.microblink.EdgesResult;
import com.microblink.StatsResults;
import com.microblink.logcat.LogcatManager;

final class EdgeDetectionServiceImpl implements EdgeDetectionService {

    static {
        // loadNativeLibrary catches its own load Error and returns false, so initializing this
        // class does not fail here even if the library is missing.
        NativeLibraryLoader.loadNativeLibrary();
    }

    private final Sdk sdk;

    public EdgeDetectionServiceImpl(Sdk sdk) {
        this.sdk = sdk;
    }

    @Nullable
    @Override
    public EdgeDetection detectEdges(Bitmap image) {
        EdgeDetection edges;
        try {
            // Every Sdk exception is logged and becomes a null result for the caller.
            edges = sdk.detectEdges(image);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            edges = null;
        }

        return edges;
    }

    @Override
    public Rect edgesToRect(EdgeDetection edges,
                            Bitmap originalImage) {
        // The Rect stores the size in right and bottom (right = edges.width, bottom =
        // edges.height), not the far corner; originalImage is not read.
        Rect bounds = new Rect();
        bounds.top = (int) edges.y;
        bounds.left = (int) edges.x;
        bounds.bottom = (int) edges.height;
        bounds.right = (int) edges.width;

        return bounds;
    }

    @Nullable
    @Override
    public EdgesResult findEdges(Bitmap image) {
        StatsResults stats = new StatsResults();
        // The timing covers only the detection call, because stats.end() runs before the crop.
        stats.start();

        EdgeDetection edges;
        try {
            edges = sdk.detectEdges(image);
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            edges = null;
        }
        stats.end();
        if (edges != null) {
            Rect bounds = edgesToRect(edges, image);

            try {
                // createBitmap(source, x, y, width, height) reads bounds.right and bounds.bottom
                // as width and height; a region outside the image throws, and that is logged and
                // ends in null.
                Bitmap cropImage = Bitmap.createBitmap(image, bounds.left, bounds.top, bounds.right, bounds.bottom);
                return new EdgesResult(cropImage, edges, stats);
            } catch (Exception e) {
                LogcatManager.event().exception(() -> e);
            }
        }

        return null;
    }
}
