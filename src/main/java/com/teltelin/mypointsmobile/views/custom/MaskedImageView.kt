/*
 * Shows a bitmap through an alpha mask. The image is drawn into an ARGB_8888 copy, and the mask is
 * then drawn over it in DST_IN mode, so image pixels keep only the alpha that the mask supplies.
 * setImageBitmap masks at the image's own size from the top-left corner.
 * setImageBitmapAlignAndMaskBottom first scales the image to the screen width, places the mask on
 * its bottom edge, and translates the image matrix so the bottom of the image meets the bottom of
 * the view.
 */
package com.teltelin.mypointsmobile.views.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class MaskedImageView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attr, defStyleAttr) {

    private var imageBitmap: Bitmap? = null
    /**
     * Read only inside the two setters, so it must be assigned before the bitmap; changing it
     * later does not re-mask the current image.
     */
    var mask: Bitmap? = null

    override fun setImageBitmap(bm: Bitmap?) {
        imageBitmap = bm
        if (bm == null) {
            super.setImageBitmap(bm)
        } else {
            val canvas = Canvas()
            // A fresh ARGB_8888 copy is needed so the masking has an alpha channel to write into
            // and the caller's bitmap stays untouched.
            val workingBitmap = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(workingBitmap)
            val paint = Paint()
            paint.isFilterBitmap = false
            canvas.drawBitmap(bm, 0f, 0f, paint)
            // DST_IN multiplies the existing pixels by the mask's alpha; only the rectangle the
            // mask covers is affected, and pixels outside it keep full alpha.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            mask?.let {
                canvas.drawBitmap(it, 0f, 0f, paint)
            }
            paint.xfermode = null

            super.setImageBitmap(workingBitmap)
        }
    }

    /**
     * mask the bottom of bitmap
     * scale the bitmap to the display width
     * align the bitmap on the bottom
     */
    fun setImageBitmapAlignAndMaskBottom(bm: Bitmap?) {
        imageBitmap = bm

        if (bm == null) {
            super.setImageBitmap(bm)
        } else {
            val canvas = Canvas()
            val displayWidth = resources.displayMetrics.widthPixels
            // Example: with a 1080 px wide display and a 540x300 bitmap, the scale is 2.0 and
            // newImage is 1080x600.
            val scale = displayWidth.toFloat() / bm.width
            val newImage =
                Bitmap.createScaledBitmap(bm, (bm.width * scale).toInt(), (bm.height * scale).toInt(), true)
            val workingBitmap =
                Bitmap.createBitmap(newImage.width, newImage.height, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(workingBitmap)
            val paint = Paint()
            paint.isFilterBitmap = false
            canvas.drawBitmap(newImage, 0f, 0f, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            mask?.let {
                // For the 1080x600 image and a 200 px tall mask, the mask is drawn at y = 400,
                // covering the bottom rows.
                canvas.drawBitmap(it, 0f, (newImage.height - it.height).toFloat(), paint)
            }
            paint.xfermode = null

            super.setImageBitmap(workingBitmap)
            val matrix = getMatrix()

            val mHeight = drawable.intrinsicHeight
            // Example: an intrinsic height of 600 in a 400 px tall view gives yDiff = -200, so the
            // top 200 px move above the view. Before layout, height is 0 and the shift equals the
            // full image height.
            val yDiff = (mHeight - height) * -1.0f
            matrix.setTranslate(0.0f, yDiff)

            setImageMatrix(matrix)
        }
    }
}
