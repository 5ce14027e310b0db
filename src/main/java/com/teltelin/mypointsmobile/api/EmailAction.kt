package com.teltelin.mypointsmobile.api

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.teltelin.mypointsmobile.views.home.HomeActivity

/**
 * The verify-email row: the answer tab shows an unverified member the resend-email button.
 */
class EmailAction : Action {
    override fun execute(fragmentActivity: FragmentActivity?, fragment: Fragment?) {
        fragmentActivity?.let {
            if (it is HomeActivity)
                it.showTab(HomeActivity.TAB_ANSWER)
            else {
                val intent = Intent(it, HomeActivity::class.java)
                intent.putExtra("answer", true)
                it.startActivity(intent)
            }
        }
    }
}
