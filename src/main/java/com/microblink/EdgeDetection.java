/*
 * Mutable record of a detected edge box: position, size, two content percentages and edge-found
 * flags. It converts the box to an absolute rectangle or to fractions of a given image size, and
 * is Parcelable with a fixed field order shared by writeToParcel and the Parcel constructor.
 */
package com.microblink;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.logcat.LogcatManager;

public class EdgeDetection implements Parcelable {

    public float height;
    public float width;
    public float x;
    public float y;
    public float contentPercent;
    public float contentPercentForMoveCloser;
    /**
     * Set explicitly to false, matching the default of the other flags; it is read back from
     * parcels like them.
     */
    public boolean noEdgesFound = false;
    public boolean foundBottomEdge;
    public boolean foundTopEdge;

    /**
     * Converts origin plus size into edges: x=10, width=50 gives left 10 and right 60.
     */
    public RectF rectangle() {
        RectF  rectF = new RectF();
        rectF.top = y;
        rectF.left = x;
        rectF.bottom = y + height;
        rectF.right = x + width;
        return rectF;
    }

    /**
     * Float-by-int division gives fractions: x=100, width=200 and imageWidth=1000 yield left 0.1
     * and right 0.3. A zero dimension produces infinite or NaN values rather than an exception.
     */
    public RectF rectangleAsPercentange(int imageWidth, int imageHeight) {
        try {
            RectF rectF = new RectF();
            rectF.top = y / imageHeight;
            rectF.left = x / imageWidth;
            rectF.bottom = (y + height) / imageHeight;
            rectF.right = (x + width) / imageWidth;
            return rectF;
        } catch (Exception e) {
            LogcatManager.event().exception(()-> e);
        }
        return null;
    }

    @Override
    public String toString() {
        return "EdgeDetection{" + "height=" + height + ", width=" + width + ", x=" + x + ", y=" + y + ", contentPercent=" + contentPercent + ", contentPercentForMoveCloser=" + contentPercentForMoveCloser + ", " +
                "foundBottomEdge=" + foundBottomEdge + ", " +
                "foundTopEdge=" + foundTopEdge + ", " +
                "noEdgesFound=" + noEdgesFound + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Floats go first, in this order; the Parcel constructor must read them in the same
        // sequence.
        dest.writeFloat(this.height);
        dest.writeFloat(this.width);
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
        dest.writeFloat(this.contentPercent);
        dest.writeFloat(this.contentPercentForMoveCloser);
        // Flags are written as bytes in the order bottom, top, noEdgesFound, and the reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (this.foundBottomEdge ? 1 : 0));
        dest.writeByte((byte) (this.foundTopEdge ? 1 : 0));
        dest.writeByte((byte) (this.noEdgesFound ? 1 : 0));
    }

    /**
     * Leaves every float at 0 and every flag false until a caller fills them.
     */
    public EdgeDetection() {
    }

    public EdgeDetection(Parcel in) {
        this.height = in.readFloat();
        this.width = in.readFloat();
        this.x = in.readFloat();
        this.y = in.readFloat();
        this.contentPercent = in.readFloat();
        this.contentPercentForMoveCloser = in.readFloat();
        this.foundBottomEdge = in.readByte() != 0;
        this.foundTopEdge = in.readByte() != 0;
        this.noEdgesFound = in.readByte() != 0;
    }

    public static final Creator<EdgeDetection> CREATOR = new Creator<EdgeDetection>() {
        @Override
        public EdgeDetection createFromParcel(Parcel source) {
            return new EdgeDetection(source);
        }

        @Override
        public EdgeDetection[] newArray(int size) {
            return new EdgeDetection[size];
        }
    };
}
