/*
 * Draws a text view as a filled rounded box with a triangular pointer on one side, and sizes
 * itself to fit the text lines plus that pointer. Styled attributes read in init set the pointer
 * height, corner radius, colors, the pointer's side and its placement along that side. onMeasure
 * grows the measured size by the pointer height. onSizeChanged then splits the view into the box
 * rectangle and the pointer strip and builds the pointer path. onDraw paints both shapes and then
 * draws each text line itself, so it depends on onSizeChanged having run first to set the lateinit
 * rectF and tooltipPointPath.
 */
package com.microblink.camera.ui.internal

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.microblink.camera.ui.R
import androidx.core.content.ContextCompat
import kotlin.math.abs

internal class Tooltip @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AppCompatTextView(context, attributeSet, defStyleAttr) {

    /**
     * One fill paint is used for both the pointer triangle and the box, so they appear as a single
     * shape.
     */
    private val paint = Paint()
    /**
     * This is kept apart from the view's own text paint because onDraw draws the text by hand,
     * centered on rectF.centerX().
     */
    private val textPaint: Paint

    private var radius = 0F
    private var direction: Int = TOP

    private var placement: Int = PLACEMENT_START

    /**
     * This is the pointer height in pixels, read-only for callers; it is the depth of the strip
     * reserved outside the box.
     */
    val toolTipHeight
        get() = _toolTipHeight

    private var _toolTipHeight = 0F

    init {
        textPaint = Paint()
        textPaint.apply {
            textSize =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15F, resources.displayMetrics)
            textAlign = Paint.Align.CENTER
        }

        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.BlinkTooltip,
            0,
            0
        )

        try {
            _toolTipHeight = typedArray.getDimension(
                R.styleable.BlinkTooltip_tooltipPointHeight,
                convertDpToPixels(context, 8F)
            )

            //set default tooltip radius
            radius = typedArray.getDimension(
                R.styleable.BlinkTooltip_tooltipBoxRadius,
                convertDpToPixels(context, 16F)
            )

            paint.color = typedArray.getColor(
                R.styleable.BlinkTooltip_tooltipColor,
                ContextCompat.getColor(context, R.color.blink_blue)
            )
            textPaint.color = typedArray.getColor(
                R.styleable.BlinkTooltip_tooltipTextColor,
                currentTextColor
            )


            // Both fall back to 1 when the attribute is absent, which is BOTTOM for direction and
            // PLACEMENT_MIDDLE for placement in the companion constants.
            direction = typedArray.getInteger(R.styleable.BlinkTooltip_tooltipDirection, 1)
            placement = typedArray.getInteger(R.styleable.BlinkTooltip_tooltipPlacement, 1)
        } finally {
            // Recycling happens in finally, so the attribute array is released even if a lookup
            // throws.
            typedArray.recycle()
        }
    }

    private lateinit var tooltipPointPath: Path
    private lateinit var rectF: RectF

    /**
     * This will calculate the TooltipPointPath using the provided attrs of tooltip.
     */
    private fun calculateTooltipPointPath() {
        // rectY is one base corner of the triangle on the box edge, pY1 is the tip pushed out by
        // the pointer height, and pY2 is the other base corner.
        val (rectY, pY1, pY2) = when (direction) {
            TOP -> {
                Triple(
                    rectF.top,
                    rectF.top - _toolTipHeight,
                    rectF.top
                )
            }
            BOTTOM -> {
                Triple(
                    rectF.bottom,
                    rectF.bottom + _toolTipHeight,
                    rectF.bottom
                )
            }
            START -> {
                Triple(
                    rectF.top,
                    rectF.top - _toolTipHeight,
                    rectF.top
                )
            }
            else -> {
                Triple(
                    rectF.bottom,
                    rectF.bottom + _toolTipHeight,
                    rectF.bottom
                )
            }
        }

        val rectX = rectF.width()
        // Start and end placements use fixed fractions of the box width; with a 200 px box,
        // PLACEMENT_START gives a base from 24 to 50 with the tip at 36.
        val defaultStartToEndGap = rectX * 0.12F
        val defaultPlacementGap = rectX * 0.18F
        val defaultPointGap = rectX * 0.25F

        val (pX1, pX2, pX3) = when (placement) {
            PLACEMENT_START -> {
                // move fill range gap in start
                Triple(
                    defaultStartToEndGap,
                    defaultPlacementGap,
                    defaultPointGap
                )
            }

            // This centers the pointer; for a 200 px box starting at 0 it gives a base from 88 to
            // 112 with the tip at 100.
            PLACEMENT_MIDDLE -> {
                // move fill range gap in middle
                Triple(
                    rectF.width().times(0.44F),
                    rectF.width().div(2),
                    rectF.right.minus(rectF.width().times(0.44F))
                )
            }

            else -> {
                // move fill range gap in end
                Triple(
                    rectF.right.minus(defaultPointGap),
                    rectF.right.minus(defaultPlacementGap),
                    rectF.right.minus(defaultStartToEndGap)
                )
            }
        }

        val pos1 = PointF(pX1, rectY)
        val pos2 = PointF(pX2, pY1)
        val pos3 = PointF(pX3, pY2)

        tooltipPointPath = Path().apply {

            fillType = android.graphics.Path.FillType.EVEN_ODD
            moveTo(pos1.x, pos1.y)
            lineTo(pos2.x, pos2.y)
            lineTo(pos3.x, pos3.y)
            close()
        }
    }

    /**
     * onSizeChanged must have built rectF and tooltipPointPath before the first draw.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(tooltipPointPath, paint)
        canvas.drawRoundRect(rectF, radius, radius, paint)

        val textHeight =
            textPaint.descent() - textPaint.ascent()
        // Adding this to the middle y of a band places the baseline so the glyphs sit vertically
        // centered.
        val textOffset =
            (textHeight / 2) - textPaint.descent()
        // The padded inner height is split evenly among the lines; a 100 px box with 10 px top and
        // bottom padding and two lines gives 40 px bands.
        val paddingHeight = (rectF.height() - (paddingTop + paddingBottom)) / text.toString().split("\n").size

        text.toString().split("\n").forEachIndexed { index, textVal ->
            val startY = rectF.top + ( paddingHeight * (index) )
            val endY = rectF.top + ( paddingHeight * (index + 1) )
            // Each line is drawn at the middle of its band, shifted down by paddingTop; in the
            // example above, the first line centers near top + 30.
            canvas.drawText(
                textVal,
                rectF.centerX(),
                paddingTop + (startY + endY) * .5f + textOffset,
                textPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Line height comes from the font metrics; ascent is negative, hence abs.
        val textHeight = (abs(textPaint.ascent())) + abs(textPaint.descent())
        // Height is the line count times the line height plus vertical padding, plus the pointer
        // height only when the pointer sits above or below; two 20 px lines with 8 px padding on
        // each side and an 8 px pointer give 64.
        val fullHeight = (text.toString().split("\n").size * textHeight) + ( when (direction) {
            TOP, BOTTOM -> (paddingBottom + paddingTop) +
                    _toolTipHeight.toInt()
            else -> {
                paddingBottom + paddingTop
            }
        })
        // Width starts from the size the superclass measured and adds the pointer height only for
        // START and END.
        val fullWidth = when (direction) {
            START, END -> paddingLeft + measuredWidth + paddingRight + _toolTipHeight.toInt()
            else -> paddingLeft + measuredWidth + paddingRight
        }

        setMeasuredDimension(fullWidth, fullHeight.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // set RectF size according to chosen direction side
        rectF = when (direction) {
            TOP -> RectF(
                0F, _toolTipHeight,
                w.toFloat(), h.toFloat()
            )

            BOTTOM -> RectF(
                0F, 0F,
                w.toFloat(), h - _toolTipHeight
            )

            START -> RectF(
                _toolTipHeight, 0F,
                w.toFloat(), h.toFloat()
            )

            else -> RectF(
                0F, 0F,
                w - _toolTipHeight, h.toFloat()
            )
        }
        // The path is rebuilt on every size change because the pointer coordinates come from
        // rectF.
        calculateTooltipPointPath()
    }

    /**
     * These integer codes match the values read from the direction and placement attributes.
     */
    companion object {
        private const val START = 2
        private const val END = 3
        private const val TOP = 0
        private const val BOTTOM = 1

        private const val PLACEMENT_START = 0
        private const val PLACEMENT_MIDDLE = 1
        private const val PLACEMENT_END = 2
    }
}
