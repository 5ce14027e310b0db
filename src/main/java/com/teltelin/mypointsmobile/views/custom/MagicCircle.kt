package com.teltelin.mypointsmobile.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * One streak day's circle: a square view whose background drawable (set by the streak row) draws
 * the circle, so the width decides the size.
 */
class MagicCircle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
