/*
 * Lets a caller start CameraRecognizerActivity through the AndroidX Activity Result API and get a
 * CameraRecognizerResults back. createIntent splits the input object into the two extras the
 * activity reads. parseResult turns the returned code and extra back into a single result.
 */
package com.microblink.camera.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.Keep
import com.microblink.camera.ui.CameraRecognizerActivity.Companion.CAMERA_CHARACTERISTICS
import com.microblink.camera.ui.CameraRecognizerActivity.Companion.CAMERA_RECOGNIZER_RESULTS_KEY
import com.microblink.camera.ui.CameraRecognizerActivity.Companion.OPTIONS_KEY

@Keep
class CameraRecognizerContract : ActivityResultContract<CameraRecognizerOptions, CameraRecognizerResults>() {

    override fun createIntent(context: Context, input: CameraRecognizerOptions): Intent =
        Intent(context, CameraRecognizerActivity::class.java).apply {
            putExtra(OPTIONS_KEY, input.options())
            putExtra(CAMERA_CHARACTERISTICS, input.characteristics())
        }

    /**
     * For example, RESULT_OK with a Success extra returns that Success. RESULT_OK with no usable
     * extra becomes an Exception with message Unknown. RESULT_CANCELED, or any other code, becomes
     * Cancelled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CameraRecognizerResults =
        when (resultCode) {
            Activity.RESULT_OK -> {
                val parcel =
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent?.getParcelableExtra(CAMERA_RECOGNIZER_RESULTS_KEY, CameraRecognizerResults::class.java)
                    } else {
                        intent?.getParcelableExtra<Parcelable?>(CAMERA_RECOGNIZER_RESULTS_KEY) as? CameraRecognizerResults
                    }
                parcel ?: CameraRecognizerResults.Exception(Exception(UNKNOWN_ERROR_MSG))
            }
            else -> CameraRecognizerResults.Cancelled
        }

    private companion object {
        private const val UNKNOWN_ERROR_MSG = "Unknown"
    }
}
