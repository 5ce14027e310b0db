package com.microblink;

import com.microblink.core.internal.IOUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.logcat.LogcatManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Filters a File array down to a list of the non-null entries that match the pattern.
 */
final class FileMapper implements Mapper<List<File>, File[]> {

    private final String pattern;

    public FileMapper(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public List<File> transform(File[] files) {
        // An empty array gives null rather than an empty list, while a non-empty array with no
        // matches gives an empty list.
        if (files.length > 0) {
            try {
                List<File> out = new ArrayList<>();
                for (File f : files) {
                    // Null entries are skipped; a null or empty pattern keeps every other file,
                    // otherwise IOUtils.contains decides.
                    if (f != null && (StringUtils.isNullOrEmpty(pattern) || IOUtils.contains(f, pattern))) {
                        out.add(f);
                    }
                }

                return out;
            } catch (Exception ex) {
                // log the failure and return no result
                LogcatManager.event().exception(() -> ex);
                // Any exception during filtering is logged, and the partly built list is dropped
                // in favour of null.
                return null;
            }
        } else {
            return null;
        }
    }
}
