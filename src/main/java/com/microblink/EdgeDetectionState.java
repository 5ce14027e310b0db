/*
 * Holds one of four integer edge-detection states as an immutable Parcelable value. Reads from a
 * Parcel pass through stateForValue, so only 0 to 3 come back from a parcel, while the int
 * constructor stores whatever number it is given.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * State of edge detection.
 */
public class EdgeDetectionState implements Parcelable {

    /**
     * Source-retained marker for the int state values; it has no members and is dropped at compile
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetectionState {
    }

    /**
     * No action needs to be performed
     */
    public static final int ABOVE_THRESHOLD = 0;

    /**
     * Current frame is below the percentage of edge content
     */
    public static final int BELOW_THRESHOLD = 1;

    /**
     * Consecutive frames found with satisfactory heights has reached its limit.
     */
    public static final int CONSECUTIVE_ABOVE_THRESHOLD_LIMIT_REACHED = 2;

    /**
     * Consecutive frames found with low edges has reached its limit.
     */
    public static final int CONSECUTIVE_BELOW_THRESHOLD_LIMIT_REACHED = 3;

    private final int state;

    public EdgeDetectionState(int state) {
        this.state = state;
    }

    @DetectionState
    public int state() {
        return state;
    }

    @Override
    public String toString() {
        return "EdgeDetectionState{" +
                "state=" + state +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
    }

    /**
     * A parcelled value outside 0 to 3 throws IllegalArgumentException here, so the parcel must
     * hold, at this position, the int written by writeToParcel.
     */
    public EdgeDetectionState(Parcel in) {
        this.state = stateForValue(in.readInt());
    }

    public static final Creator<EdgeDetectionState> CREATOR = new Creator<EdgeDetectionState>() {
        @Override
        public EdgeDetectionState createFromParcel(Parcel source) {
            return new EdgeDetectionState(source);
        }

        @Override
        public EdgeDetectionState[] newArray(int size) {
            return new EdgeDetectionState[size];
        }
    };

    /**
     * Maps a raw int onto the matching constant; each case returns its own number, so the switch
     * acts as a range check that rejects anything but 0, 1, 2 or 3.
     */
    private static int stateForValue(int value) {
        switch (value) {
            case 0:
                return ABOVE_THRESHOLD;
            case 1:
                return BELOW_THRESHOLD;
            case 2:
                return CONSECUTIVE_ABOVE_THRESHOLD_LIMIT_REACHED;
            case 3:
                return CONSECUTIVE_BELOW_THRESHOLD_LIMIT_REACHED;
            default:
                throw new IllegalArgumentException();
        }
    }
}
