/*
 * Drives the scan screen's view animations with Android property animators: a short alpha flash
 * for a captured image, a confirm sequence that slides the image up and then fades in an optional
 * hint, and per-view tooltip fades. Tooltip sets are kept in animationMap keyed by view, so a
 * repeated call or cancelAnimation can stop them. The confirm sequence is held separately for
 * cancelAnimations. All timings are in milliseconds.
 */
package com.microblink.camera.ui.internal

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView

internal class ScanViewAnimator {

    /**
     * One tooltip fade set per view; an entry stays after it finishes or is canceled, and is
     * removed only by cancelAnimation.
     */
    private val animationMap: MutableMap<View, AnimatorSet> = mutableMapOf()
    private var confirmImageAnimatorSet: AnimatorSet? = null

    internal fun animateCapturedImage(view: View) {
        // Fades the view from opaque to invisible over 500 ms, and the alpha stays at 0
        // afterwards.
        ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f).apply {
            duration = FLASH_ANIMATION
        }.start()
    }

    fun animateConfirmedImage(
        view: ImageView,
        percentageFromTop: Float,
        hintView: View? = null,
        listener: Animator.AnimatorListener
    ) {
        // The offset derives from the parent's height, so the view must already sit in a laid-out
        // View parent.
        val tooltipDestination = (view.parent as View)
            .height * percentageFromTop.calculateOffsetFromTop()

        val fadeIn = hintView?.let {
            ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f).apply {
                duration = HINT_FADE_IN_DURATION
            }
        }

        // The hint is hidden and moved up by the offset before the set starts, so it appears only
        // once fadeIn runs.
        hintView?.let {
            it.alpha = 0f
            initializePositionAnimation(
                view = it,
                tooltipDestination * -1
            )
        }

        // This translation puts the image's bottom edge at the given fraction of the parent
        // height. For example, a parent of 2000 px, 0.25 and a bottom at 1800 give 500 - 1800 =
        // -1300, which moves the image up 1300 px.
        val imageAnimateTo =
            ((view.parent as View).height * percentageFromTop) - view.bottom

        val confirmImageMoveAnimation = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            0f,
            imageAnimateTo.toFloat()
        ).apply {
            duration = FINAL_TRANSLATION_DURATION
        }

        AnimatorSet().apply {
            fadeIn?.let {
                // With a hint, the move waits 400 ms and runs for 600 ms, then the 300 ms fade-in
                // starts, ending about 1300 ms in. Without a hint, the move starts at once.
                play(confirmImageMoveAnimation).after(400).before(it)
                play(it) ?: play(confirmImageMoveAnimation)

            } ?: play(confirmImageMoveAnimation)


            addListener(listener)
            start()
            confirmImageAnimatorSet = this
        }
    }

    fun cancelAnimation(view: View) {
        animationMap[view]?.cancel()
        animationMap.remove(view)
    }

    fun cancelAnimations() {
        animationMap.values.forEach { it.cancel() }
        confirmImageAnimatorSet?.cancel()
    }

    fun fadeInFadeOutView(
        view: View,
        tooltipAnimation: TooltipAnimations,
        listener: Animator.AnimatorListener = SimpleAnimationListener(),
    ) {
        // Acts as a toggle: a call while the view's fade is running cancels it and hides the view
        // instead of restarting it.
        if (animationMap[view]?.isRunning == true) {
            log("fadeInFadeOutAnimator is Running, cancel and set alpha to 0")
            animationMap[view]?.cancel()
            view.alpha = 0f
        } else {
            val fadeInAnimator =
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
                    duration = tooltipAnimation.fadeInDuration
                    startDelay = tooltipAnimation.fadeInAnimationDelay
                }

            val fadeOutAnimator =
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
                    duration = tooltipAnimation.fadeOutDuration
                    startDelay = tooltipAnimation.fadeOutAnimationDelay
                }

            // Each start delay counts from when its animator begins in the sequence. BlurryImage
            // waits 300, fades in for 300, holds 5500 and fades out for 300, 6400 ms in all.
            animationMap[view] = AnimatorSet().apply {
                playSequentially(fadeInAnimator, fadeOutAnimator)
                addListener(listener)
                start()
            }
        }
    }

    /**
     * A zero duration makes this an immediate jump to the given translationY.
     */
    fun initializePositionAnimation(
        view: View,
        position: Float
    ) {
        ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            0f,
            position
        ).apply {
            duration = 0
        }.start()
    }

    fun isViewAnimationRunning(view: View): Boolean {
        return animationMap[view]?.isRunning == true
    }

    /**
     * Returns the image to its layout position at once, and the listener still gets its callbacks.
     */
    fun resetCapturedImagePosition(view: ImageView, listener: Animator.AnimatorListener) {
        view.animate()
            .translationY(0f)
            .setDuration(0)
            .setListener(listener)
            .start()
    }

    /**
     * Preset timings for fadeInFadeOutView; each delay is the wait before its own fade.
     */
    sealed class TooltipAnimations(
        val fadeInDuration: Long,
        val fadeInAnimationDelay: Long,
        val fadeOutDuration: Long,
        val fadeOutAnimationDelay: Long
    ) {
        object BlurryImage : TooltipAnimations(
            fadeInDuration = 300L,
            fadeInAnimationDelay = 300,
            fadeOutDuration = 300L,
            fadeOutAnimationDelay = 5500
        )

        object AlignEdgesLongReceiptTooltip : TooltipAnimations(
            fadeInDuration = 300L,
            fadeInAnimationDelay = 600L,
            fadeOutDuration = 300L,
            fadeOutAnimationDelay = 2500
        )

        object MissingData : TooltipAnimations(
            fadeInDuration = 300L,
            fadeInAnimationDelay = 600L,
            fadeOutDuration = 300L,
            fadeOutAnimationDelay = 5000
        )

        object StartNextPhoto : TooltipAnimations(
            fadeInDuration = 300L,
            fadeInAnimationDelay = 200L,
            fadeOutDuration = 300L,
            fadeOutAnimationDelay = 2100
        )

        object LongReceiptAddPhotos : TooltipAnimations(
            fadeInDuration = 300L,
            fadeInAnimationDelay = 600L,
            fadeOutDuration = 300L,
            fadeOutAnimationDelay = 2500
        )
    }

    companion object {
        private const val FINAL_TRANSLATION_DURATION = 600L
        private const val FLASH_ANIMATION = 500L
        private const val HINT_FADE_IN_DURATION = 300L
        private const val RESET_DURATION = 0L
    }
}
