/*
 * Writes bitmaps into app-specific storage, builds frame file names, and deletes stored frames by
 * id. capture picks internal or external storage, format and quality from FrameCharacteristics.
 * internal always writes a JPEG at quality 100 into the internal remote-capture directory, which
 * is the directory deleteFilesById scans. Both writers compress through an Okio appending sink and
 * return null rather than a file that didn't appear.
 */
package com.microblink.internal;

import android.content.Context;
import android.graphics.Bitmap;

import com.microblink.FrameCharacteristics;
import com.microblink.logcat.LogcatManager;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

/**
 * Frame capturing utilities.
 */
public final class FrameUtils {

    public static final String CAPTURED = "captured";
    public static final String DIRECT = "direct";
    /**
     * The leading slash doesn't make these absolute: new File(parent, child) places them under the
     * given parent directory.
     */
    public static final String CAPTURED_DIRECTORY = "/microblink/captured";

    private static final String CATPURED_INTERNAL_DIRECTORY = "/microblink/internal/captured";
    private static final String CATPURED_INTERNAL_RETRY_DIRECTORY = "/microblink/internal/retry";

    private FrameUtils() {
        // Throwing also blocks reflective instantiation; the class offers only static helpers.
        throw new InstantiationError("constructor can't be called!");
    }

    public static File capture(Context context,
                               String name,
                               String subDir,
                               Bitmap picture,
                               FrameCharacteristics frameCharacteristics) throws IOException {
        // getExternalFilesDir can return null when external storage isn't available, and that case
        // returns null with nothing written.
        final File directory = frameCharacteristics.externalStorage()
                ? context.getExternalFilesDir(subDir)
                : new File(context.getFilesDir(), subDir);
        if (directory == null) {
            return null;
        }

        // The result of mkdirs is ignored; if the directory still doesn't exist, opening the sink
        // throws an IOException to the caller.
        directory.mkdirs();

        // marker file prevents media scanning of the folder
        if (frameCharacteristics.externalStorage()) {
            new File(directory.getAbsolutePath(), ".nomedia").mkdir();
        }

        final File file = new File(directory.getAbsolutePath(), name);

        // The file opens in append mode, so name must not refer to an existing file, or the new
        // image lands after the old bytes.
        BufferedSink sink = Okio.buffer(Okio.appendingSink(file));
        picture.compress(frameCharacteristics.compressFormat(), frameCharacteristics.compressionQuality(), sink.outputStream());
        sink.flush();
        sink.close();

        // The file comes back only if it exists as a regular file, so callers must handle a null
        // return as well as an IOException.
        if (file.isFile() && file.exists()) {
            return file;
        } else {
            return null;
        }
    }

    public static void deleteFilesById(Context context, String picId) {
        LogcatManager.event().debug(() -> "Delete Frames containing id: " + picId);

        File remoteCapture = new File(context.getFilesDir(), CATPURED_INTERNAL_DIRECTORY);
        // A frame is matched by substring, so an id contained in another id also selects that
        // other id's frames.
        File[] frames = remoteCapture.listFiles((dir, name) -> {
            LogcatManager.event().debug(() -> "Check frame: " + name + " in " + dir.getAbsolutePath());
            return name.contains(picId);
        });

        // listFiles returns null when the directory is missing or unreadable; that case and an
        // empty match both log "No frames found".
        if (frames != null && frames.length > 0) {

            for (File frame : frames) {
                if (frame != null) {
                    boolean deleted = frame.delete();
                    LogcatManager.event().debug(() -> "Frame " + frame.getName() + " deleted: " + deleted);

                }
            }

        } else {
            LogcatManager.event().debug(() -> "No frames found with id: " + picId);
        }
    }

    public static File externalCaptureDirectory(Context context) {
        return context.getExternalFilesDir(CAPTURED_DIRECTORY);
    }

    public static String fileName(String receiptId,
                                  String key,
                                  String extension,
                                  int width,
                                  int height,
                                  int blur) {
        // Example: ("r1", "k1", ".jpg", 600, 800, 13) gives "r1_k1_<nanoTime>_13_600_800.jpg". The
        // six fields put blur before width, and both FrameDescriptor readers need at least nine,
        // so FrameDescriptor.parse returns null for these names.
        return
                receiptId + "_" +
                        key + "_" +
                        System.nanoTime() + "_" +
                        blur + "_" +
                        width + "_" +
                        height + extension;
    }

    public static File internal(Context context,
                                String name,
                                Bitmap picture) throws IOException {
        // Unlike capture, this always uses app-internal storage, which is why no .nomedia marker
        // is written.
        File remoteCapture = internalRemoteCaptureDirectory(context);
        remoteCapture.mkdirs();

        final File file = new File(remoteCapture.getAbsolutePath(), name);

        BufferedSink sink = Okio.buffer(Okio.appendingSink(file));
        picture.compress(Bitmap.CompressFormat.JPEG, 100, sink.outputStream());
        sink.flush();
        sink.close();
        LogcatManager.event().debug(() -> "Writing frame: " + file.getAbsolutePath() + " to disk");
        if (file.isFile() && file.exists()) {
            return file;
        } else {
            return null;
        }
    }

    public static File internalCaptureDirectory(Context context) {
        // Same relative path as externalCaptureDirectory, resolved under getFilesDir instead.
        return new File(context.getFilesDir(), CAPTURED_DIRECTORY);
    }


    public static File internalRemoteCaptureDirectory(Context context) {
       return new File(context.getFilesDir(), CATPURED_INTERNAL_DIRECTORY);
    }

    public static File retryDirectory(Context context) {
        return new File(context.getFilesDir(), CATPURED_INTERNAL_RETRY_DIRECTORY);
    }

}
