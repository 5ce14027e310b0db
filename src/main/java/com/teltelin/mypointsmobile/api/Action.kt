/*
 * Contract for a serializable row action that runs against whichever host activity or fragment is
 * available.
 */
package com.teltelin.mypointsmobile.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.io.Serializable

interface Action:Serializable{
    fun execute(fragmentActivity: FragmentActivity?,fragment: Fragment?)
}
