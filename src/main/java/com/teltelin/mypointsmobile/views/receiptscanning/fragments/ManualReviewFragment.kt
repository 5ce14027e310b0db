/*
 * Shows a bottom sheet where the user picks one offer from a receipt upload response and submits
 * it for manual review. initUI reads the response from the arguments, picking an offer stores
 * selectedOffer and enables submit, and submit passes that offer to the view model. When
 * reviewResult emits, the OK dialog callback removes the offer from the response's manual-review
 * list, sets offerReviewed and dismisses. onDismiss then either shows ScanResultsFragment with the
 * edited response or returns to HomeActivity with navigateToMagicReceipt and finishes the host
 * activity.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.pojo.Offer
import com.teltelin.mypointsmobile.pojo.UploadReceiptResponse
import com.teltelin.mypointsmobile.utils.CustomDialogs
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewViewModel
import com.teltelin.mypointsmobile.views.home.HomeActivity
import com.teltelin.mypointsmobile.views.receiptscanning.adapters.OffersAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import unnamed.ManualReviewBinding

class ManualReviewFragment : BottomSheetDialogFragment() {
    private lateinit var binding: ManualReviewBinding
    /**
     * Created in onCreateView and passed to the analytics events for close and submit.
     */
    private lateinit var fba : FirebaseAnalytics

    @Inject
    lateinit var viewModel: ManualReviewViewModel

    @Inject
    lateinit var customDialogs : CustomDialogs

    /**
     * Read from the arguments in initUI. The observer edits its offers list in place, and
     * onDismiss hands this same object to ScanResultsFragment.
     */
    private lateinit var receiptResponse: UploadReceiptResponse

    private var selectedOffer: Offer? = null

    /**
     * Chooses the onDismiss branch; it becomes true only after a review result has been
     * acknowledged in the dialog.
     */
    private var offerReviewed: Boolean = false

    companion object {
        const val RESULTS = "results"
        const val TAG = "ManualReviewFragment"

        /**
         * Stores the response as a Serializable under RESULTS, and initUI casts it back.
         */
        fun newInstance(results: UploadReceiptResponse): ManualReviewFragment {
            val fragment = ManualReviewFragment()
            val args = bundleOf(
                RESULTS to results
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manual_review, container, false)

        fba = FirebaseAnalytics.getInstance(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        initUI()
        initListeners()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(requireActivity())
    }

    private fun initObservers() {
        viewModel.reviewResult.observe(viewLifecycleOwner, ReviewObserver {
            if (context != null) {
                customDialogs.ShowOkDialog(activity, getString(R.string.magic_receipt_test_error_msg)) {
                    receiptResponse.data?.manualReview?.offers?.remove(selectedOffer)
                    // Set before dismiss so that onDismiss shows the scan results instead of
                    // navigating home.
                    offerReviewed = true
                    dismiss()
                }
            }
        })
    }

    private fun initListeners() {
        binding.closeButton.setOnClickListener {
            Analytics.onManualReviewClose(fba)
            dismiss()
        }

        binding.submitButton.setOnClickListener {
            Analytics.onManualReviewSubmit(fba)
            // Does nothing if no offer has been picked; submit also stays disabled until the
            // adapter reports a pick.
            selectedOffer?.let { viewModel.reviewReceipt(it) }
        }
    }

    private fun initUI() {
        // Stays disabled until the adapter callback stores a selection.
        binding.submitButton.isEnabled = false
        // If the RESULTS entry is absent, this cast fails; the null check below covers only a
        // missing data, manualReview or offers value.
        receiptResponse = arguments?.getSerializable(RESULTS) as UploadReceiptResponse
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.offersRecyclerView.layoutManager = manager

        val resp = receiptResponse.data?.manualReview?.offers
        if (resp == null) {
            dismiss()
        } else {

            // The callback records the picked offer and enables submit, and a later pick replaces
            // the earlier one.
            val adapter = OffersAdapter(resp) { offer ->
                selectedOffer = offer
                binding.submitButton.isEnabled = true
            }
            binding.offersRecyclerView.adapter = adapter
        }

        // Add Divider Decoration
        val dividerDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)
        if (divider != null) {
            dividerDecoration.setDrawable(divider)
        }
        binding.offersRecyclerView.addItemDecoration(dividerDecoration)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Example: if a reviewed offer is removed from a list of two, ScanResultsFragment receives
        // the response with one offer left.
        if (offerReviewed) {
            val scanResultsFragment = ScanResultsFragment.newInstance(receiptResponse)
            // Shown on the activity's fragment manager, because this fragment's own manager goes
            // away with the dismissed sheet.
            scanResultsFragment.show(requireActivity().supportFragmentManager, "ScanResultsBottomSheet")
        } else {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("navigateToMagicReceipt", true)
            startActivity(intent)
            requireActivity().finish()
        }
        super.onDismiss(dialog)
    }
}
