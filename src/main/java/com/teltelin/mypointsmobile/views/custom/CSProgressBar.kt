package com.teltelin.mypointsmobile.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal progress bar with checkpoints spread evenly along it (one per sub-marker). Setting
 * csProgress tells the listener, once the current frame is done, the new progress and each
 * checkpoint the bar has newly passed.
 */
class CSProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface ProgressBarChangedListener {
        fun onProgressChanged(progress: Int)
        fun onCheckPointCleared(indexOfLatestCheckpoint: Int)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: ProgressBarChangedListener? = null

    var csUnfilledColor: Int = Color.LTGRAY
        set(value) { field = value; invalidate() }
    var csFilledColor: Int = Color.BLUE
        set(value) { field = value; invalidate() }
    var csOffsetLastMarkersBy: Float = 0f
        set(value) { field = value; invalidate() }
    var csUnfilledEndDrawableVisible: Boolean = true
        set(value) { field = value; invalidate() }
    var csFilledText: String = ""
        set(value) { field = value; invalidate() }
    var csSubMarkers: Array<String> = arrayOf("", "")
        set(value) { field = value; invalidate() }
    var csSubMarkerDrawable: Drawable? = null
        set(value) { field = value; invalidate() }
    var csSubMarkerDrawableDisabled: Drawable? = null
        set(value) { field = value; invalidate() }
    var csCheckpointColors: IntArray = intArrayOf(Color.GRAY, Color.GRAY)
        set(value) { field = value; invalidate() }

    var csProgress: Int = 0
        set(value) {
            val old = field
            field = value
            // Reported after the caller's frame, as a bar that animates to the value does, so a
            // listener set right after the value still hears of it.
            post {
                for (i in csSubMarkers.indices) {
                    val at = checkpoint(i)
                    if (old < at && value >= at) listener?.onCheckPointCleared(i)
                }
                listener?.onProgressChanged(value)
            }
            invalidate()
        }

    fun setCsProgressChangeListener(listener: ProgressBarChangedListener) {
        this.listener = listener
    }

    /** Progress (0..100) at which checkpoint [index] sits. */
    private fun checkpoint(index: Int) = (index + 1) * 100 / csSubMarkers.size

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width - csOffsetLastMarkersBy
        paint.color = csUnfilledColor
        canvas.drawRect(0f, h / 3, w, h * 2 / 3, paint)
        paint.color = csFilledColor
        canvas.drawRect(0f, h / 3, w * csProgress.coerceIn(0, 100) / 100, h * 2 / 3, paint)
        for (i in csSubMarkers.indices) {
            val x = w * checkpoint(i) / 100
            val cx = x.coerceAtMost(w - h / 2)
            val marker = if (csProgress >= checkpoint(i)) csSubMarkerDrawable else csSubMarkerDrawableDisabled
            if (marker != null) {
                marker.setBounds((cx - h / 2).toInt(), 0, (cx + h / 2).toInt(), h.toInt())
                marker.draw(canvas)
            } else if (csUnfilledEndDrawableVisible || csProgress >= checkpoint(i)) {
                paint.color = csCheckpointColors.getOrElse(i) { csFilledColor }
                canvas.drawCircle(cx, h / 2, h / 2, paint)
            }
        }
        if (csFilledText.isNotEmpty()) {
            paint.color = Color.WHITE
            paint.textSize = h / 3
            canvas.drawText(csFilledText, 4f, h * 0.6f, paint)
        }
    }
}
