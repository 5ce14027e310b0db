package com.microblink.camera.hardware.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * The preview resolution the camera is asked for; DEFAULT lets the camera pick.
 */
@Keep
public enum VideoResolutionPreset implements Parcelable {
    VIDEO_RESOLUTION_DEFAULT(0, 0),
    VIDEO_RESOLUTION_480p(640, 480),
    VIDEO_RESOLUTION_720p(1280, 720),
    VIDEO_RESOLUTION_1080p(1920, 1080),
    VIDEO_RESOLUTION_2160p(3840, 2160),
    VIDEO_RESOLUTION_MAX_AVAILABLE(Integer.MAX_VALUE, Integer.MAX_VALUE);

    private final int width;
    private final int height;

    VideoResolutionPreset(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public static final Creator<VideoResolutionPreset> CREATOR = new Creator<VideoResolutionPreset>() {
        @Override
        public VideoResolutionPreset createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public VideoResolutionPreset[] newArray(int size) {
            return new VideoResolutionPreset[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
