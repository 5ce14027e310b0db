package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines the internal policy for edge detection.
 */
public final class EdgeDetectionConfiguration implements Parcelable {

    /**
     * All fields are final and set once, so a built configuration never changes; values are taken
     * as given, with no range checks on any of them.
     */
    private final int frameFrequency;
    private final float edgeContentThreshold;
    private final int framesWithNoEdgesThreshold;
    private final int framesAboveThresholdLimit;
    private final int minimumBlurScore;
    private final boolean beginEdgesImmediately;

    /**
     * Copies the builder's current values, so later changes to the same builder do not affect this
     * instance.
     */
    public EdgeDetectionConfiguration(Builder builder) {
        frameFrequency = builder.frameFrequency;
        edgeContentThreshold = builder.edgeContentThreshold;
        framesWithNoEdgesThreshold = builder.framesWithNoEdgesThreshold;
        framesAboveThresholdLimit = builder.framesAboveThresholdLimit;
        minimumBlurScore = builder.minimumBlurScore;
        beginEdgesImmediately = builder.beginEdgesImmediately;
    }

    /**
     * Creates a new builder with default settings.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Should edge detection begin immediately?
     *
     * <p>
     * if false (recommend) then it's going to wait for the threshold to be met.
     */
    public boolean beginEdgesImmediately() {
        return beginEdgesImmediately;
    }

    /**
     * Minimum percentage of edge content for frame to be considered valid.
     * Defaults to 80.
     */
    public float edgeContentThreshold() {
        return edgeContentThreshold;
    }

    /**
     * How many frames to skip in between edge detection passes.
     * Defaults to 6.
     */
    public int frameFrequency() {
        return frameFrequency;
    }

    /**
     * Maximum number of consecutive frames to continue performing edge detection after
     * {@link #framesWithNoEdgesLimit()} consecutive frames were found below
     * {@link #edgeContentThreshold()}.
     * Defaults to 2.
     */
    public int framesAboveThresholdLimit() {
        return framesAboveThresholdLimit;
    }

    /**
     * Maximum number of consecutive frames with no edges that can pass before we immediately close edges.
     * Defaults to 10.
     */
    public int framesWithNoEdgesLimit() {
        // Backed by the field framesWithNoEdgesThreshold; the getter name and the field name
        // differ but hold the same value.
        return framesWithNoEdgesThreshold;
    }

    /**
     * Frames with a blur score below this threshold will not be analyzed for edges.
     * Defaults to 40.
     */
    public int minimumBlurScore() {
        return minimumBlurScore;
    }

    @Override
    public String toString() {
        return "EdgeDetectionConfiguration{" +
                "frameFrequency=" + frameFrequency +
                ", edgeContentThreshold=" + edgeContentThreshold +
                ", framesWithNoEdgesThreshold=" + framesWithNoEdgesThreshold +
                ", framesAboveThresholdLimit=" + framesAboveThresholdLimit +
                ", minimumBlurScore=" + minimumBlurScore +
                ", beginEdgesImmediately=" + beginEdgesImmediately +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly, since
        // Parcel fields are positional and carry no names.
        dest.writeInt(frameFrequency);
        dest.writeFloat(edgeContentThreshold);
        dest.writeInt(framesWithNoEdgesThreshold);
        dest.writeInt(framesAboveThresholdLimit);
        dest.writeInt(minimumBlurScore);
        // Parcel is written a boolean as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) ((beginEdgesImmediately) ? 1 : 0));
    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side silently
     * swaps values between fields.
     */
    public EdgeDetectionConfiguration(Parcel in) {
        frameFrequency = in.readInt();
        edgeContentThreshold = in.readFloat();
        framesWithNoEdgesThreshold = in.readInt();
        framesAboveThresholdLimit = in.readInt();
        minimumBlurScore = in.readInt();
        // Any non-zero byte reads back as true.
        beginEdgesImmediately = (in.readByte() != 0);
    }

    public static final Creator<EdgeDetectionConfiguration> CREATOR = new Creator<EdgeDetectionConfiguration>() {
        @Override
        public EdgeDetectionConfiguration createFromParcel(Parcel in) {
            return new EdgeDetectionConfiguration(in);
        }

        @Override
        public EdgeDetectionConfiguration[] newArray(int size) {
            return new EdgeDetectionConfiguration[size];
        }
    };

    /**
     * Holds mutable settings preset to the defaults named in the getter docs: 6, 80, 10, 2, 40 and
     * false.
     */
    public static final class Builder {

        private int frameFrequency = 6;
        /**
         * Given as a percentage on a 0..100 scale, so 80 means 80 percent edge content, not 0.8.
         */
        private float edgeContentThreshold = 80;
        private int framesWithNoEdgesThreshold = 10;
        private int framesAboveThresholdLimit = 2;
        private int minimumBlurScore = 40;
        private boolean beginEdgesImmediately = false;

        /**
         * If true then the borders will immediately be drawn when user starts scanning.
         */
        public Builder beginEdgesImmediately(boolean beginEdgesImmediately) {
            this.beginEdgesImmediately = beginEdgesImmediately;
            return this;
        }

        public EdgeDetectionConfiguration build() {
            return new EdgeDetectionConfiguration(this);
        }

        /**
         * Minimum percentage of edge content for frame to be considered valid.
         * Defaults to 80.
         */
        public Builder edgeContentThreshold(float edgeContentThreshold) {
            this.edgeContentThreshold = edgeContentThreshold;
            return this;
        }

        /**
         * How many frames to skip in between edge detection pass.
         * Defaults to 6.
         */
        public Builder frameFrequency(int frameFrequency) {
            this.frameFrequency = frameFrequency;
            return this;
        }

        /**
         * Maximum number of consecutive frames to continue performing edge detection after
         * {@link EdgeDetectionConfiguration#framesWithNoEdgesLimit()} consecutive frames were found below
         * {@link EdgeDetectionConfiguration#edgeContentThreshold()}.
         * Defaults to 2.
         */
        public Builder framesAboveThresholdLimit(int framesAboveThresholdLimit) {
            this.framesAboveThresholdLimit = framesAboveThresholdLimit;
            return this;
        }

        /**
         * Maximum number of consecutive frames with no edges that can pass before we immediately close edges.
         * Defaults to 10.
         */
        public Builder framesWithNoEdgesThreshold(int framesWithNoEdgesThreshold) {
            // Sets the value returned by framesWithNoEdgesLimit().
            this.framesWithNoEdgesThreshold = framesWithNoEdgesThreshold;
            return this;
        }

        /**
         * Frames with a blur score below this threshold will not be analyzed for edges.
         * Defaults to 40.
         */
        public Builder minimumBlurScore(int minimumBlurScore) {
            this.minimumBlurScore = minimumBlurScore;
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "frameFrequency=" + frameFrequency +
                    ", edgeContentThreshold=" + edgeContentThreshold +
                    ", framesWithNoEdgesThreshold=" + framesWithNoEdgesThreshold +
                    ", framesAboveThresholdLimit=" + framesAboveThresholdLimit +
                    ", minimumBlurScore=" + minimumBlurScore +
                    ", beginEdgesImmediately=" + beginEdgesImmediately +
                    '}';
        }
    }
}
