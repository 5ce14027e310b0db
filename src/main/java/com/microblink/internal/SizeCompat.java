package com.microblink.internal;

/**
 * A width and height in pixels.
 */
public final class SizeCompat {

    private final int width;
    private final int height;

    public SizeCompat(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
