// Stand-in for ML Kit's InputImage (not served by Maven Central): a bitmap turned upright by the
// given rotation (0, 90, 180 or 270 degrees clockwise, as in ML Kit).
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
        int r = ((rotationDegrees % 360) + 360) % 360;
        if (r == 0) return new InputImage(bitmap);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int nw = r == 180 ? w : h, nh = r == 180 ? h : w;
        int[] src = new int[w * h], dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int nx = r == 90 ? h - 1 - y : r == 180 ? w - 1 - x : y;
                int ny = r == 90 ? x : r == 180 ? h - 1 - y : w - 1 - x;
                dst[ny * nw + nx] = src[y * w + x];
            }
        Bitmap turned = Bitmap.createBitmap(nw, nh, Bitmap.Config.ARGB_8888);
        turned.setPixels(dst, 0, nw, 0, 0, nw, nh);
        return new InputImage(turned);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
