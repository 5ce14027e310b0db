/*
 * Shows a scanning failure as a bottom sheet. The text is the message given to newInstance, or a
 * timeout message when there is none. The buttons close the sheet, open the ledger or open
 * WebContentActivity for help. Each analytics call passes false, so the error path never reports a
 * happy result, and any dismissal finishes the host activity.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.views.home.WebContentActivity
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity
import unnamed.ScanningErrorBinding

class ScanningErrorFragment : BottomSheetDialogFragment() {
    var errorCode: Int? = null
    /**
     * Set directly by newInstance and not saved in the arguments bundle.
     */
    var errorMessage: String? = null

    private lateinit var fba:FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ScanningErrorBinding.inflate(inflater, container, false)
        // A null or empty message falls back to the timeout string.
        binding.errorMessageText.text = if (!errorMessage.isNullOrEmpty()) errorMessage else getString(R.string.scanning_error_sheet_err_timeout)
        fba = FirebaseAnalytics.getInstance(requireActivity())
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.scanAnotherButton.setOnClickListener{
            // Dismissing here also finishes the activity through onDismiss.
            Analytics.onScanAnotherReceipt(fba,false)
            dismiss()
        }
        binding.recentActivityButton.setOnClickListener {
            Analytics.onViewRecentActivity(fba,false)
            startActivity(Intent(requireContext(),LedgerActivity::class.java))
        }
        binding.needHelpButton.setOnClickListener {
            Analytics.onNeedHelp(fba,false)
            val intent = Intent(requireActivity(),WebContentActivity::class.java).apply {
                // Uses the same "type" value as the results sheet's help button.
                putExtra("type","0")
            }
            requireActivity().startActivity(intent)
        }

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        requireActivity().finish()
    }

    companion object {
        const val TAG = "ScanningErrorFragment"
        /**
         * Fields are assigned on the new instance. Leaving out message gives null, which shows the
         * timeout text.
         */
        fun newInstance(mErrorCode: Int?,message: String? = null): ScanningErrorFragment {
            val fragment =  ScanningErrorFragment()
            fragment.errorCode = mErrorCode
            fragment.errorMessage = message
            return fragment
        }
    }
}
