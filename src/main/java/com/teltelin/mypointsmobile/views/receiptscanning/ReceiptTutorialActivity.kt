/*
 * Runs a paged receipt tutorial in a ViewPager filled by ReceiptPageAdapter. The next and skip
 * callbacks move the pager and log a page-specific event through Analytics. Skipping ends the
 * activity. Unless the launching intent set fromScanActivity, it first opens ScanActivity with the
 * same extras.
 */
package com.teltelin.mypointsmobile.views.receiptscanning

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.base.BaseActivity
import com.teltelin.mypointsmobile.views.receiptscanning.adapters.ReceiptPageAdapter

class ReceiptTutorialActivity : BaseActivity(), OnNextClickedListener, OnSkipClickedListener {
    override fun getLayout() = 2131492904
    private lateinit var viewPager: ViewPager
    private var fromScanActivity = false
    private lateinit var fba: FirebaseAnalytics
    override fun initUI(binding: ViewDataBinding?) {
        viewPager = findViewById<ViewPager>(R.id.viewPager)!!
        viewPager.adapter = ReceiptPageAdapter(supportFragmentManager)
        fba = FirebaseAnalytics.getInstance(this)
        // When true, skipping only finishes instead of starting another ScanActivity.
        fromScanActivity = intent.getBooleanExtra("fromScanActivity", false)
    }

    override fun onNextClicked() {
        viewPager.setCurrentItem(viewPager.currentItem + 1)
        // The index is read after the move, so going from index 0 to 1 logs the page 1 event. On
        // index 2, setCurrentItem cannot pass the last page, so another tap logs the page 2 event
        // again.
        when (viewPager.currentItem) {
            1 -> Analytics.onReceiptTutorialPage1Next(fba)
            2 -> Analytics.onReceiptTutorialPage2Next(fba)
        }
    }

    override fun onSkipClicked() {
        // Here the index is read before leaving, so index 0 maps to the page 1 skip event.
        when (viewPager.currentItem) {
            0 -> Analytics.onReceiptTutorialPage1Skip(fba)
            1 -> Analytics.onReceiptTutorialPage2Skip(fba)
            2 -> Analytics.onReceiptTutorialPage3Skip(fba)
        }
        if (!fromScanActivity) {
            val intent = Intent(this, ScanActivity::class.java)
            // Copies every extra of the incoming intent, so ScanActivity gets the same launch
            // data.
            intent.putExtras(getIntent())
            startActivity(intent)
        }
        finish()
    }
}
