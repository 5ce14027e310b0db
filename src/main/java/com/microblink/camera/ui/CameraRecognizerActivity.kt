/*
 * Hosts the recognizer fragment in its own activity and turns the fragment's result into an
 * activity result. onCreate applies the theme from the launching Intent and checks that the SDK is
 * initialized. It then registers a fragment-result listener and adds the fragment once. When the
 * fragment posts results, the listener passes them to finishActivityWithResult, which sets the
 * result code and finishes. If the SDK is not initialized, the activity finishes at once with an
 * Exception result.
 */
package com.microblink.camera.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.microblink.BlinkReceiptSdk
import com.microblink.ScanOptions
import com.microblink.camera.ui.databinding.ActivityUiRecognizerBinding
import com.microblink.camera.ui.internal.error

@Keep
class CameraRecognizerActivity : AppCompatActivity() {
    private lateinit var _binding: ActivityUiRecognizerBinding
    private val binding get() = _binding

    /**
     * Uses the typed getParcelableExtra on API 33 and later, and the older untyped call with a
     * safe cast below that; a missing or mismatched extra gives null.
     */
    private val scanOptions: ScanOptions? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(OPTIONS_KEY, ScanOptions::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(OPTIONS_KEY) as? ScanOptions
        }
    }

    /**
     * Uses the same lookup as scanOptions, but the !! makes a missing extra fail on first access,
     * which is the setTheme call in onCreate.
     */
    private val cameraCharacteristics: CameraCharacteristics by lazy {
        (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(CAMERA_CHARACTERISTICS, CameraCharacteristics::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(CAMERA_CHARACTERISTICS) as? CameraCharacteristics
        })!!
    }

    private fun commitRecognizerUiFragment() = scanOptions?.let {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.nav_host_fragment,
                CameraRecognizerFragment.Builder()
                    .options(it)
                    .cameraCharacteristics(cameraCharacteristics)
                    .build(),
                FRAGMENT_TAG
            )
            .commit()
    } ?: error("No Scan Options Provided. Cannot load Recognizer fragment")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before inflating, so the inflated views pick
        // up the configured style.
        setTheme(cameraCharacteristics.style())
        super.onCreate(savedInstanceState)

        _binding = ActivityUiRecognizerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (BlinkReceiptSdk.initialized()) {
            // The listener is bound to this activity as lifecycle owner and reacts to results
            // posted under SCAN_SESSION_RESULTS_KEY.
            observeFragmentResultScanState()
            // After recreation the fragment manager restores the existing fragment under this tag,
            // so a new fragment is added only on first launch.
            if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
                commitRecognizerUiFragment()
            }
        } else {
            finishActivityWithResult(
                CameraRecognizerResults.Exception(
                    Exception(getString(R.string.sdk_not_initialized_error))
                )
            )
        }
    }

    private fun observeFragmentResultScanState() {
        supportFragmentManager.setFragmentResultListener(
            "SCAN_SESSION_RESULTS_KEY",
            this
        ) { _, bundle ->
            val results = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("SCAN_RESULTS_KEY", CameraRecognizerResults::class.java)
            } else {
                bundle.getParcelable<Parcelable>("SCAN_RESULTS_KEY") as? CameraRecognizerResults
            }
            // A bundle without a CameraRecognizerResults under SCAN_RESULTS_KEY finishes as if
            // cancelled, with no extra.
            results?.let { finishActivityWithResult(it) } ?: finishActivityWithResult(null)
        }
    }

    private fun finishActivityWithResult(result: CameraRecognizerResults?) {
        val intent = Intent()
        when (result) {
            is CameraRecognizerResults.Success -> {
                intent.putExtra(CAMERA_RECOGNIZER_RESULTS_KEY, result)
                setResult(RESULT_OK, intent)
            }
            is CameraRecognizerResults.Exception -> {
                intent.putExtra(CAMERA_RECOGNIZER_RESULTS_KEY, result)
                setResult(RESULT_OK, intent)
            }
            // Cancelled still carries the extra, but CameraRecognizerContract.parseResult maps any
            // code other than RESULT_OK straight to Cancelled without reading it.
            CameraRecognizerResults.Cancelled -> {
                intent.putExtra(CAMERA_RECOGNIZER_RESULTS_KEY, result)
                setResult(RESULT_CANCELED, intent)
            }
            null -> {
                setResult(RESULT_CANCELED, intent)
            }
        }
        finish()
    }

    companion object {
        const val OPTIONS_KEY = "SCAN_OPTIONS_KEY"
        const val CAMERA_CHARACTERISTICS = "CAMERA_CHARACTERISTICS"
        const val CAMERA_RECOGNIZER_RESULTS_KEY = "CAMERA_RECOGNIZER_RESULTS_KEY"
        private const val FRAGMENT_TAG = "RECOGNIZER_FRAGMENT_TAG"
    }
}
