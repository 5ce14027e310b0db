package com.microblink.core.internal;

import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.microblink.logcat.LogcatManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Pattern;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import androidx.core.util.AtomicFile;

public final class IOUtils {

    public static final String FILE_NAME_DELIMETER = "_";

    /**
     * Matches the last extension: a single '.' followed by one or more characters that are
     * NOT '.', at the end of the name, e.g. ".png".
     * The dot must not be the first character, so names such as ".cshrc" are left whole.
     */
    public static final Pattern extensionPattern = Pattern.compile("(?<=.)\\.[^.]+$");

    @NonNull
    public static String fileNameWithoutExtension(File file) {
        return extensionPattern
                .matcher(file.getName())
                .replaceAll("");
    }

    public IOUtils() {
        throw new InstantiationError("IOUtils constructor can't be called!");
    }

    /**
     * Appends an index to the file name right before the file extension. For example, giving the "cat_index.jpg" fileName and
     * given the index of 2, the resulting fileName would be "cat_index_2.jpg".
     *
     * @param fileName is the name of file to which we are appending the index.
     * @param index    is the index we are appending.
     * @return String representing fileName with an appended index.
     */
    @NonNull
    public static String appendIndexToFileName(File fileName, int index) {
        final StringBuilder hiResFileName = new StringBuilder();
        // The extension comes from MimeTypeMap, which returns an empty string for names it cannot
        // parse, leaving a trailing ".".
        hiResFileName.append(fileNameWithoutExtension(fileName)).append(FILE_NAME_DELIMETER).append(index).append(".").append(MimeTypeMap.getFileExtensionFromUrl(fileName.getAbsolutePath()));

        return hiResFileName.toString();
    }

    /**
     * <p>
     * Atomic write mechanism for writing data to file
     * </p>
     *
     * @param file is the file in which we are writing
     * @param data is data we are writing in the given file
     */
    public static void atomicWrite(File file, byte[] data) throws IOException {
        final AtomicFile atomicFile = new AtomicFile(file);

        FileOutputStream fos = null;
        try {
            fos = atomicFile.startWrite();
            fos.write(data, 0, data.length);
            // The data reaches the target file only on finishWrite; failWrite discards the partial
            // write so the original file stays intact.
            atomicFile.finishWrite(fos);
        } catch (Exception e) {
            if (fos != null) {
                atomicFile.failWrite(fos);
            }
            LogcatManager.event().exception(() -> e);
            // Failures are wrapped in IOException even when the cause was not an I/O error.
            throw new IOException(e);
        }
    }

    /**
     * Returns a byte array representation of an input stream.
     *
     * @param is the input stream
     * @return byte array
     */
    public static byte[] bytes(InputStream is) {
        try {
            // The source closes only on success; on an IOException the stream is left open and
            // null is returned.
            BufferedSource src = Okio.buffer(Okio.source(is));
            byte[] bytes = src.readByteArray();
            src.close();
            return bytes;
        } catch (IOException e) {
            LogcatManager.event().exception(() -> e);
        }
        return null;
    }

    /**
     * A function that checks whether file exists and contains given substring as a part of its absolute path.
     *
     * @param file              is the file to check if it exists and its path contains fileNameSubstring.
     * @param fileNameSubstring is substring to check if exists as a part of file's path
     * @return boolean representing this condition
     */
    public static boolean contains(File file, String fileNameSubstring) {
        return IOUtils.exists(file) && file.getAbsolutePath().contains(fileNameSubstring);
    }

    /**
     * Copies file contents from source file to dest file
     *
     * @param src  is source location representation of a file
     * @param dest is dest location representation of a file
     * @return number of bytes copied, or -1 on failure
     */
    public static long copy(File src, File dest) {
        try {
            // try-with-resources closes both ends even if writeAll throws.
            try (final Source source = Okio.source(src); final BufferedSink sink = Okio.buffer(Okio.sink(dest));) {
                return sink.writeAll(source);
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }
        return -1;
    }

    /**
     * Deletes all files in a directory, recursing into subdirectories
     *
     * @param directoryFile is the file representation of a directory to delete
     * @return true if all contents were deleted, false otherwise
     */
    public static boolean deleteContents(File directoryFile) {
        try {
            final File[] files = directoryFile.listFiles();
            // Despite the name, true means no failure so far; any failed delete turns it false.
            boolean anyError = true;
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Subdirectories are emptied first because File.delete fails on a
                        // non-empty directory.
                        anyError &= IOUtils.deleteContents(file);
                    }

                    if (!file.delete()) {
                        anyError = false;
                    }
                }
            }

            // A path that is not a directory, or cannot be listed, gives null files and returns
            // true.
            return anyError;
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return false;
        }
    }

    /**
     * Deletes directory contents and the directory itself
     *
     * @param directoryFile is the file representation of a directory to delete contents of and the directory.
     * @return true if the contents and the directory were deleted, false otherwise
     */
    public static boolean deleteContentsWithDirectory(File directoryFile) {
        try {
            return IOUtils.deleteContents(directoryFile) && directoryFile.delete();
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return false;
        }
    }

    /**
     * Checks whether the given file exists
     *
     * @param file the file to check if it exists
     */
    public static boolean exists(File file) {
        try {
            // isFile already implies exists, so directories count as not existing.
            return file.isFile() && file.exists();
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return false;
        }
    }

    /**
     * Get String representation of a file contained in an input stream
     *
     * @param is the InputStream which contains a file what we're converting to String
     * @return String representing the file contained in an InputStream
     */
    public static String tryReadStream(InputStream is) {
        try {
            final BufferedSource bufferedSource = Okio.buffer(Okio.source(is));

            final String output = bufferedSource.readUtf8();
            bufferedSource.close();
            return output;
        } catch (IOException e) {
            LogcatManager.event().exception(() -> e);
        }

        return null;
    }

    /**
     * Get String representation of the contents of a file
     *
     * @param file the File from which we're converting to String
     * @return String representing the contents of a file
     */
    public static String tryReadFile(File file) {
        try {
            final BufferedSource bufferedSource = Okio.buffer(Okio.source(file));
            final String output = bufferedSource.readUtf8();
            bufferedSource.close();
            return output;
        } catch (IOException e) {
            LogcatManager.event().debug(e::toString);
        }

        return null;
    }

    /**
     * Filter only files that exist inside the input files List<File>
     *
     * @param files is list of files we wish to filter
     * @return list of only existing files
     */
    public static List<File> filterFilesThatDontExist(List<File> files) {
        try {
            if (!CollectionUtils.isNullOrEmpty(files)) {
                final List<File> filteredFileNames = CollectionUtils.newArrayList();
                for (File s : files) {
                    if (IOUtils.exists(s)) {
                        filteredFileNames.add(s);
                    }
                }
                return filteredFileNames;
            }
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
        }

        // Empty or null input, or a failure, returns a fresh empty mutable list, never null.
        return CollectionUtils.newArrayList();
    }
}
