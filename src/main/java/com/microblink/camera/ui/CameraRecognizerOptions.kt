/*
 * Bundles ScanOptions with CameraCharacteristics into one Parcelable, which
 * CameraRecognizerContract takes as its input. The Builder starts from a default ScanOptions and a
 * default CameraCharacteristics, so either can be left unset.
 */
package com.microblink.camera.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.microblink.ScanOptions

@Keep
class CameraRecognizerOptions private constructor(
    private val options: ScanOptions,
    private val characteristics: CameraCharacteristics
) : Parcelable {

    fun characteristics(): CameraCharacteristics = characteristics

    fun options(): ScanOptions = options

    class Builder {
        private var options: ScanOptions = ScanOptions.newBuilder().build()
        /**
         * This default relies on the CameraCharacteristics Builder defaults, including its false
         * permission flag.
         */
        private var characteristics: CameraCharacteristics = CameraCharacteristics.Builder().build()

        fun options(options: ScanOptions): Builder = apply { this.options = options }
        fun characteristics(characteristics: CameraCharacteristics): Builder =
            apply { this.characteristics = characteristics }

        fun build(): CameraRecognizerOptions {
            return CameraRecognizerOptions(options, characteristics)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(options, flags)
        // The characteristics are written inline rather than as a nested Parcelable, with no class
        // name. createFromParcel must therefore read them with CameraCharacteristics.CREATOR
        // directly, right after the options.
        characteristics.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraRecognizerOptions> {
            override fun createFromParcel(parcel: Parcel): CameraRecognizerOptions = with(parcel) {
                CameraRecognizerOptions(
                    options = readParcelable(CameraRecognizerOptions::class.java.classLoader)!!,
                    characteristics = CameraCharacteristics.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CameraRecognizerOptions?> = arrayOfNulls(size)
        }
    }
}
