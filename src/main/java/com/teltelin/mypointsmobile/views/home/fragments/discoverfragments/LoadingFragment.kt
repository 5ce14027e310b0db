/*
 * Inflates a static loading layout and has no behavior of its own.
 */
package com.teltelin.mypointsmobile.views.home.fragments.discoverfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.teltelin.mypointsmobile.R

class LoadingFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_loading, container, false)
    }
}
