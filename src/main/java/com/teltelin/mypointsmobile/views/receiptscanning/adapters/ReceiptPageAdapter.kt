/*
 * Supplies the three receipt tutorial pages to a ViewPager, creating a new fragment for each
 * position requested. ReceiptTutorialActivity moves through these pages and reads their indices 0
 * to 2.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialFirst
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialSecond
import com.teltelin.mypointsmobile.views.receiptscanning.fragments.ReceiptTutorialThird

/**
 * Must match the cases in getItem; a position outside them falls back to the first page.
 */
private const val TUTORIAL_SCREEN_COUNT = 3

class ReceiptPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ReceiptTutorialFirst()
            1 -> ReceiptTutorialSecond()
            2 -> ReceiptTutorialThird()
            else -> ReceiptTutorialFirst()
        }
    }

    override fun getCount() = TUTORIAL_SCREEN_COUNT
}
