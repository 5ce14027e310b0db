/*
 * Sends the user to the answer tab of HomeActivity, switching tabs in place when already there.
 */
package com.teltelin.mypointsmobile.api

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.views.home.HomeActivity

class SurveyAction(val url:String):Action {
    override fun execute(fragmentActivity: FragmentActivity?, fragment: Fragment?) {
        fragmentActivity?.let {
            if(fragmentActivity is HomeActivity)
                fragmentActivity.showTab(HomeActivity.TAB_ANSWER)
            else {
                // From any other host, it starts HomeActivity with the "answer" flag and
                // FLAG_ACTIVITY_CLEAR_TASK.
                val intent = Intent(it, HomeActivity::class.java)
                intent.putExtra("answer", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                it.startActivity(intent)
            }
        }
    }
}
