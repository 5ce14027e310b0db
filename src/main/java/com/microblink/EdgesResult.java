package com.microblink;

import android.graphics.Bitmap;

/**
 * Immutable holder for one recognizer result: the bitmap, its edge detection and the stats.
 * Equality and hashing cover all three fields, and a null field equals only a null field.
 */
public final class EdgesResult implements RecognizerResult {

    private final Bitmap bitmap;
    private final EdgeDetection detection;
    private final StatsResults statsResults;

    public EdgesResult(Bitmap bitmap, EdgeDetection detection, StatsResults statsResults) {
        this.bitmap = bitmap;
        this.detection = detection;
        this.statsResults = statsResults;
    }

    public Bitmap bitmap() {
        return bitmap;
    }

    public EdgeDetection detection() {
        return detection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EdgesResult that = (EdgesResult) o;

        // Each field is compared null-safely: two nulls match, a null against a value does not,
        // and otherwise the field's own equals decides.
        if (bitmap != null ? !bitmap.equals(that.bitmap) : that.bitmap != null) return false;
        if (detection != null ? !detection.equals(that.detection) : that.detection != null)
            return false;
        return statsResults != null ? statsResults.equals(that.statsResults) : that.statsResults == null;

    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the usual multiplier of 31 in the order bitmap,
        // detection, stats, using 0 for a null field, so equal results hash equally.
        int result = bitmap != null ? bitmap.hashCode() : 0;
        result = 31 * result + (detection != null ? detection.hashCode() : 0);
        result = 31 * result + (statsResults != null ? statsResults.hashCode() : 0);
        return result;
    }

    public StatsResults stats() {
        return statsResults;
    }

    @Override
    public String toString() {
        return "EdgeResult{" +
                "resultBitmap=" + bitmap +
                ", edgeDetection=" + detection +
                ", statsResults=" + statsResults +
                '}';
    }
}
