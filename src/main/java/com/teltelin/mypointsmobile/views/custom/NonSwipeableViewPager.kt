/*
 * A ViewPager that ignores all touch input and always animates page changes over a fixed 350 ms.
 * Both constructors use reflection to swap the pager's private mScroller field for MyScroller.
 * MyScroller discards whatever duration it is asked for and uses SCROLL_DURATION instead. Pages
 * can therefore only change through code, for example setCurrentItem.
 */
package com.teltelin.mypointsmobile.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        setMyScroller()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setMyScroller()
    }

    /*
     * Override the Scroller instance with our own class so we can change the
     * duration
     */
    private fun setMyScroller() {
        try {
            val viewpager = ViewPager::class.java
            // If the field lookup or assignment throws, the stack trace is printed and the stock
            // scroller with its own timing stays in place.
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller[this] = MyScroller(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * Disable touch on viewpager activity
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches pass through to the child pages.
        return false
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false means the pager never consumes a drag, so swiping cannot change pages.
        return false
    }

    /*
     * Scroller class to handle Viewpager scroll duration
     */
    inner class MyScroller(context: Context) : Scroller(
        context, DecelerateInterpolator()
    ) {
        override fun startScroll(
            startX: Int,
            startY: Int, dx: Int, dy: Int, duration: Int
        ) {
            // The requested duration is ignored; every scroll lasts SCROLL_DURATION milliseconds.
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
        }
    }

    companion object {
        private const val SCROLL_DURATION = 350
    }
}
