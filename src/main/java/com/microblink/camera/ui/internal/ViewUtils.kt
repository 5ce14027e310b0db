package com.microblink.camera.ui.internal

import android.content.Context
import android.graphics.RectF

/**
 * Multiplies by the display density, so 8dp becomes 24px at density 3.
 */
internal fun convertDpToPixels(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}

/**
 * Calculates offset from top of the screen based on "fromTop" value.
 * top -> 0f, bottom -> 1f
 *
 * Value will be calculated as 1 minus supplied value
 */
internal fun Float.calculateOffsetFromTop() = 1 - (this)

/**
 * Calculates offset from top of the screen.
 * top -> 0f, bottom -> 1f
 *
 * Value will be calculated as 1 minus top of the provided RectF
 */
internal fun RectF.calculateOffsetFromTop() = 1 - top
