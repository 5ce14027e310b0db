package com.microblink;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

/**
 * The frames kept for a scan (image files), handed over with its results.
 */
@Keep
public final class Media {

    private final List<File> items;

    public Media(@Nullable List<File> items) {
        this.items = items;
    }

    @Nullable
    public List<File> items() {
        return items;
    }

    @Override
    public String toString() {
        return "Media{items=" + items + '}';
    }
}
