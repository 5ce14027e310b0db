package com.microblink.camera.ui.internal

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import com.microblink.BitmapResult
import com.microblink.CameraOrientation
import com.microblink.EdgeDetection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scan screen's rules: after a capture one next step is highlighted, chosen by the tooltip that wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecognizerUiMapperTest {
    // align hint up to 1 image, add-photos hint below 2 images, missing-data tooltip at exactly 3
    private val mapper = RecognizerUiMapper(1, 0, 2, 3, displayDataMissingTooltip = true)

    private val picture = object : BitmapResult {
        override fun bitmap(): Bitmap? = null
        override fun blurScore() = 0
        override fun orientation(): CameraOrientation? = null
        override fun edgeDetection(): EdgeDetection? = null
        override fun edgeDetection(edgeDetection: EdgeDetection?) {}
        override fun frameId() = 0L
        override fun creationDateTime() = 0L
        override fun duration() = 0L
        override fun start() {}
        override fun stop() {}
    }

    private fun captured(frames: Int, blurry: Boolean, totalFound: Boolean, reading: Boolean = false) =
        mapper.map(RecognizerState().apply {
            scanUIState.value = ScanUIState.CapturedFrame(picture, blurry)
            scanSessionState.value = ScanSessionState(frames, reading)
            scanCharacteristic.value = listOf(ScanCharacteristicItem(ScanCharacteristicsOption.TOTAL, totalFound))
        })

    @Test
    fun captureReviewHighlightsRetakeFinishOrConfirmByTooltipPriority() {
        val blurry = captured(1, blurry = true, totalFound = false)
        assertTrue(blurry.retakeButton.isActivated && blurry.displayBlurryTooltip)
        assertFalse(blurry.displayAddMorePhotosTooltip || blurry.confirmImageButton.isActivated)

        val missing = captured(3, blurry = false, totalFound = false)
        assertTrue(missing.finishScanButton.isActivated && missing.displayMissingDataTooltip)
        assertFalse(missing.displayAddMorePhotosTooltip)

        val early = captured(1, blurry = false, totalFound = false)
        assertTrue(early.confirmImageButton.isActivated && early.displayAddMorePhotosTooltip)
        assertFalse(early.finishScanButton.isActivated || early.displayMissingDataTooltip)

        assertTrue(captured(4, blurry = false, totalFound = true).finishScanButton.isActivated)
    }

    @Test
    fun whileReceiptDataIsReadTheNextStepsWaitAndTheChipsLoad() {
        val reading = captured(1, blurry = false, totalFound = false, reading = true)
        assertFalse(reading.confirmImageButton.isEnabled || reading.finishScanButton.isEnabled || reading.retakeButton.isEnabled)
        assertTrue(reading.displayMissingDataLoading)
        assertEquals(ImageAnimation.CAPTURE, reading.imageAnimation)
        assertEquals(View.VISIBLE, reading.confirmImageButton.visibility)
    }
}
