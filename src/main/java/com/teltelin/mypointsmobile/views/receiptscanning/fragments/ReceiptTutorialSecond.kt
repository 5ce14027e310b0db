/*
 * Shows the second receipt tutorial page, wired the same way as the first. The next and skip
 * listeners come from the attached context in onAttach, and onCreateView binds the layout's
 * nextButton and skipButton to them.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.BaseFragment
import com.teltelin.mypointsmobile.views.receiptscanning.OnNextClickedListener
import com.teltelin.mypointsmobile.views.receiptscanning.OnSkipClickedListener
import androidx.databinding.DataBindingUtil
import unnamed.ReceiptTutorialSecondBinding

class ReceiptTutorialSecond : BaseFragment() {
    private lateinit var goToNextInterface: OnNextClickedListener
    private lateinit var skipInterface: OnSkipClickedListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context must implement both interfaces. If it lacks one, that lateinit field stays
        // unset, and tapping its button throws UninitializedPropertyAccessException.
        if (context is OnNextClickedListener) {
            goToNextInterface = context
        }
        if (context is OnSkipClickedListener) {
            skipInterface = context
        }
        
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates without attaching to the container and returns the binding's root. The click
        // listeners are set inside apply, so they are in place before the view is returned.
        return DataBindingUtil.inflate<ReceiptTutorialSecondBinding>(inflater, R.layout.fragment_receipt_tutorial_second,container,false).apply {

           nextButton.setOnClickListener {
               goToNextInterface.onNextClicked()
           }
            
            skipButton.setOnClickListener {
                skipInterface.onSkipClicked()
            }

        }.root

    }


}
