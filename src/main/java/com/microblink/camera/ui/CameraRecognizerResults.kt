/*
 * Models the three ways a camera recognition run can end: a Success holding nullable scan results
 * and media, an Exception wrapping a Throwable, or a Cancelled singleton. The sealed parent lets
 * callers handle every outcome with an exhaustive `when`. Each variant implements Parcelable with
 * its own CREATOR, whose createFromParcel reads values back in the same order writeToParcel wrote
 * them.
 */
package com.microblink.camera.ui

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.microblink.Media
import com.microblink.core.ScanResults

@Keep
sealed class CameraRecognizerResults : Parcelable {

    /**
     * The internal constructor keeps instances from being built outside this module. Either field
     * may be null, and Parcel's writeParcelable and readParcelable both carry a null through.
     */
    @Keep
    data class Success internal constructor(
        @get:JvmName("scanResults") val results: ScanResults?,
        @get:JvmName("media") val media: Media?) : CameraRecognizerResults() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(results, flags)
            dest.writeParcelable(media, flags)
        }

        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // Reads results first and media second, which mirrors writeToParcel. Swapping the
                // two reads would hand each value to the wrong parameter. Success's class loader
                // is used to resolve the stored Parcelable classes.
                return Success(
                    parcel.readParcelable(Success::class.java.classLoader),
                    parcel.readParcelable(Success::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The Throwable travels through Java serialization instead of being parceled, so whatever it
     * references has to be serializable as well.
     */
    @Keep
    data class Exception internal constructor(@get:JvmName("exception") val exception: Throwable) : CameraRecognizerResults() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(exception)
        }

        companion object CREATOR : Parcelable.Creator<Exception> {
            override fun createFromParcel(parcel: Parcel): Exception {
                // The cast relies on writeToParcel having written a non-null Throwable, which the
                // non-nullable constructor parameter guarantees.
                return Exception(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<Exception?> {
                return arrayOfNulls(size)
            }
        }
    }
    @Keep object Cancelled : CameraRecognizerResults() {
        override fun describeContents(): Int {
            return 0
        }

        // The singleton carries no state; a single marker int is written.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel): Cancelled {
                // Reading the marker back keeps the parcel position in step with writeToParcel.
                // The shared instance is returned, so identity checks still hold after
                // unparceling.
                parcel.readInt()
                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> {
                return arrayOfNulls(size)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is Cancelled
        }

        // Fixed value, since every instance is equal.
        override fun hashCode(): Int = -1605536010

        override fun toString(): String = "Cancelled"
    }

}
