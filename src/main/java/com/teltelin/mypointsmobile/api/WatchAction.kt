/*
 * Starts HomeActivity with the "watch" flag set, for the watch and encrave rows.
 */
package com.teltelin.mypointsmobile.api

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.teltelin.mypointsmobile.views.home.HomeActivity

class WatchAction(val url:String):Action {
    override fun execute(fragmentActivity: FragmentActivity?, fragment: Fragment?) {
        // Without a host activity, nothing is started.
        fragmentActivity?.let{
            val intent = Intent(it, HomeActivity::class.java)
            intent.putExtra("watch", true)
            it.startActivity(intent)
        }
    }
}
