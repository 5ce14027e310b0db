/*
 * Animator listener that only logs each lifecycle callback. It is open, so callers can subclass it
 * and override just the callbacks they need, and it is the default listener for ScanViewAnimator's
 * tooltip fades.
 */
package com.microblink.camera.ui.internal

import android.animation.Animator

internal open class SimpleAnimationListener(
    private val animationName: String? = null
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        log("Confirming animation starting")
    }

    override fun onAnimationEnd(animation: Animator) {
        log("Confirming animation ended")
    }

    override fun onAnimationCancel(animation: Animator) {
        log("Confirming animation canceled")
    }

    override fun onAnimationRepeat(animation: Animator) {
        log("Confirming animation repeated")
    }
}
