/*
 * Describes how captured frames are stored: compression format and quality, whether frames are
 * kept and whether on external storage, and the video resolution preset. Instances come from the
 * Builder, whose build path fills a missing preset with 720p and rejects a null format or a
 * quality outside 0..100. They also travel through a Parcel, where the format is written as its
 * enum name and restored with valueOf. toExtension turns the format into a file suffix.
 */
package com.microblink;

import android.graphics.Bitmap.CompressFormat;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.camera.hardware.camera.VideoResolutionPreset;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents frame characteristics.
 */
public final class FrameCharacteristics implements Parcelable {

    /**
     * File suffixes returned by toExtension; the JPEG suffix also serves as the fallback.
     */
    public static final String WEBP = ".webp";
    public static final String JPEG = ".jpg";
    public static final String PNG = ".png";

    private final boolean externalStorage;
    private final boolean storeFrames;

    private int compressionQuality = DEFAULT_COMPRESSION_QUALITY;
    private CompressFormat compressFormat = defaultCompressFormat();
    private VideoResolutionPreset videoResolutionPreset;

    private static CompressFormat defaultCompressFormat() {
        return CompressFormat.JPEG;
    }

    /**
     * Quality on the 0..100 scale that Bitmap.compress takes, where 100 is the highest.
     */
    public static final int DEFAULT_COMPRESSION_QUALITY = 100;

    public static VideoResolutionPreset defaultVideoResolution() {
        return VideoResolutionPreset.VIDEO_RESOLUTION_720p;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FrameExtension {
    }

    /**
     * Creates a new builder with default settings.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public CompressFormat compressFormat() {
        return compressFormat;
    }

    public int compressionQuality() {
        return compressionQuality;
    }

    /**
     * Will frames be stored on external device storage?
     * Default is false.
     */
    public boolean externalStorage() {
        return externalStorage;
    }

    /**
     * Will captured frames be stored?
     * Default is false.
     */
    public boolean storeFrames() {
        return storeFrames;
    }

    /**
     * Inside the switch the labels WEBP and PNG name CompressFormat constants, while the returned
     * values are this class's String suffixes; JPEG, any other format and a null format all fall
     * through to ".jpg".
     */
    public String toExtension() {
        if (compressFormat != null) {
            switch (compressFormat) {
                case WEBP:
                    return WEBP;
                case PNG:
                    return PNG;
            }
        }

        return JPEG;
    }

    @Override
    public String toString() {
        return "FrameCharacteristics{" +
                "compressionQuality=" + compressionQuality +
                ", storeFrames=" + storeFrames +
                ", useExternalStorage=" + externalStorage +
                ", compressFormat=" + compressFormat +
                ", videoResolutionPreset=" + videoResolutionPreset +
                '}';
    }

    public VideoResolutionPreset videoResolutionPreset() {
        return videoResolutionPreset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(compressionQuality);
        dest.writeByte((byte) ((storeFrames) ? 1 : 0));
        dest.writeByte((byte) ((externalStorage) ? 1 : 0));
        // Write order is quality, storeFrames, externalStorage, preset, format; the Parcel
        // constructor must read in exactly this order.
        dest.writeParcelable(videoResolutionPreset, flags);

        // A null format is written as the JPEG name, so the reader's valueOf never receives null.
        String defaultFormat = defaultCompressFormat().toString();
        dest.writeString(compressFormat != null ? compressFormat.toString() : defaultFormat);
    }

    private FrameCharacteristics(Builder builder) {
        this.compressionQuality = builder.compressionQuality;
        this.storeFrames = builder.storeFrames;
        this.externalStorage = builder.useExternalStorage;
        this.compressFormat = builder.compressFormat;
        this.videoResolutionPreset = builder.videoResolutionPreset;

        // A null preset set on the builder is replaced by 720p rather than rejected.
        if (videoResolutionPreset == null) {
            videoResolutionPreset = defaultVideoResolution();
        }

        if (compressFormat == null) {
            throw new IllegalArgumentException("compress format must be provided");
        }

        // Both ends are inclusive: 0 and 100 pass, while -1 or 101 throw.
        if (compressionQuality < 0 || compressionQuality > 100) {
            throw new IllegalArgumentException("quality must be 0..100");
        }
    }

    public FrameCharacteristics(Parcel in) {
        compressionQuality = in.readInt();
        storeFrames = (in.readByte() != 0);
        externalStorage = (in.readByte() != 0);
        // The preset is read with its own class loader so that its Parcelable class can be found
        // when it is recreated.
        videoResolutionPreset = in.readParcelable(VideoResolutionPreset.class.getClassLoader());
        // valueOf throws IllegalArgumentException if the string is not the name of a
        // CompressFormat constant.
        compressFormat = CompressFormat.valueOf(in.readString());
    }

    public static final Creator<FrameCharacteristics> CREATOR = new Creator<FrameCharacteristics>() {
        @Override
        public FrameCharacteristics createFromParcel(Parcel in) {
            return new FrameCharacteristics(in);
        }

        @Override
        public FrameCharacteristics[] newArray(int size) {
            return new FrameCharacteristics[size];
        }
    };

    /**
     * Starts from JPEG, quality 100, 720p and both storage flags false; values are checked only in
     * the private constructor that build calls, so a bad value fails at build time, not when it is
     * set.
     */
    public static final class Builder {

        private int compressionQuality = DEFAULT_COMPRESSION_QUALITY;
        private CompressFormat compressFormat = defaultCompressFormat();
        private VideoResolutionPreset videoResolutionPreset = defaultVideoResolution();
        private boolean storeFrames;
        private boolean useExternalStorage;

        public FrameCharacteristics build() {
            return new FrameCharacteristics(this);
        }

        public Builder compressFormat(CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder compressionQuality(int compressionQuality) {
            this.compressionQuality = compressionQuality;
            return this;
        }

        public Builder externalStorage(boolean useExternalStorage) {
            this.useExternalStorage = useExternalStorage;
            return this;
        }

        public Builder storeFrames(boolean storeFrames) {
            this.storeFrames = storeFrames;
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "compressionQuality=" + compressionQuality +
                    ", storeFrames=" + storeFrames +
                    ", useExternalStorage=" + useExternalStorage +
                    ", compressFormat=" + compressFormat +
                    ", videoResolutionPreset=" + videoResolutionPreset +
                    '}';
        }

        public Builder videoResolutionPreset(VideoResolutionPreset videoResolutionPreset) {
            this.videoResolutionPreset = videoResolutionPreset;
            return this;
        }
    }
}
