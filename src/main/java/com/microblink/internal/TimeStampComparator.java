package com.microblink.internal;

import java.io.File;
import java.util.Comparator;

/**
 * Orders captured frame files oldest first.
 */
public final class TimeStampComparator implements Comparator<File> {
    @Override public int compare(File first, File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
