/*
 * Holds a captured frame's metadata (key, size, blur score, flags, receipt id and index) and
 * round-trips it through an underscore-separated file name. fileName writes the fields at the
 * positions fixed by the index constants. parse hands the file to each deserializer in turn and
 * keeps the first non-null result. The current reader expects ten fields. The legacy reader needs
 * only nine and treats every frame as not on a screen.
 */
package com.microblink.internal;

import androidx.annotation.Nullable;

import com.microblink.FrameCharacteristics;
import com.microblink.core.internal.IOUtils;
import com.microblink.logcat.LogcatManager;

import java.util.Objects;

import java.io.File;
import java.util.Locale;

/**
 * Describes a frame; the description is stored in and parsed from the frame's file name.
 */
public final class FrameDescriptor {

    /**
     * Implementations return null for a name that doesn't fit their format, which lets parse fall
     * through to the next one.
     */
    public interface DescriptorDeserializer {
        FrameDescriptor parse(File frame);
    }

    /**
     * Order matters: the ten-field reader runs first, so the legacy reader only sees names it
     * rejected.
     */
    private static final DescriptorDeserializer[] serializerDeserializers = new DescriptorDeserializer[]{
            new DescriptorDeserializerImpl(),
            new LegacyDeserializerImpl()
    };

    /**
     * Positions of each field in the split name; TIME holds the System.nanoTime() stamp that
     * fileName writes, and no reader uses it.
     */
    private static final int RECEIPT_ID = 0;
    private static final int KEY = 1;
    private static final int TIME = 2;
    private static final int BLUR_SCORE = 3;
    private static final int BLURRY = 4;
    private static final int RECEIPT = 5;
    private static final int WIDTH = 6;
    private static final int HEIGHT = 7;
    private static final int INDEX = 8;
    private static final int IS_SCREEN = 9;

    /**
     * Every entry equals its own index, so each field's position is simply its constant's value.
     */
    private static final int[] frameDataSerializationOrder = new int[]{
            RECEIPT_ID,
            KEY,
            TIME,
            BLUR_SCORE,
            BLURRY,
            RECEIPT,
            WIDTH,
            HEIGHT,
            INDEX,
            IS_SCREEN
    };

    public static class DescriptorDeserializerImpl implements DescriptorDeserializer {
        private DescriptorDeserializerImpl() {
        }

        @Override
        public FrameDescriptor parse(File frame) {
            try {
                // Example: "r1_k1_123_13_false_true_600_800_2_true" splits into ten pieces, giving
                // receiptId r1, key k1, blurScore 13, blurry false, receipt true, width 600,
                // height 800, index 2 and isScreen true.
                String[] pieces = IOUtils.fileNameWithoutExtension(frame).split("_");
                // Arguments follow the constructor's order, which puts height (piece 7) before
                // width (piece 6).
                return new FrameDescriptor(
                        pieces[frameDataSerializationOrder[KEY]],
                        Float.parseFloat(pieces[frameDataSerializationOrder[HEIGHT]]),
                        Float.parseFloat(pieces[frameDataSerializationOrder[WIDTH]]),
                        Float.parseFloat(pieces[frameDataSerializationOrder[BLUR_SCORE]]),
                        Boolean.parseBoolean(pieces[frameDataSerializationOrder[BLURRY]]),
                        Boolean.parseBoolean(pieces[frameDataSerializationOrder[RECEIPT]]),
                        Boolean.parseBoolean(pieces[frameDataSerializationOrder[IS_SCREEN]]),
                        pieces[frameDataSerializationOrder[RECEIPT_ID]]
                ).index(Integer.parseInt(pieces[frameDataSerializationOrder[INDEX]]));
            } catch (Exception e) {
                // A name with fewer than ten pieces, or a number field that doesn't parse, ends up
                // here; the null result sends parse on to the legacy reader.
                LogcatManager.event().exception(() -> e);
                return null;
            }
        }
    }

    public static class LegacyDeserializerImpl implements DescriptorDeserializer {
        private LegacyDeserializerImpl() {
        }

        @Override
        public FrameDescriptor parse(File frame) {
            try {
                // Reads pieces 0 to 8 only, so any name with at least nine pieces whose fields
                // parse is accepted, with isScreen forced to false.
                String[] pieces = IOUtils.fileNameWithoutExtension(frame).split("_");
                return new FrameDescriptor(
                        pieces[frameDataSerializationOrder[KEY]],
                        Float.parseFloat(pieces[frameDataSerializationOrder[HEIGHT]]),
                        Float.parseFloat(pieces[frameDataSerializationOrder[WIDTH]]),
                        Float.parseFloat(pieces[frameDataSerializationOrder[BLUR_SCORE]]),
                        Boolean.parseBoolean(pieces[frameDataSerializationOrder[BLURRY]]),
                        Boolean.parseBoolean(pieces[frameDataSerializationOrder[RECEIPT]]),
                        false,
                        pieces[frameDataSerializationOrder[RECEIPT_ID]]
                ).index(Integer.parseInt(pieces[frameDataSerializationOrder[INDEX]]));
            } catch (Exception e) {
                // A failure here ends the chain, so FrameDescriptor.parse returns null.
                LogcatManager.event().exception(() -> e);
                return null;
            }
        }
    }

    /**
     * The frame height.
     */
    private final float height;

    /**
     * The frame width.
     */
    private final float width;

    /**
     * The blur score of the frame.
     */
    private final float blurScore;

    /**
     * Is frame blurry.
     */
    private final boolean blurry;

    /**
     * The frame contains receipt.
     */
    private final boolean receipt;

    /**
     * The frame displayed on a screen or not.
     */
    private final boolean isScreen;

    /**
     * The receipt id the frame belongs to.
     */
    private final String receiptId;

    /**
     * A unique key.
     */
    private final String key;

    /**
     * The frame index.
     */
    private int index;

    /**
     * index is not a parameter; it stays 0 unless index(int) is chained after construction, as
     * both readers do.
     */
    public FrameDescriptor(String key,
                           float height,
                           float width,
                           float blurScore,
                           boolean blurry,
                           boolean receipt,
                           boolean isScreen,
                           String receiptId) {
        this.key = key;
        this.height = height;
        this.width = width;
        this.blurScore = blurScore;
        this.blurry = blurry;
        this.receipt = receipt;
        this.receiptId = receiptId;
        this.isScreen = isScreen;
    }

    @Nullable
    public static FrameDescriptor parse(File frame) {
        // A nine-field name logs one exception from the first reader before the legacy reader
        // succeeds; a name that fits neither format logs twice and yields null.
        for (DescriptorDeserializer deserializer : serializerDeserializers) {
            FrameDescriptor descriptor = deserializer.parse(frame);
            if (descriptor != null) {
                return descriptor;
            }
        }

        return null;
    }

    public float blurScore() {
        return blurScore;
    }

    public boolean blurry() {
        return blurry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        FrameDescriptor that = (FrameDescriptor) other;

        // key, index and isScreen take no part in equality; Float.compare treats NaN as equal to
        // NaN and 0.0 as different from -0.0.
        return Float.compare(that.height, height) == 0
                && Float.compare(that.width, width) == 0
                && Float.compare(that.blurScore, blurScore) == 0
                && blurry == that.blurry
                && receipt == that.receipt
                && receiptId.equals(that.receiptId);
    }

    /**
     * Writes fields at the positions parse reads back. Locale.US and "%.0f" give whole numbers
     * without locale separators, so a blurScore of 12.6 is written as "13" and parses back as
     * 13.0. An underscore inside receiptId or key shifts every later field. The extension follows
     * isScreen directly.
     */
    public String fileName(FrameCharacteristics characteristics) {
        return this.receiptId + "_" +
                this.key + "_" +
                System.nanoTime() + "_" +
                String.format(Locale.US, "%.0f", this.blurScore) + "_" +
                this.blurry + "_" +
                this.receipt + "_" +
                String.format(Locale.US, "%.0f", this.width) + "_" +
                String.format(Locale.US, "%.0f", this.height) + "_" +
                String.format(Locale.US, "%d", this.index) + "_" +
                this.isScreen +
                characteristics.toExtension();
    }

    @Override
    public int hashCode() {
        return Objects.hash(height, width, blurScore, blurry, receipt, receiptId, isScreen);
    }


    public float height() {
        return height;
    }

    public int index() {
        return index;
    }

    public boolean isScreen() {
        return isScreen;
    }

    public String key() {
        return key;
    }

    public boolean receipt() {
        return receipt;
    }

    public String receiptId() {
        return receiptId;
    }

    @Override
    public String toString() {
        return "FrameDescriptor{" +
                "height=" + height +
                ", width=" + width +
                ", blurScore=" + blurScore +
                ", blurry=" + blurry +
                ", receipt=" + receipt +
                ", isScreen=" + isScreen +
                ", receiptId='" + receiptId + '\'' +
                ", key='" + key + '\'' +
                ", index=" + index +
                '}';
    }

    public float width() {
        return width;
    }

    /**
     * Changes this object and returns it, so it can be chained onto the constructor.
     */
    public FrameDescriptor index(int index) {
        this.index = index;
        return this;
    }

}
