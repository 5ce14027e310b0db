/*
 * Shows the first receipt tutorial page and passes its two button taps to the context the fragment
 * is attached to. onAttach keeps that context as the next and skip listeners. onCreateView
 * inflates the data-bound layout and wires nextButton and skipButton to those listeners, so
 * attaching must happen before any tap.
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
import unnamed.ReceiptTutorialFirstBinding

class ReceiptTutorialFirst : BaseFragment() {
    private lateinit var goToNextInterface: OnNextClickedListener
    private lateinit var skipInterface: OnSkipClickedListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each listener is set only if the context implements that interface. Tapping a button
        // whose listener was never set throws UninitializedPropertyAccessException.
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

        // attachToRoot is false because the fragment manager adds the returned root view itself.
        return DataBindingUtil.inflate<ReceiptTutorialFirstBinding>(inflater, R.layout.fragment_receipt_tutorial_first,container,false).apply {

           nextButton.setOnClickListener {
               goToNextInterface.onNextClicked()
           }
            
            skipButton.setOnClickListener {
                skipInterface.onSkipClicked()

            }

        }.root

    }


}
