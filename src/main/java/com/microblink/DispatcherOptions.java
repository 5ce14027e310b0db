/*
 * Configuration that names which queue kind a dispatcher uses and whether it runs asynchronously.
 * queue() builds a new queue instance on every call, chosen by the type constant.
 */
package com.microblink;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

final class DispatcherOptions {

    /**
     * Source-only marker for int parameters that should be one of the constants below; it adds no
     * runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    static final int BITMAP_QUEUE = 0;

    static final int CONTINUOUS_FRAME_QUEUE = 1;

    private final int type;

    private boolean async;

    public DispatcherOptions(@Type int type) {
        // Async starts off false; the async(boolean) setter returns this so calls can be chained
        // after construction.
        this.async = false;
        this.type = type;
    }

    public boolean async() {
        return async;
    }

    public DispatcherOptions async(boolean async) {
        this.async = async;
        return this;
    }

    public CameraFrameQueue<BitmapResult> queue() {
        switch (type) {
            case BITMAP_QUEUE: {
                return new BitmapQueue();
            }
            case CONTINUOUS_FRAME_QUEUE: {
                return new CameraFrameResultsQueue();
            }
            default: {
                // Any other type value, such as 2, fails only here, when a queue is requested, not
                // in the constructor.
                throw new IllegalArgumentException("Type not recognized");
            }
        }
    }

    @Override
    public String toString() {
        return "DispatcherOptions{" + "type=" + type + ", async=" + async + '}';
    }

    public int type() {
        return type;
    }

}
