/*
 * Value object for camera setup: scan region, video resolution preset, aspect mode, a near-scan
 * flag and orientation. Factory methods fill in defaults, and Parcelable support lets it pass
 * through Android Parcels. Enum fields travel as ordinals with -1 for null, and the Parcel
 * constructor reads fields back in exactly the order writeToParcel writes them.
 */
package com.microblink;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.camera.hardware.camera.VideoResolutionPreset;
import com.microblink.camera.hardware.orientation.Orientation;
import com.microblink.camera.view.CameraAspectMode;

public class CameraOptions implements Parcelable {

    private final RectF scanRegion;
    private final VideoResolutionPreset videoResolutionPreset;
    private final CameraAspectMode aspectMode;
    private final boolean optimizeCameraForNearScan;
    private final Orientation orientation;

    public CameraOptions(RectF scanRegion, VideoResolutionPreset videoResolutionPreset, CameraAspectMode aspectMode, boolean optimizeCameraForNearScan, Orientation orientation) {
        this.scanRegion = scanRegion;
        this.videoResolutionPreset = videoResolutionPreset;
        this.aspectMode = aspectMode;
        this.optimizeCameraForNearScan = optimizeCameraForNearScan;
        this.orientation = orientation;
    }

    public static CameraOptions create() {
        // The default region runs from 0 to 1 on both axes, the full unit rectangle, with portrait
        // orientation.
        return create(new RectF(0, 0, 1, 1), Orientation.ORIENTATION_PORTRAIT);
    }

    public static CameraOptions create(RectF scanRegion, Orientation orientation) {
        // Fills the remaining settings with the FrameCharacteristics default resolution,
        // ASPECT_FILL, and near-scan optimization off.
        return create(scanRegion, FrameCharacteristics.defaultVideoResolution(), CameraAspectMode.ASPECT_FILL, false, orientation);
    }

    public static CameraOptions create(RectF scanRegion, VideoResolutionPreset videoResolutionPreset, CameraAspectMode aspectMode, boolean optimizeCameraForNearScan, Orientation orientation) {
        return new CameraOptions(scanRegion, videoResolutionPreset, aspectMode, optimizeCameraForNearScan, orientation);
    }

    public CameraAspectMode aspectMode() {
        return aspectMode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public boolean optimizeCameraForNearScan() {
        return optimizeCameraForNearScan;
    }

    public Orientation orientation() {
        return orientation;
    }

    public RectF scanRegion() {
        return scanRegion;
    }

    @Override
    public String toString() {
        return "CameraOptions{" + "scanRegion=" + scanRegion + ", videoResolutionPreset=" + videoResolutionPreset + ", aspectMode=" + aspectMode + ", optimizeCameraForNearScan=" + optimizeCameraForNearScan + ", orientation=" + orientation + '}';
    }

    public VideoResolutionPreset videoResolutionPreset() {
        return videoResolutionPreset;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; changing one
        // without the other misreads every later field.
        dest.writeParcelable(this.scanRegion, flags);
        // Ordinals depend on enum declaration order, so reordering the enum constants changes
        // which value is read back.
        dest.writeInt(this.videoResolutionPreset == null ? -1 : this.videoResolutionPreset.ordinal());
        dest.writeInt(this.aspectMode == null ? -1 : this.aspectMode.ordinal());
        // Stored as byte 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.optimizeCameraForNearScan ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orientation != null ? this.orientation.ordinal() : -1);
    }

    public CameraOptions(Parcel in) {
        this.scanRegion = in.readParcelable(RectF.class.getClassLoader());
        int tmpVideoResolutionPreset = in.readInt();
        // -1 restores null; any other value indexes values(), so an out-of-range number throws
        // ArrayIndexOutOfBoundsException.
        this.videoResolutionPreset = tmpVideoResolutionPreset == -1 ? null : VideoResolutionPreset.values()[tmpVideoResolutionPreset];
        int tmpAspectMode = in.readInt();
        this.aspectMode = tmpAspectMode == -1 ? null : CameraAspectMode.values()[tmpAspectMode];
        this.optimizeCameraForNearScan = in.readByte() != 0;
        int tmpOrientation = in.readInt();
        this.orientation = tmpOrientation == -1 ? null : Orientation.values()[tmpOrientation];
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR field to rebuild instances and
     * arrays.
     */
    public static final Parcelable.Creator<CameraOptions> CREATOR = new Parcelable.Creator<CameraOptions>() {
        @Override
        public CameraOptions createFromParcel(Parcel source) {
            return new CameraOptions(source);
        }

        @Override
        public CameraOptions[] newArray(int size) {
            return new CameraOptions[size];
        }
    };
}
