/*
 * Moves a layout's content below a display cutout by setting its top padding to the cutout's top
 * inset each time window insets are applied. The public methods do the same work for a
 * LinearLayout and a RelativeLayout.
 */
package com.teltelin.mypointsmobile.utils

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class HeaderHandler {

    private fun getCutOffTopInset(insets: WindowInsetsCompat): Int {
        return insets.getInsets(
            WindowInsetsCompat.Type.displayCutout()
        ).top

    }

    fun handleLinearLayoutCutout(appLinear: LinearLayout) {
        ViewCompat.setOnApplyWindowInsetsListener(appLinear)
        { view_, insets ->
            val topInset = getCutOffTopInset(insets)
            // Only the top padding is replaced, and it becomes 0 when there is no cutout. Left,
            // right and bottom keep their values.
            view_.setPadding(view_.paddingLeft, topInset, view_.paddingRight, view_.paddingBottom)
            insets
        }
    }

    fun handleRelativeLayoutCutout(appRelative: RelativeLayout) {
        ViewCompat.setOnApplyWindowInsetsListener(appRelative)
        { view_, insets ->
            val topInset = getCutOffTopInset(insets)
            view_.setPadding(view_.paddingLeft, topInset, view_.paddingRight, view_.paddingBottom)
            insets
        }
    }
}
