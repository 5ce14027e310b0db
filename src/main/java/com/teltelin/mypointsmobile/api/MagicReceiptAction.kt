package com.teltelin.mypointsmobile.api

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.teltelin.mypointsmobile.views.home.ActivitiesListDetailsActivity
import com.teltelin.mypointsmobile.views.home.fragments.ShopFragment

/**
 * Opens magic receipts inside ShopFragment. From ActivitiesListDetailsActivity, it instead returns
 * the choice to the caller as a result. Any other host is ignored.
 */
class MagicReceiptAction:Action {
    override fun execute(fragmentActivity: FragmentActivity?, fragment: Fragment?) {

        // The fragment check comes first, so a ShopFragment host wins even if an activity is also
        // passed.
        if(fragment is ShopFragment){
            fragment.openMagicReceipts()
        }
        else if(fragmentActivity is ActivitiesListDetailsActivity){
            val intent = Intent()
            intent.putExtra("magic_receipt_selected",true)
            fragmentActivity.setResult(Activity.RESULT_OK,intent)
            fragmentActivity.finish()
        }
    }
}
