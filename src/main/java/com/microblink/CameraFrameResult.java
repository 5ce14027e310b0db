/*
 * Holds one processed camera frame: blur score, bitmap, orientation, timing stats, frame id,
 * creation time, an optional full-resolution bitmap and optional edge detection. Only the bitmap
 * and edge detection can change after construction, through their setters. start, stop and
 * duration all delegate to the StatsResults passed in, so that object is shared with whoever
 * created it.
 */
package com.microblink;

import android.graphics.Bitmap;

import com.microblink.core.internal.DateUtils;

import java.security.SecureRandom;

public final class CameraFrameResult implements BitmapResult {

    private final int blurScore;
    private final StatsResults stats;
    private final long creationTimeStamp;
    private final long frameId;
    private final CameraOrientation orientation;
    private final Bitmap frame1080p;
    private EdgeDetection edgeDetection;
    private Bitmap bitmap;

    public CameraFrameResult(Bitmap frame, CameraOrientation orientation) {
        // Builds a result for a bitmap with no measured sharpness: blur score -1, fresh stats, and
        // a random frame id from SecureRandom, which makes id collisions unlikely but not
        // impossible.
        this(-1, frame, orientation, StatsResults.create(), new SecureRandom().nextLong(), null, null);
    }

    public CameraFrameResult(int blurScore, Bitmap bitmap, CameraOrientation orientation, StatsResults stats, long frameId) {
        this(blurScore, bitmap, orientation, stats, frameId, null, null);
    }

    public CameraFrameResult(int blurScore, Bitmap bitmap, CameraOrientation orientation, StatsResults stats, long frameId, EdgeDetection edgeDetection, Bitmap frame1080p) {
        this.blurScore = blurScore;
        this.bitmap = bitmap;
        this.orientation = orientation;
        this.stats = stats;
        this.frameId = frameId;
        this.edgeDetection = edgeDetection;
        // Creation time is taken when this object is built, not when the camera captured the
        // frame.
        this.creationTimeStamp = DateUtils.nowInMilliseconds();
        this.frame1080p = frame1080p;
    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }

    @Override
    public int blurScore() {
        return blurScore;
    }

    @Override
    public long creationDateTime() {
        return creationTimeStamp;
    }

    @Override
    public long duration() {
        // Reflects the shared stats, so it is meaningful only after start and stop, or the
        // processor's own start and end, have run.
        return stats.duration();
    }

    @Override
    public EdgeDetection edgeDetection() {
        return edgeDetection;
    }

    public Bitmap frame1080p() {
        return frame1080p;
    }

    @Override
    public long frameId() {
        return frameId;
    }

    @Override
    public CameraOrientation orientation() {
        return orientation;
    }

    @Override
    public void start() {
        stats.start();
    }

    public StatsResults stats() {
        return stats;
    }

    @Override
    public void stop() {
        stats.end();
    }

    @Override
    public String toString() {
        // The main bitmap is left out of the text; frame1080p and edgeDetection appear through
        // their own toString.
        return "CameraFrameResult{" + "creationTimeStamp=" + creationTimeStamp + ", blurScore=" + blurScore + ", stats=" + stats + ", frameId=" + frameId + ", orientation=" + orientation + ", frame1080p=" + frame1080p + ", edgeDetection=" + edgeDetection + '}';
    }

    public void bitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void edgeDetection(EdgeDetection edgeDetection) {
        this.edgeDetection = edgeDetection;
    }
}
