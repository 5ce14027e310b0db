/*
 * Hosts a camera screen for scanning receipts, driven by a view model built from the scan options
 * and camera characteristics that the nested Builder puts in the fragment arguments. onCreateView
 * builds the view model factory before anything touches the view model. onViewCreated then
 * attaches collectors for results, receipt data, UI state, torch state and one-shot actions, sets
 * click listeners that call back into the view model, and only then calls initialize. Actions
 * drive the camera view and permission requests, and UI state drives the buttons, tooltips and
 * capture or confirm animations. Scan results reach the parent through setFragmentResult, and
 * onDestroyView cancels the stored jobs.
 */
package com.microblink.camera.ui

import android.Manifest
import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.microblink.ScanOptions
import com.microblink.camera.hardware.orientation.Orientation
import com.microblink.camera.ui.databinding.FragmentUiRecognizerBinding
import com.microblink.camera.ui.internal.ButtonDomainModel
import com.microblink.camera.ui.internal.ImageAnimation.CAPTURE
import com.microblink.camera.ui.internal.ImageAnimation.CONFIRM
import com.microblink.camera.ui.internal.ImageAnimation.NONE
import com.microblink.camera.ui.internal.RecognizerAction.CancelScan
import com.microblink.camera.ui.internal.RecognizerAction.FinishScan
import com.microblink.camera.ui.internal.RecognizerAction.InitializeRecognizer
import com.microblink.camera.ui.internal.RecognizerAction.MoveCloserSuggestion
import com.microblink.camera.ui.internal.RecognizerAction.MoveFurtherSuggestion
import com.microblink.camera.ui.internal.RecognizerAction.RequestCameraPermission
import com.microblink.camera.ui.internal.RecognizerAction.TakePicture
import com.microblink.camera.ui.internal.RecognizerScanViewModel
import com.microblink.camera.ui.internal.RecognizerScanViewModelFactory
import com.microblink.camera.ui.internal.ScanViewAnimator
import com.microblink.camera.ui.internal.ScanViewAnimator.TooltipAnimations
import com.microblink.camera.ui.internal.ScanViewAnimator.TooltipAnimations.AlignEdgesLongReceiptTooltip
import com.microblink.camera.ui.internal.ScanViewAnimator.TooltipAnimations.BlurryImage
import com.microblink.camera.ui.internal.ScanViewAnimator.TooltipAnimations.LongReceiptAddPhotos
import com.microblink.camera.ui.internal.ScanViewAnimator.TooltipAnimations.MissingData
import com.microblink.camera.ui.internal.ScanViewAnimator.TooltipAnimations.StartNextPhoto
import com.microblink.camera.ui.internal.SimpleAnimationListener
import com.microblink.camera.ui.internal.calculateOffsetFromTop
import com.microblink.camera.ui.internal.log
import com.microblink.camera.view.CameraAspectMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Must be created with an arguments bundle holding a ScanOptions under OPTIONS, which
 * Builder.build always supplies. Without it, onCreateView throws.
 */
@Keep
class CameraRecognizerFragment : Fragment() {
    /**
     * Assigned in onCreateView. Reading binding before then throws because the property is
     * lateinit.
     */
    private lateinit var _binding: FragmentUiRecognizerBinding
    private val binding get() = _binding

    /**
     * Collector jobs launched in the view lifecycle scope, kept so onDestroyView can cancel them
     * explicitly.
     */
    private var recognizerActionJob: Job? = null
    private var receiptDataJob: Job? = null
    private var torchButtonJob: Job? = null

    private lateinit var viewModelFactory: RecognizerScanViewModelFactory
    /**
     * The first access must come after createViewmodelFactory has set viewModelFactory, or the
     * lateinit read throws. ViewModelProvider hands back the same instance for this fragment on
     * later accesses.
     */
    private val viewmodel: RecognizerScanViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RecognizerScanViewModel::class.java)
    }

    /**
     * Created in code by initImageViews and added to the captured frame overlay after its first
     * layout. The captured view shows the pending bitmap, and the confirmed view receives it when
     * the confirm animation ends.
     */
    private lateinit var capturedImageView: ImageView
    private lateinit var confirmedImageView: ImageView

    /**
     * One animator shared by the tooltip fades, the shutter and the confirm sequence, so
     * onDestroyView can cancel all of them with one call.
     */
    private val animator = ScanViewAnimator()

    /**
     * OPTIONS and CAMERA_CHARACTERISTICS key the arguments bundle. SCAN_SESSION_RESULTS_KEY is the
     * request key the parent must listen on, and SCAN_RESULTS_KEY holds the parcelable result
     * inside that bundle.
     */
    companion object {
        const val OPTIONS = "OPTIONS_KEY"
        const val CAMERA_CHARACTERISTICS = "CAMERA_CHARACTERISTICS"
        const val SCAN_SESSION_RESULTS_KEY = "SCAN_SESSION_RESULTS_KEY"
        const val SCAN_RESULTS_KEY = "SCAN_RESULTS_KEY"
    }

    @Keep
    class Builder {
        /**
         * Both fields start as default-built instances, so build writes both arguments even when
         * neither setter is called.
         */
        private var options: ScanOptions = ScanOptions.newBuilder().build()
        private var cameraCharacteristics: CameraCharacteristics =
            CameraCharacteristics.Builder().build()

        fun build(): CameraRecognizerFragment {
            return CameraRecognizerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OPTIONS, options)
                    putParcelable(CAMERA_CHARACTERISTICS, cameraCharacteristics)
                }
            }
        }

        /**
         * Both setters return the Builder itself, so calls can be chained before build.
         */
        fun options(options: ScanOptions) = apply { this.options = options }
        fun cameraCharacteristics(cameraCharacteristics: CameraCharacteristics) =
            apply { this.cameraCharacteristics = cameraCharacteristics }
    }

    /**
     * Creates the view model factory and inflates the layout, themed with the configured style
     * when one is available.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Has to run before the viewmodel access on the next line, because the lazy delegate reads
        // viewModelFactory.
        createViewmodelFactory()
        // If there is no UI config or no style, themedInflater is null and the layout is inflated
        // with the plain inflater.
        val themedInflater = viewmodel.recognizerUIConfig()?.style()
            ?.let { themeRes ->
                val themeContext = ContextThemeWrapper(requireContext(), themeRes)

                inflater.cloneInContext(themeContext)
            }

        _binding = FragmentUiRecognizerBinding.inflate(themedInflater ?: inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops running animations so their end listeners don't fire later and touch image views
        // or the binding after the view is gone.
        animator.cancelAnimations()

        receiptDataJob?.cancel()
        recognizerActionJob?.cancel()
        torchButtonJob?.cancel()
        scanResultFlowJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer and click listener is attached before viewmodel.initialize runs on the
        // last line of this method.
        initCameraScanResultsFlowCollector()
        initImageViews()
        initReceiptDataObserver()
        initDynamicViewportBorder()
        initViewStateObserver() // ViewEffect Observers
        initRecognizerStateObserver()
        initClickListeners() // View Actions (clicks)
        initActionObservers() // Actions -> complete View Actions
        viewmodel.initialize()
    }

    private var scanResultFlowJob: Job? = null

    /**
     * flowWithLifecycle with its default STARTED state collects only while the view is at least
     * started. Each emitted result becomes its own fragment result under SCAN_SESSION_RESULTS_KEY,
     * with the value stored under SCAN_RESULTS_KEY.
     */
    private fun initCameraScanResultsFlowCollector() {
        viewmodel
            .cameraRecognizerResults
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                log("SETTING_FRAGMENT_LISTENER: RESULTS AVAILABLE FROM FLOW $it")
                setFragmentResult(
                    requestKey = SCAN_SESSION_RESULTS_KEY,
                    Bundle().apply {
                        putParcelable(SCAN_RESULTS_KEY, it)
                    }
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            .also {
                scanResultFlowJob = it
            }
    }

    private fun initImageViews() {
        // Each view gets a generated id so it can be placed as a ConstraintLayout child.
        capturedImageView = ImageView(requireContext())
        capturedImageView.id = View.generateViewId()

        confirmedImageView = ImageView(requireContext())
        confirmedImageView.id = View.generateViewId()

        // wait for CapturedFrame (it's ConstraintLayout) to do the sizing and position correction
        // so we can set appropriate margins to ImageViews for animation
        binding.capturedFrameOverlay.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // stretch to fit inside captured overlay frame
                capturedImageView.scaleType = ImageView.ScaleType.FIT_XY
                confirmedImageView.scaleType = ImageView.ScaleType.FIT_XY

                val marginLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )

                // Margins come from the normalized scan region times the overlay size. For
                // example, a region of left 0.1, top 0.2, right 0.9, bottom 0.8 on a 1000 by 2000
                // overlay gives margins of 100, 400, 100 and 400. The right and bottom margins are
                // the size minus the scaled edge.
                val normalizedRegion = viewmodel.scanRegion
                val capturedFrameOverlayHeight: Int =
                    binding.capturedFrameOverlay.height
                val capturedFrameOverlayWidth: Int = binding.capturedFrameOverlay.width

                marginLayoutParams.setMargins(
                    (normalizedRegion.left * capturedFrameOverlayWidth).toInt(),
                    (normalizedRegion.top * capturedFrameOverlayHeight).toInt(),
                    (capturedFrameOverlayWidth - (normalizedRegion.right * capturedFrameOverlayWidth)).toInt(),
                    (capturedFrameOverlayHeight - (normalizedRegion.bottom * capturedFrameOverlayHeight)).toInt()
                )

                // Index 0 puts the captured image below the overlay's existing children, inset to
                // the scan region. The confirmed image at index 1 fills the whole overlay with no
                // margins.
                binding.capturedFrameOverlay.addView(
                    capturedImageView,
                    0,
                    marginLayoutParams
                )

                binding.capturedFrameOverlay.addView(
                    confirmedImageView,
                    1,
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                )

                // make sure we manually remove the layout listener
                binding.capturedFrameOverlay.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Places the next-image tooltip one tooltip height below the guideline's y. It is called just
     * before that tooltip fades in, once layout positions are known.
     */
    private fun applyNextFrameHintConstraints() {
        binding.alignNextImageTooltip.y =
            binding.guidelineHintView.y + binding.alignNextImageTooltip.toolTipHeight
    }

    private fun View.removeOnGlobalLayoutListener(globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Apply the ButtonDomainModel to the visual Button including its enabled, visibility and
     * activated state
     */
    private fun ImageButton.applyModel(domainModel: ButtonDomainModel) {
        this.isEnabled = domainModel.isEnabled
        this.visibility = domainModel.visibility
        this.isActivated = domainModel.isActivated
    }

    /**
     * Set the metering area, initial orientation, aspect mode and optional video resolution
     * preset of the camera view before it is initialized
     */
    private fun configurePreInitializationRecognizerViewSettings(options: ScanOptions) {
        // Called from initializeRecognizerView before the camera view's initialize. Metering uses
        // the same scan region as the overlay margins and viewport, with autofocus required.
        with(binding.recognizerView) {
            setMeteringAreas(
                scanRegions = arrayOf(viewmodel.scanRegion),
                requireAutofocus = true
            )

            setInitialOrientation(Orientation.ORIENTATION_PORTRAIT)
            setAspectMode(CameraAspectMode.ASPECT_FILL)

            // A preset is applied only when the options define one. Otherwise the camera view
            // keeps its own choice.
            options.frameCharacteristics().videoResolutionPreset()?.let {
                setVideoResolutionPreset(it)
            }
        }
    }

    private fun createViewmodelFactory() {
        // API 33 and newer use the typed getParcelable. Older versions use the deprecated call
        // plus a safe cast. Missing arguments or a value of the wrong type fall back to default
        // characteristics.
        val cc = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CAMERA_CHARACTERISTICS, CameraCharacteristics::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(CAMERA_CHARACTERISTICS) as? CameraCharacteristics
            }
        } ?: CameraCharacteristics.Builder().build()

        arguments?.let {
            val options: ScanOptions? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(OPTIONS, ScanOptions::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(OPTIONS) as? ScanOptions
            }

            // Only a non-null ScanOptions creates the factory and returns. Missing arguments or
            // missing options fall through to the exception below, which onCreateView propagates.
            if (options != null) {
                viewModelFactory = RecognizerScanViewModelFactory(
                    cameraCharacteristics = cc,
                    scanOptions = options,
                    application = requireActivity().application
                )
                return
            }
        }

        throw Exception(
            "No Scan Options arguments found in Fragment Instance. Please use the provide ScanOptions through newInstance(scanOptions: ScanOptions, cameraCharacteristics: CameraCharacteristics) to instantiate fragment"
        )
    }

    /**
     * Visually animate (show or hide) the view passed as a parameter based on the TooltipAnimations
     * object passed as a param
     */
    private fun handleTooltipViewDisplay(
        conditionToAnimate: Boolean,
        view: View,
        animationConfig: TooltipAnimations,
        animatorListener: AnimatorListener = SimpleAnimationListener()
    ) {
        // When the condition is false, only a view that is still animating is cancelled and hidden
        // with alpha 0. This runs on every view state emission, so the condition stays in charge
        // of the tooltip's visibility.
        if (conditionToAnimate) {
            animator.fadeInFadeOutView(
                view,
                animationConfig,
                animatorListener
            )
        } else {
            if (animator.isViewAnimationRunning(view)) {
                animator.cancelAnimation(view)
                view.alpha = 0f
            }
        }
    }

    private fun initActionObservers() {
        // Collects at CREATED on the fragment lifecycle, so actions are still handled while the
        // fragment is stopped. Because the flow is launched in the view lifecycle scope, it ends
        // with the view.
        viewmodel
            .action
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { action ->
                log("Action received $action")
                when (action) {
                    is InitializeRecognizer -> initializeRecognizerView(action.scanOptions)
                    // FinishScan and CancelScan are plain objects matched by equality. The other
                    // branches read data carried by the action.
                    FinishScan -> binding.recognizerView.finishedScanning()
                    CancelScan -> binding.recognizerView.terminate()
                    is TakePicture -> binding.recognizerView.takePicture(action.takePictureListener)
                    is MoveCloserSuggestion -> {
                        binding.moveCloserSuggestion.visibility = action.visibility
                    }
                    is MoveFurtherSuggestion -> {
                        binding.moveFurtherSuggestion.visibility = action.visibility
                    }

                    RequestCameraPermission -> requestCameraPermission()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
            .also {
                recognizerActionJob = it
            }
    }

    /**
     * Registered in a field initializer so registration happens during fragment construction,
     * before the fragment is created. A denial is reported with previouslyAsked set to true.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewmodel.permissionGranted()
            } else {
                viewmodel.permissionDenied(previouslyAsked = true)
            }
        }

    private fun requestCameraPermission() {
        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Collected without a lifecycle gate for as long as the view scope lives. Each emission is a
     * collection whose items are added as chips, or update a matching chip that already exists.
     */
    private fun initReceiptDataObserver() {
        viewmodel
            .recognizerReceiptData()
            .onEach { newData ->
                newData.forEach { data ->
                    binding.foundReceiptPropertyContainer.addOrUpdateExistingChip(data)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
            .also { receiptDataJob = it }
    }

    /**
     * The filter checks the fragment lifecycle on every emission. States arriving while not
     * resumed are dropped rather than replayed later.
     */
    private fun initRecognizerStateObserver() {
        viewmodel.recognizerViewState()
            .filter { torchState ->
                // filter activation while we have resumed state!
                lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            }
            .onEach {
                val torchState = it.torch
                // The camera view reports through a callback, so the button update is posted to
                // the Main dispatcher. The button shows activated only when the camera reports the
                // torch on and the requested state was on.
                binding.recognizerView.setTorchState(torchState = torchState) { torchActivated ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.torchButton.isActivated = torchActivated && torchState
                    }
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
            .also {
                torchButtonJob = it
            }
    }

    private fun initViewStateObserver() {
        // Each emission carries the complete UI model, and every button, overlay and tooltip is
        // reapplied from it.
        viewmodel.viewState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiModel ->
                log("applying updated UIDomainModel: $uiModel")
                binding.exitButton.applyModel(uiModel.exitScanButton)
                binding.torchButton.applyModel(uiModel.torchButton)
                binding.captureButton.applyModel(uiModel.captureButton)
                binding.confirmButton.applyModel(uiModel.confirmImageButton)
                binding.retakePhotoButton.applyModel(uiModel.retakeButton)
                binding.finishScanButton.applyModel(uiModel.finishScanButton)
                binding.progressBar.visibility = uiModel.progressBarVisibility
                binding.capturedFrameCapturingView.visibility =
                    uiModel.capturingOverlayVisibility
                binding.dynamicViewPort.isActivated = uiModel.scanFrameActivated

                with(binding.foundReceiptPropertyContainer) {
                    // The missing-data area of the property container shows either a loading
                    // animation or its static state.
                    if (uiModel.displayMissingDataLoading) {
                        setLoadingAnimationOnMissingData()
                    } else {
                        setStaticStateOnMissingData()
                    }
                }

                handleTooltipViewDisplay(
                    uiModel.displayInitialTooltip,
                    binding.initialReceiptTooltip,
                    AlignEdgesLongReceiptTooltip,
                    SimpleAnimationListener("Initial Tooltip Animation")
                )

                handleTooltipViewDisplay(
                    uiModel.displayAddMorePhotosTooltip,
                    binding.longReceiptTooltip,
                    LongReceiptAddPhotos,
                    SimpleAnimationListener("Long Receipt Animation")
                )

                handleTooltipViewDisplay(
                    uiModel.displayBlurryTooltip,
                    binding.blurryTooltip,
                    BlurryImage,
                    SimpleAnimationListener("Blurry Image Animation")
                )

                handleTooltipViewDisplay(
                    uiModel.displayMissingDataTooltip,
                    binding.missingDataTooltip,
                    MissingData,
                    SimpleAnimationListener("Missing Data Animation")
                )

                // CONFIRM runs a chain of steps. The confirmed view is positioned from the
                // previous frame percentage, scaled by the overlay height and negated. Then the
                // captured image animates, and at its end the pending bitmap moves to the
                // confirmed view, the captured view is cleared and reset, and the view model is
                // told the image was added.
                when (uiModel.imageAnimation) {
                    CONFIRM -> {
                        animator.initializePositionAnimation(
                            view = confirmedImageView,
                            position = -viewmodel.previousFrameOverlayPercentage.calculateOffsetFromTop() *
                                binding.capturedFrameOverlay.height
                        )

                        // The guideline hint view is passed only when the start-next-image tooltip
                        // is due. Otherwise the animator gets null.
                        val comparingViewWhenHidden: View? =
                            if (uiModel.displayStartNewImageImageHereTooltip) {
                                binding.guidelineHintView
                            } else {
                                null
                            }

                        animator.animateConfirmedImage(
                            view = capturedImageView,
                            percentageFromTop = viewmodel.previousFrameOverlayPercentage,
                            hintView = comparingViewWhenHidden,
                            listener = object :
                                SimpleAnimationListener("Confirmation Animation") {
                                override fun onAnimationEnd(animation: Animator) {
                                    // uiModel is the one captured at this emission, so the bitmap
                                    // used here is the one pending when the confirmation started,
                                    // even if newer states arrived meanwhile.
                                    confirmedImageView.setImageBitmap(uiModel.pendingBitmap)
                                    capturedImageView.setImageBitmap(null)

                                    animator.resetCapturedImagePosition(
                                        view = capturedImageView,
                                        listener = object :
                                            SimpleAnimationListener(
                                                "Clear and Reset Animation"
                                            ) {
                                            override fun onAnimationEnd(animation: Animator) {
                                                viewmodel.imageAdditionComplete(uiModel.pendingBitmap)

                                                // The next-image tooltip is placed and faded in only
                                                // after the view model has been notified, at the
                                                // very end of the chain.
                                                if (uiModel.displayStartNewImageImageHereTooltip) {
                                                    applyNextFrameHintConstraints()

                                                    animator.fadeInFadeOutView(
                                                        view = binding.alignNextImageTooltip,
                                                        tooltipAnimation = StartNextPhoto
                                                    )
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    }
                    // CAPTURE only plays the shutter animation. NONE leaves the image views
                    // untouched.
                    CAPTURE -> {
                        animator.animateCapturedImage(binding.capturedFrameShutter)
                    }
                    NONE -> Unit
                }

                // Any confirmed bitmap is handed to the camera view on every emission that carries
                // one. The pending bitmap is set on the captured view each time, and a null clears
                // it.
                uiModel.confirmedBitmap?.let {
                    binding.recognizerView.confirmPicture(it)
                }
                capturedImageView.setImageBitmap(uiModel.pendingBitmap)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    ///
    // View Actions (clicks)
    ///
    private fun initClickListeners() {
        // Every click only forwards to the view model, except exit, which also terminates the
        // camera view directly before cancelling the scan.
        with(binding) {
            torchButton.setOnClickListener { viewmodel.toggleTorch() }
            exitButton.setOnClickListener {
                binding.recognizerView.terminate()
                viewmodel.cancelScan()
            }
            retakePhotoButton.setOnClickListener { viewmodel.retakeImage() }
            finishScanButton.setOnClickListener { viewmodel.finishScan() }
            captureButton.setOnClickListener { viewmodel.captureImage() }
            confirmButton.setOnClickListener { viewmodel.confirmImage() }
        }
    }

    private fun initDynamicViewportBorder() {
        // The border is drawn from the same normalized scan region used for metering and for the
        // captured image margins, so all three line up.
        val normalizedCoordinates = viewmodel.scanRegion
        binding.dynamicViewPort.setViewPort(
            normalizedCoordinates.left,
            normalizedCoordinates.top,
            normalizedCoordinates.right,
            normalizedCoordinates.bottom
        )
    }

    private fun initializeRecognizerView(options: ScanOptions) {
        // The steps run in a fixed order: pre-initialization settings, then scan region and
        // callback, then initialize with the options, and last the binding to the view lifecycle
        // owner.
        with(binding.recognizerView) {
            configurePreInitializationRecognizerViewSettings(options)

            scanRegion(viewmodel.scanRegion)

            recognizerCallback(viewmodel.cameraRecognizerListener)

            initialize(options)

            lifecycle(viewLifecycleOwner)
        }
    }
}
