/*
 * Holds the camera screen settings as an immutable Parcelable so they can travel inside an Intent:
 * scan region, permission-handling flag, theme style, scan and tooltip settings, and
 * previous-frame overlay fraction. Instances come only from the nested Builder. Its fields start
 * from defaults, chained setters override them, and build copies them into the private
 * constructor. writeToParcel and CREATOR.createFromParcel must keep the same field order, because
 * the parcel stores no field names.
 */
package com.microblink.camera.ui

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StyleRes

class CameraCharacteristics private constructor(
    private val scanRegion: RectF = DEFAULT_SCAN_REGION,
    private val enableCameraPermissionHandling: Boolean = true,
    @StyleRes private val style: Int = R.style.BlinkRecognizerStyle,
    private val scanCharacteristics: ScanCharacteristics,
    private val tooltipCharacteristics: TooltipCharacteristics,
    private val previousFrameOverlayPercentage: Float
) : Parcelable {

    fun enableCameraPermissionHandling(): Boolean = enableCameraPermissionHandling

    fun previousFrameOverlayPercentage(): Float = previousFrameOverlayPercentage

    /**
     * Returns the value passed through the Builder's scanCharacteristics setter; the accessor name
     * differs from the field it exposes.
     */
    fun receiptCharacteristics(): ScanCharacteristics = scanCharacteristics

    fun scanRegion(): RectF = scanRegion

    fun style(): Int = style

    fun tooltipCharacteristics(): TooltipCharacteristics = tooltipCharacteristics

    class Builder {
        private var scanRegion: RectF = DEFAULT_SCAN_REGION
        /**
         * This is nullable so cameraPermission accepts null, but build unwraps it with !!, so it
         * must be non-null when build runs. Unlike the constructor default of true, a Builder that
         * never sets it yields false.
         */
        private var enableCameraPermissionHandling: Boolean? = false
        private var style: Int = R.style.BlinkRecognizerStyle
        private var tooltipCharacteristics: TooltipCharacteristics = TooltipCharacteristics.Builder().build()
        private var scanCharacteristics: ScanCharacteristics = ScanCharacteristics.Builder().build()
        private var previousFrameOverlayPercentage: Float = 0.1F //Default 10%

        fun scanCharacteristics(scanCharacteristics: ScanCharacteristics): Builder = apply {
            this.scanCharacteristics = scanCharacteristics
        }

        fun style(@StyleRes style: Int): Builder = apply { this.style = style }
        fun cameraPermission(enableCameraPermissionHandling: Boolean?) = apply { this.enableCameraPermissionHandling = enableCameraPermissionHandling }

        fun previousFrameOverlayPercentage(previousFrameOverlayPercentage: Float) = apply { this.previousFrameOverlayPercentage = previousFrameOverlayPercentage }

        fun tooltipCharacteristics(tooltipCharacteristics: TooltipCharacteristics) = apply { this.tooltipCharacteristics = tooltipCharacteristics }

        fun build() = CameraCharacteristics(
            scanRegion = scanRegion,
            enableCameraPermissionHandling = enableCameraPermissionHandling!!,
            style = style,
            scanCharacteristics = scanCharacteristics,
            tooltipCharacteristics = tooltipCharacteristics,
            previousFrameOverlayPercentage = previousFrameOverlayPercentage
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(scanRegion, flags)
        // The flag is stored as the int 1 or 0, and createFromParcel turns any non-zero int back
        // into true.
        dest.writeInt(if (enableCameraPermissionHandling) 1 else 0)
        dest.writeInt(style)
        // Scan and tooltip settings go through Java serialization, so those types must be
        // Serializable, and they are cast back on read.
        dest.writeSerializable(scanCharacteristics)
        dest.writeSerializable(tooltipCharacteristics)
        dest.writeFloat(previousFrameOverlayPercentage)
    }

    companion object {
        @JvmStatic
        fun DEFAULT_SCAN_REGION() = DEFAULT_SCAN_REGION

        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraCharacteristics> {
            override fun createFromParcel(parcel: Parcel): CameraCharacteristics = with(parcel) {
                CameraCharacteristics(
                    scanRegion = readParcelable(CameraCharacteristics::class.java.classLoader)!!,
                    enableCameraPermissionHandling = readInt() != 0,
                    style = readInt(),
                    scanCharacteristics = readSerializable() as ScanCharacteristics,
                    tooltipCharacteristics = readSerializable() as TooltipCharacteristics,
                    previousFrameOverlayPercentage = readFloat()
                )
            }

            override fun newArray(size: Int): Array<CameraCharacteristics?> = arrayOfNulls(size)
        }

        /**
         * The region runs from 0.05 to 0.95 across and from 0.1 to 0.8 down, so it is 0.9 wide and
         * 0.7 high in the same units.
         */
        private val DEFAULT_SCAN_REGION = RectF(0.05F, 0.1F, 0.95F, 0.8F)
    }
}
