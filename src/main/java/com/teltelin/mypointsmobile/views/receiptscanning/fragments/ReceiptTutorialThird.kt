/*
 * Shows the last receipt tutorial page, which has no next step. Both of its buttons end the
 * tutorial through the skip listener taken from the attached context in onAttach. The scan receipt
 * button first logs a tutorial event through Analytics, using the FirebaseAnalytics instance for
 * this context, and then makes the same onSkipClicked call as skipButton.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.base.BaseFragment
import com.teltelin.mypointsmobile.views.receiptscanning.OnSkipClickedListener
import androidx.databinding.DataBindingUtil
import unnamed.ReceiptTutorialThirdBinding

class ReceiptTutorialThird : BaseFragment() {
    private lateinit var skipInterface: OnSkipClickedListener
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only the skip listener is needed here. If the context does not implement it, either
        // button tap throws UninitializedPropertyAccessException.
        if (context is OnSkipClickedListener) {
            skipInterface = context
        }
        
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return DataBindingUtil.inflate<ReceiptTutorialThirdBinding>(inflater, R.layout.fragment_receipt_tutorial_third,container,false).apply {


           skipButton.setOnClickListener {
               skipInterface.onSkipClicked()
           }
            scanReceiptButton.setOnClickListener {
                // The analytics instance is fetched on each tap instead of being stored in a
                // field.
                val analytics = FirebaseAnalytics.getInstance(requireContext())
                Analytics.onReceiptTutorialPage3Scanreceipt(analytics)
                skipInterface.onSkipClicked()
            }

        }.root

    }


}
