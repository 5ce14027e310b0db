/*
 * Runs a receipt camera screen that takes up to MAX_LIMIT photos through a recognizer view,
 * uploads the recognized receipt and shows the outcome. Four layout methods switch the overlay
 * between taking a photo and reviewing one, and each sets the shared state field that the button
 * handlers read to choose an analytics event. A capture raises picCount and keeps the picture in
 * confirmResult, a retake lowers the count, and add-more or submit hands the pending picture to
 * the recognizer. Submitting ends the scan, and the recognizer then calls onRecognizerDone, which
 * leads to handleScanResults and the view model upload. The view model's result is observed in
 * initUI, which picks the results or error fragment.
 */
package com.teltelin.mypointsmobile.views.receiptscanning

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.RectF
import android.graphics.drawable.VectorDrawable
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.firebase.analytics.FirebaseAnalytics
import com.microblink.BitmapResult
import com.microblink.CameraCaptureListener
import com.microblink.CameraRecognizerCallback
import com.microblink.EdgeDetectionConfiguration
import com.microblink.FrameCharacteristics
import com.microblink.Media
import com.microblink.RecognizerResult
import com.microblink.ScanOptions
import com.microblink.TakePictureResult
import com.microblink.camera.view.BaseCameraView
import com.microblink.core.FloatType
import com.microblink.core.Retailer
import com.microblink.core.ScanResults
import com.microblink.core.StringType
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.base.BaseActivity
import com.teltelin.mypointsmobile.config.Configuration
import com.teltelin.mypointsmobile.pojo.Merchant
import com.teltelin.mypointsmobile.pojo.Offer
import com.teltelin.mypointsmobile.pojo.UploadReceiptResponse
import com.teltelin.mypointsmobile.utils.Connectivity
import com.teltelin.mypointsmobile.utils.Dialogs
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanViewModel
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanResultsFragment
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ScanningErrorFragment
import java.io.File
import java.util.Date
import java.util.Random
import javax.inject.Inject
import androidx.databinding.ViewDataBinding
import unnamed.ActivityScanBinding
import unnamed.LogHelper
import unnamed.PopupMissingInfoBinding

/**
 * Implements the recognizer callback, so the recognizer view reports captures, finished scans and
 * errors back to this activity.
 */
class ScanActivity : BaseActivity(), CameraRecognizerCallback {

    companion object {
        /**
         * Request code for the camera permission asked in onResume; onRequestPermissionsResult
         * reacts only to this code.
         */
        const val CAMERA_PERMISSION_CODE = 250
        /**
         * Checked in onCapture before each shot; once picCount reaches 20, the max-pictures dialog
         * is shown instead of taking a picture.
         */
        const val MAX_LIMIT = 20
        const val TAG = "Scan_Activity"
    }

    /**
     * Its receiptResult is observed in initUI, and handleScanResults sends uploads through it.
     */
    @Inject
    lateinit var viewModel: ScanViewModel
    /**
     * Assigned in initUI; the lifecycle overrides and layout methods all read it, so initUI must
     * run first.
     */
    private lateinit var binding: ActivityScanBinding

    /**
     * Last captured picture that is not yet confirmed; it is handed to the recognizer on add-more
     * or submit, and submit clears it afterwards.
     */
    private var confirmResult: TakePictureResult? = null
    private lateinit var fba: FirebaseAnalytics
    /**
     * Media from the last finished scan; together with scanResults it lets a later submit upload
     * again without scanning again.
     */
    private var media: Media? = null
    /**
     * Photos currently kept: onCapture adds one and onRetake removes one; after a capture a count
     * of 1 leads to the second layout and more than 1 to the fourth.
     */
    var picCount: Int = 0
    private var scanResults: ScanResults? = null
    /**
     * Changes only inside the torch callback after a successful switch, so it tracks what the
     * camera reported.
     */
    private var torchState = false
    /**
     * Written only by the four layout methods; the handlers read it to choose an analytics event.
     */
    private var state: State = State.BEFORE_FIRST_PHOTO

    /**
     * Fixed at true, so every torch branch that checks it runs.
     */
    private val torchSupported = true
    /**
     * Passed to every upload; each capture overwrites it with the picture's screen() result, and
     * it keeps its old value when the capture is not a TakePictureResult.
     */
    private var isScreen = true

    override fun getLayout(): Int = R.layout.activity_scan

    /**
     * firstCaptureState sets BEFORE_FIRST_PHOTO, secondCaptureState sets AFTER_FIRST_PHOTO,
     * thirdCaptureState sets BEFORE_NEXT_PHOTO and fourthCaptureState sets AFTER_NEXT_PHOTO.
     */
    enum class State {
        BEFORE_FIRST_PHOTO,
        AFTER_FIRST_PHOTO,
        BEFORE_NEXT_PHOTO,
        AFTER_NEXT_PHOTO
    }

    /**
     * Frames are stored in memory rather than on external storage, and logo and duplicate
     * detection are on; initRecognizer passes the result to initialize.
     */
    private fun createScanOptions(): ScanOptions {
        return ScanOptions.newBuilder()
            .frameCharacteristics(
                FrameCharacteristics.newBuilder()
                    .externalStorage(false)
                    .storeFrames(true)
                    .build()
            )
            .edgeDetectionConfiguration(EdgeDetectionConfiguration.Builder().build())
            .logoDetection(true)
            .detectDuplicates(true)
            .build()
    }

    /**
     * Hides the progress overlay before the activity closes.
     */
    private fun finishMe() {
        hideProgress()
        finish()
    }

    /**
     * Restores the camera layout for the first photo; initUI calls it at startup, and onRetake
     * calls it when the count drops back to zero.
     */
    private fun firstCaptureState() = with(binding.overlay) {
        helpButton.isVisible = true
        torchButton.isVisible = true
        closeButton.isVisible = true
        countText.isInvisible = true
        previewContainer.isVisible = true
        bottomContainer.isVisible = true

        dimOverlay.background = getDrawable(com.microblink.camera.ui.R.color.see_through_black)

        // re-anchor the preview and bottom containers to the overlay view
        (previewContainer.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
            2131296735
        (bottomContainer.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
            2131296735

        closeButton.background = null
        captureHint.isVisible = true

        maskedImage.isInvisible = true
        // Clears the reviewed bitmap so the masked image holds no earlier capture.
        maskedImage.setImageBitmap(null)
        binding.shutterButton.isVisible = true
        binding.addMoreButton.isGone = true
        binding.retakeButton.isGone = true
        binding.submitButton.isGone = true
        binding.hintLabel.isGone = true

        state = State.BEFORE_FIRST_PHOTO
    }

    /**
     * When already scanned pictures, shows the last picture for review
     */
    private fun fourthCaptureState() = with(binding.overlay) {
        helpButton.isInvisible = true
        torchButton.isInvisible = true
        closeButton.isVisible = true
        countText.isVisible = true
        previewContainer.isInvisible = true
        tipsContainer.isInvisible = true
        bottomContainer.isInvisible = true
        tipsLabel.isInvisible = true

        dimOverlay.background = getDrawable(R.drawable.gradient_black)

        closeButton.background = null
        captureHint.isGone = true

        maskedImage.isVisible = true
        // Shows the latest capture with the mask; if the capture was not a TakePictureResult, a
        // null bitmap is passed.
        maskedImage.setImageBitmapAlignAndMaskBottom(confirmResult?.bitmap())
        binding.shutterButton.isGone = true

        binding.addMoreButton.isVisible = true
        binding.retakeButton.isVisible = true
        binding.submitButton.isVisible = true
        binding.hintLabel.isVisible = true
        // Hides the hint label 5000 ms after this layout is shown; onTick does nothing.
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                binding.hintLabel.isGone = true
            }

        }.start()

        state = State.AFTER_NEXT_PHOTO
    }

    /**
     * Caches the results and media first, so a submit after a cancelled popup can reach this
     * method again; merchant and offers come from intent extras, with an empty Merchant or an
     * empty list when missing.
     */
    private fun handleScanResults(results: ScanResults, media: Media) {

        this.scanResults = results
        this.media = media
        val merchant = (intent.getParcelableExtra<Merchant>("keyMerchant") ?: Merchant())
        val offer = (intent.getParcelableArrayListExtra<Offer>("keyOffers") ?: emptyList())

        // In debug mode a built test receipt is uploaded with an empty Merchant and no offers, and
        // the scanned results are ignored.
        if (Configuration.DEBUG_BLINKRECEIPT) {

            // Debug only: uploads a generated test receipt
            val receiptResults = ScanResults.newBuilder()
                .blinkReceiptId("id")
                .receiptDateTime(Date())
                .retailerId(
                    Retailer.WALMART
                )
                .total(FloatType(Random().nextFloat() * 100))
                .combinedRawText(StringType("combinedRawText Test"))
                .duplicateBlinkReceiptIds(listOf("duplicate1", "duplicate2", "duplicate3"))
                .duplicate(true)
                .build()

            val merchantN = Merchant()
            LogHelper.info("Sent test receipt")
            viewModel.uploadReceipt(merchantN, emptyList(), receiptResults, media, isScreen)
        } else if (results.receiptDate() != null && results.total() != null && results.merchantName() != null) {
            viewModel.uploadReceipt(merchant, offer, results, media, isScreen)
            binding.recognizerView.finishedScanning()
        } else {
            showMissingInfoPopup(positiveFeedback = {
                viewModel.uploadReceipt(merchant, offer, results, media, isScreen)
            })
        }
        // Runs on every branch; the popup's positive button shows the progress again until the
        // upload result arrives.
        hideProgress()

    }

    /**
     * Every handler wired here records an analytics event for the current state before it acts.
     */
    private fun initControls() = with(binding.overlay) {
        torchButton.setOnClickListener {
            onTorchClicked()
        }

        helpButton.setOnClickListener {
            onHelpClicked()
        }

        closeButton.setOnClickListener {
            onCloseClicked()
        }

        binding.shutterButton.setOnClickListener {
            onCapture()
        }

        binding.retakeButton.setOnClickListener {
            onRetake()
        }

        binding.addMoreButton.setOnClickListener {
            onAddMoreClicked()
        }

        binding.submitButton.setOnClickListener {
            onSubmitClicked()
        }
    }

    /**
     * The callback is registered before initialize, so the recognizer can report to the activity
     * once it is set up.
     */
    private fun initRecognizer() = with(binding.recognizerView) {
        recognizerCallback(this@ScanActivity)
        // The metering rectangle uses fractions of the view: 0.05 to 0.95 across and 0.1 to 0.9
        // down, which is the middle 90% of the width and 80% of the height.
        setMeteringAreas(
            arrayOf(
                RectF(
                    0.05f,
                    0.1f,
                    0.95f,
                    0.9f
                )
            ), true
        )
        initialize(createScanOptions())
    }

    /**
     * Confirms the pending picture so the recognizer keeps it for the scan, then resumes the
     * camera, which onCapture paused.
     */
    private fun onAddMoreClicked() {
        when (state) {
            State.AFTER_FIRST_PHOTO -> Analytics.onAfterFirstPhotoAdd(fba)
            State.AFTER_NEXT_PHOTO -> Analytics.onAfterNextPhotoAdd(fba)
            else -> {
                // no-op
            }
        }
        // confirmResult is not cleared here; if submit comes next without a new capture, it
        // confirms this same picture a second time.
        confirmResult?.let {
            binding.recognizerView.confirmPicture(it)
        }
        binding.recognizerView.resume()
        thirdCaptureState()
    }

    /**
     * Events are only logged in the two before-photo states. Example: picCount 0 gives 1 after the
     * shot and the second layout; a following shot gives 2 and the fourth layout.
     */
    private fun onCapture() {
        when (state) {
            State.BEFORE_FIRST_PHOTO -> Analytics.onBeforeFirstPhotoShutter(fba)
            State.BEFORE_NEXT_PHOTO -> Analytics.onBeforeNextPhotoShutter(fba)
            else -> {
                // no-op
            }
        }
         if(picCount < MAX_LIMIT) {
             // The progress overlay stays up until onCaptured or onException hides it.
             binding.progressView.isVisible = true
             binding.recognizerView.takePicture(object : CameraCaptureListener {

                 override fun onCaptured(result: BitmapResult) {
                     confirmResult = (result as? TakePictureResult)
                     picCount += 1

                     updatePicCount()
                     if (1 < picCount)
                         fourthCaptureState()
                     else
                         secondCaptureState()

                     // The preview is paused for review; add-more, retake and onResume are the
                     // places that resume it.
                     binding.recognizerView.pause()
                     hideProgress()
                     Toast.makeText(this@ScanActivity, R.string.picture_taken_successfully, Toast.LENGTH_SHORT).show()
                     isScreen = confirmResult?.screen() ?: isScreen
                 }

                 // A failed capture leaves picCount, state and confirmResult unchanged and only
                 // shows the error text.
                 override fun onException(throwable: Throwable) {
                     hideProgress()
                     Toast.makeText(this@ScanActivity, throwable.toString(), Toast.LENGTH_SHORT).show()
                 }

             })
         }else{
             showMaxPicDialog()
         }
    }

    /**
     * Close is logged for all four states before the activity finishes.
     */
    private fun onCloseClicked() {
        when (state) {
            State.AFTER_FIRST_PHOTO -> Analytics.onAfterFirstPhotoClose(
                fba
            )
            State.AFTER_NEXT_PHOTO -> Analytics.onAfterNextPhotoClose(
                fba
            )
            State.BEFORE_FIRST_PHOTO -> Analytics.onBeforeFirstPhotoClose(
                fba
            )
            State.BEFORE_NEXT_PHOTO -> Analytics.onBeforeNextPhotoClose(
                fba
            )
        }
        finishMe()
    }

    /**
     * Opens the tutorial with a flag marking this screen as its source; state and camera are left
     * as they are.
     */
    private fun onHelpClicked() {
        when (state) {
            State.BEFORE_FIRST_PHOTO -> Analytics.onBeforeFirstPhotoTutorial(
                fba
            )
            State.BEFORE_NEXT_PHOTO -> Analytics.onBeforeNextPhotoTutorial(
                fba
            )
            else -> {
                // no-op
            }
        }
        val intent = Intent(this, ReceiptTutorialActivity::class.java).apply {
            putExtra("fromScanActivity", true)
        }
        startActivity(intent)
    }

    /**
     * fromPopup only skips the analytics event. Example: a count of 2 becomes 1 and gives the
     * next-photo layout; 1 becomes 0 and gives the first-photo layout.
     */
    private fun onRetake(fromPopup: Boolean = false) {
        if (!fromPopup) {
            when (state) {
                State.AFTER_FIRST_PHOTO -> Analytics.onAfterFirstPhotoRetake(
                    fba
                )
                State.AFTER_NEXT_PHOTO -> Analytics.onAfterNextPhotoRetake(
                    fba
                )
                else -> {
                    // no-op
                }
            }
        }
        picCount -= 1
        updatePicCount()


        if (picCount == 0) {
            firstCaptureState()
        } else {
            thirdCaptureState()
        }
        // The capture paused the preview, so it is resumed unless it is already running.
        if (binding.recognizerView.cameraViewState != BaseCameraView.CameraViewState.RESUMED) {
            binding.recognizerView.resume()
        }
    }

    /**
     * Reuses the cached results when a scan has already finished. Otherwise it confirms the
     * pending picture or pauses the camera, and ends the scan, which later calls onRecognizerDone.
     */
    private fun onSubmitClicked() {
        when (state) {
            State.AFTER_FIRST_PHOTO -> Analytics.onAfterFirstPhotoSubmit(
                fba
            )
            State.AFTER_NEXT_PHOTO -> Analytics.onAfterNextPhotoSubmit(
                fba
            )
            else -> {
                // no-op
            }
        }
        if (scanResults != null && media != null) {
            handleScanResults(scanResults!!, media!!)
        } else {
            if (confirmResult == null) {
                binding.recognizerView.pause()
            } else {
                binding.recognizerView.confirmPicture(confirmResult!!)
                confirmResult = null
            }
            // With no connection nothing else happens; the scan is not finished and no progress is
            // shown.
            if (Connectivity.isConnected(this)) {
                showProgress()
                binding.recognizerView.finishedScanning()
            }
        }
    }

    /**
     * Asks for the opposite of torchState; the callback's flag says whether the switch worked, and
     * only then are the field, the icon and the before-photo analytics updated.
     */
    private fun onTorchClicked() {
        if (torchSupported) {
            binding.recognizerView.setTorchState(!torchState) {
                if (it) {
                    when (state) {
                        State.BEFORE_FIRST_PHOTO -> Analytics.onBeforeFirstPhotoFlash(
                            fba
                        )
                        State.BEFORE_NEXT_PHOTO -> Analytics.onBeforeNextPhotoFlash(
                            fba
                        )
                        else -> {
                            // no-op
                        }
                    }
                    torchState = !torchState
                    binding.overlay.torchButton.setImageResource(
                        if (torchState)
                            R.drawable.icon_flash_on
                        else
                            R.drawable.icon_flash_off
                    )
                }
            }
        }
    }

    /**
     * Review layout after the first photo: the live preview is shown without dimming, and the
     * close button gets an oval background so it stays visible.
     */
    private fun secondCaptureState() = with(binding.overlay) {
        helpButton.isInvisible = true
        torchButton.isInvisible = true
        closeButton.isVisible = true
        countText.isInvisible = true
        previewContainer.isInvisible = true
        tipsContainer.isInvisible = true
        bottomContainer.isInvisible = true
        tipsLabel.isInvisible = true

        dimOverlay.background = null

        closeButton.background = getDrawable(R.drawable.oval_button_background)
        captureHint.isGone = true

        maskedImage.isInvisible = true
        maskedImage.setImageBitmap(null)
        binding.shutterButton.isGone = true

        binding.addMoreButton.isVisible = true
        binding.retakeButton.isVisible = true
        binding.submitButton.isVisible = true
        binding.hintLabel.isVisible = true
        // Hides the hint label 5000 ms after this layout is shown.
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                binding.hintLabel.isGone = true
            }

        }.start()
        state = State.AFTER_FIRST_PHOTO
    }

    private fun showMaxPicDialog(){
        // The limit is passed as the text "20", so it matches MAX_LIMIT only by value; change both
        // together.
        Dialogs.simple(this, resources.getString(R.string.max_pic_message, "20"))
    }

    @SuppressLint("InflateParams")
    private fun showMissingInfoPopup(positiveFeedback: () -> Unit) {
        PopupMissingInfoBinding.inflate(getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .run {
                // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT sizes: full width and
                // the height of the content.
                PopupWindow(root, -1, -2).run {
                    positiveButton.setOnClickListener {
                        when (state) {
                            State.AFTER_FIRST_PHOTO -> Analytics.onAfterFirstPhotoPopupSubmit(fba)
                            State.AFTER_NEXT_PHOTO -> Analytics.onAfterNextPhotoPopupSubmit(fba)
                            else -> {
                                // no-op
                            }
                        }

                        // Runs the deferred upload, and the progress stays up until the
                        // receiptResult observer hides it.
                        positiveFeedback.invoke()
                        dismiss()
                        showProgress()
                    }
                    retakeButton.setOnClickListener {
                        when (state) {
                            State.AFTER_FIRST_PHOTO -> Analytics.onAfterFirstPhotoPopupRetake(fba)
                            State.AFTER_NEXT_PHOTO -> Analytics.onAfterNextPhotoPopupRetake(fba)
                            else -> {
                                // no-op
                            }
                        }
                        // Recreating the activity gives it new fields, so picCount, cached results
                        // and state start over.
                        recreate()
                        dismiss()
                    }
                    // Cancel keeps scanResults and media cached, so the next submit shows this
                    // popup again without scanning again.
                    cancelButton.setOnClickListener {
                        dismiss()
                    }
                    setOnDismissListener {
                        dismiss()
                    }
                    showAtLocation(binding.root, Gravity.CENTER, 0, 0)
                }
            }
    }

    private fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    /**
     * Camera layout for the next photo, with the previous capture shown masked over the preview
     * and the photo count visible.
     */
    private fun thirdCaptureState() = with(binding.overlay) {
        helpButton.isVisible = true
        torchButton.isVisible = true
        closeButton.isVisible = true
        countText.isVisible = true
        previewContainer.isVisible = true
        tipsContainer.isVisible = true
        bottomContainer.isVisible = true
        tipsLabel.isVisible = true

        dimOverlay.background = getDrawable(R.drawable.gradient_black)

        // anchor the preview and bottom containers to the parent
        (previewContainer.layoutParams as ConstraintLayout.LayoutParams).topToTop =
            ConstraintLayout.LayoutParams.PARENT_ID
        (bottomContainer.layoutParams as ConstraintLayout.LayoutParams).topToTop =
            ConstraintLayout.LayoutParams.PARENT_ID

        closeButton.background = null
        captureHint.isVisible = true

        maskedImage.isVisible = true
        maskedImage.setImageBitmapAlignAndMaskBottom(confirmResult?.bitmap())
        binding.shutterButton.isVisible = true
        binding.addMoreButton.isGone = true
        binding.retakeButton.isGone = true
        binding.submitButton.isGone = true
        binding.hintLabel.isGone = true

        state = State.BEFORE_NEXT_PHOTO
    }

    /**
     * Order matters: analytics is created before any handler can log, binding is assigned before
     * initRecognizer reads it, and initialize runs before create.
     */
    override fun initUI(binding: ViewDataBinding?) = with(binding as ActivityScanBinding) {

        fba = FirebaseAnalytics.getInstance(this@ScanActivity)

        this@ScanActivity.binding = binding
        initRecognizer()
        recognizerView.create()
        if (torchSupported) {
            this@ScanActivity.binding.recognizerView.setTorchState(false) {}

        }
        // The mask needs the measured size of dimOverlay, so it is built on the first global
        // layout, and the listener removes itself so this happens only once.
        this.overlay.dimOverlay.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@with.overlay.dimOverlay.viewTreeObserver.removeOnGlobalLayoutListener(this)
                overlay.maskedImage.mask =
                    (getDrawable(R.drawable.mask_scan) as VectorDrawable).toBitmap(
                        overlay.dimOverlay.measuredWidth,
                        overlay.dimOverlay.measuredHeight
                    )
            }
        })

        hideProgress()

        firstCaptureState()
        initControls()


        // Each upload result hides the progress; only status 200 with data can lead to the results
        // sheet.
        viewModel.receiptResult.observe(this@ScanActivity) {


            hideProgress()

            val response = it.body as UploadReceiptResponse?
            if (response != null && response.status == 200 && response.data != null) {
                val data = response.data!!
                val manualReview = data.manualReview
                val pending = data.pending
                val confirmed = data.confirmed
                val rejected = data.rejected
                val pendingAward = data.pendingAward

                // An error is shown when no category has offers, or when only rejected has offers.
                // Example: rejected plus confirmed offers reach the results sheet.
                if (manualReview?.offers == null && pending?.offers == null && confirmed?.offers == null && rejected?.offers == null && pendingAward?.offers == null) {
                    ScanningErrorFragment.newInstance(response.errorCode, response.message)
                        .show(supportFragmentManager, "ScanningErrorFragment")
                } else if (manualReview?.offers == null && pending?.offers == null && confirmed?.offers == null && rejected?.offers != null && pendingAward?.offers == null) {
                    ScanningErrorFragment.newInstance(response.errorCode, response.message)
                        .show(supportFragmentManager, "ScanningErrorFragment")
                } else {
                    ScanResultsFragment.newInstance(response).show(supportFragmentManager, "ScanResultsBottomSheet")
                }
            } else
                ScanningErrorFragment.newInstance(response?.errorCode, response?.message)
                    .show(supportFragmentManager, "ScanningErrorFragment")


        }
    }

    /**
     * Only logs the file of the confirmed picture.
     */
    override fun onConfirmPicture(imageFile: File) {
        LogHelper.info("onConfirmation $imageFile")
    }

    /**
     * Releases the recognizer view after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.recognizerView.destroy()
    }

    override fun onException(throwable: Throwable) {
        Toast.makeText(this, throwable.toString(), Toast.LENGTH_LONG).show()
    }

    /**
     * Pauses only a running preview, which matches the check in onResume.
     */
    override fun onPause() {
        super.onPause()
        if (binding.recognizerView.cameraViewState == BaseCameraView.CameraViewState.RESUMED) {
            binding.recognizerView.pause()
        }
    }

    override fun onPermissionDenied() {
        LogHelper.warn("Permission denied")
    }

    /**
     * torchSupported is always true, so the torch button is shown once the preview starts.
     */
    override fun onPreviewStarted() {
        binding.overlay.torchButton.visibility = if (torchSupported) View.VISIBLE else View.INVISIBLE
    }

    override fun onPreviewStopped() {}

    /**
     * Reached after finishedScanning in submit or in handleScanResults; the media item count is
     * logged first.
     */
    override fun onRecognizerDone(results: ScanResults, media: Media) {
        LogHelper.info("Picture" + media.items()?.size)
        handleScanResults(results, media)
    }

    override fun onRecognizerException(throwable: Throwable) {
        Toast.makeText(this, throwable.toString(), Toast.LENGTH_LONG).show()
    }

    override fun onRecognizerResultsChanged(result: RecognizerResult) {
        LogHelper.info("onRecognizerResultsChanged")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Closes the screen only when the first result for the camera request is a denial; a grant
        // needs no extra step because the camera is resumed in onResume.
        if (requestCode == CAMERA_PERMISSION_CODE
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_DENIED
        ) {
            val permissionErrorMessage = resources.getString(R.string.permission_camera_fail)
            Toast.makeText(this, permissionErrorMessage, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * Resumes the camera if needed and applies the stored torchState again; permission is checked
     * after every resume.
     */
    override fun onResume() {
        super.onResume()
        binding.recognizerView.let {
            if (it.cameraViewState != BaseCameraView.CameraViewState.RESUMED) {
                it.resume()
            }
            it.setTorchState(torchState) { }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE)
            }
        }
    }

    /**
     * Starts the recognizer view together with the activity; onStop stops it.
     */
    override fun onStart() {
        super.onStart()
        binding.recognizerView.start()
    }

    override fun onStop() {
        super.onStop()
        binding.recognizerView.stop()
    }


    fun hideProgress(){
        binding.progressView.visibility = View.GONE
    }

    /**
     * Shows the count, for example "3", and leaves the text empty at zero.
     */
    fun updatePicCount(){
        binding.overlay.countText.text = if (picCount > 0) picCount.toString() else ""
    }

}
