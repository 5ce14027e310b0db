/*
 * Shows the outcome of a receipt upload as a bottom sheet, with a section for each group of offers
 * the response sorts into. newInstance stores the response in the arguments. onCreateView hands it
 * to the injected ScanResultsViewModel. onViewCreated then sets the headline before the observers
 * that fill the lists are registered. Offers sent for manual review go through
 * onHandleSubmitButton, and the reviewResult observer answers them. Closing the sheet by any route
 * finishes the host activity.
 */
package com.teltelin.mypointsmobile.views.receiptscanning.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ScanResultsViewModel
import com.teltelin.mypointsmobile.views.home.WebContentActivity
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity
import com.teltelin.mypointsmobile.views.receiptscanning.adapters.OffersErrorAdapter
import com.teltelin.mypointsmobile.views.receiptscanning.adapters.ResultAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.ScanResultsBinding

class ScanResultsFragment : BottomSheetDialogFragment() {

    lateinit var binding: ScanResultsBinding
    /**
     * Holds the last non-empty manual review list delivered by the observer.
     */
    private var manualReviewOffers: List<Offer>? = null
    @Inject
    lateinit var viewModel:ScanResultsViewModel
    private var selectedOffer: Offer? = null
    /**
     * Set only by setHeaders; every analytics call in this class passes it, and the cashBack
     * observer uses it to decide whether to show the reward text.
     */
    private var isHappyResult: Boolean = false
    private lateinit var fba:FirebaseAnalytics
    @Inject
    lateinit var customDialogs: CustomDialogs

    /**
     * Injection runs before super.onAttach so that viewModel and customDialogs are set before
     * onCreateView uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initListeners(){
        binding.closeButton.setOnClickListener{
            Analytics.onScanResultClose(fba)
            dismiss()
        }
        binding.scanAnotherButton.setOnClickListener{
            Analytics.onScanResultAnother(fba)
            Analytics.onScanAnotherReceipt(fba,isHappyResult)
            dismiss()
        }
        binding.needHelpButton.setOnClickListener {
            Analytics.onNeedHelp(fba,isHappyResult)
            // Opens WebContentActivity with the "type" extra set to "0", leaving this sheet open
            // underneath.
            requireActivity().startActivity(
                Intent(requireActivity(), WebContentActivity::class.java).apply {
                    putExtra("type","0")
                }
            )
        }
        binding.recentActivityButton.setOnClickListener {
            Analytics.onViewRecentActivity(fba,isHappyResult)
            startActivity(Intent(requireContext(), LedgerActivity::class.java))
        }
    }

    private fun initObservers(){
        // Nothing is written for results that are not happy, so the header text chosen by
        // setHeaders stays. For happy results the header and the reward text get the same
        // formatted string.
        viewModel.cashBack.observe(viewLifecycleOwner, Observer {
            if(isHappyResult){
                binding.resultHeader.text = getString(R.string.cognito_results_text_reward,it)
                binding.rewardText.text = getString(R.string.cognito_results_text_reward,it)
            }
        })

        viewModel.pendingApproval.observe(viewLifecycleOwner, Observer {
            // Each of the offer-list observers follows the same pattern. A non-empty list shows
            // its section, sets a plural header and gives the RecyclerView a fresh vertical layout
            // manager and adapter. An empty list hides the section. For example, three offers
            // select the plural form for 3 and put 3 into the text.
            if (it.isNotEmpty()){
                binding.pendingApprovalLayout.visibility = View.VISIBLE
                binding.pendingApprovalHeader.text = resources.getQuantityString(R.plurals.cognito_results_header_pending_approval_offers,it.size,it.size)
                binding.pendingApprovalList.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                binding.pendingApprovalList.adapter = ResultAdapter(it)
            }else{
                binding.pendingApprovalLayout.visibility = View.GONE
            }
        })

        viewModel.pendingAward.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()){
                binding.pendingAwardLayout.visibility = View.VISIBLE
                binding.pendingAwardHeader.text = resources.getQuantityString(R.plurals.cognito_results_header_pending_award_offers,it.size,it.size)
                binding.pendingAwardList.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                binding.pendingAwardList.adapter = ResultAdapter(it)
            }else{
                binding.pendingAwardLayout.visibility = View.GONE
            }
        })

        viewModel.confirmedOffers.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()){
                binding.confirmedOffersLayout.visibility = View.VISIBLE
                binding.confirmedOffersHeader.text = resources.getQuantityString(R.plurals.cognito_results_header_receipt_success,it.size,it.size)
                binding.confirmedOffersList.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                binding.confirmedOffersList.adapter = ResultAdapter(it)
            }else{
                binding.confirmedOffersLayout.visibility = View.GONE
            }
        })

        viewModel.manualReviewOffers.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()){
                binding.manualReviewLayout.visibility = View.VISIBLE
                binding.manualReviewHeader.text = resources.getQuantityString(R.plurals.cognito_results_header_manual_review_offers,it.size,it.size)
                binding.manualReviewList.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
                // Each row's submit action calls back into onHandleSubmitButton with that row's
                // offer.
                binding.manualReviewList.adapter = OffersErrorAdapter(it,::onHandleSubmitButton)
                manualReviewOffers = it
            }else{
                binding.manualReviewLayout.visibility = View.GONE
            }
        })
        viewModel.reviewResult.observe(viewLifecycleOwner, Observer {
            // Skips the dialog when the fragment no longer has a context.
            if (context != null) {
                // The offer passed to changeCTA is the one onHandleSubmitButton recorded before
                // starting the review request.
                customDialogs.ShowOkDialog(activity, getString(R.string.submitted_for_review_msg)) {
                    Analytics.onRequestReview(fba,isHappyResult)
                    (binding.manualReviewList.adapter as OffersErrorAdapter).changeCTA(selectedOffer)
                }
            }
        })
    }

    private fun onHandleSubmitButton(offer: Offer) {
        // Recorded before the request so the reviewResult observer knows which row to update.
        selectedOffer = offer
        viewModel.reviewReceipt(offer)

    }

    // The result counts as happy when any offer is confirmed or awaiting award.
    private fun setHeaders(){
        // Manual review takes precedence over pending approval. With no confirmed or award offers,
        // one manual review offer and two pending approval offers, the header is the manual review
        // text. When all four lists are null or empty, the header and icon are left unchanged.
        if (viewModel.confirmedOffers.value.isNullOrEmpty() && viewModel.pendingAward.value.isNullOrEmpty()){
                if (viewModel.manualReviewOffers.value.isNullOrEmpty()){
                    if (viewModel.pendingApproval.value.isNullOrEmpty()) {

                    }else{
                        binding.resultHeader.text = getString(R.string.cognito_results_header_pending_approval)
                        binding.resultIcon.setImageResource(R.drawable.ic_cognito_results_pending_approval)
                    }
                }else{
                    binding.resultHeader.text = getString(R.string.manyAffirmation)
                    binding.resultIcon.setImageResource(R.drawable.ic_cognito_results_can_review)
                }
        }else{
            // Set here, before initObservers runs, so the cashBack observer already knows which
            // case applies.
            isHappyResult = true
            binding.happyResultBanner.visibility = View.VISIBLE
            binding.resultHeader.setTextColor(ContextCompat.getColor(requireContext(),R.color.apd))
            binding.rewardText.visibility = View.VISIBLE
            binding.happyResultDetails.visibility = View.VISIBLE
        }
    }

    fun initUI(){
        setHeaders()
    }

    companion object {
        const val RESULTS = "results"
        const val TAG = "ScanResultsBottomSheet"
        fun newInstance(results: UploadReceiptResponse) =
                ScanResultsFragment().apply {
                    arguments = Bundle().apply {
                        // The response travels in the arguments bundle under RESULTS, which
                        // onCreateView reads back.
                        putSerializable(RESULTS,results)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScanResultsBinding.inflate(inflater,container,false)
        fba = FirebaseAnalytics.getInstance(requireActivity())
       // The cast is to a non-null type, so the fragment must be created through newInstance or
       // this line throws.
       val results = arguments?.getSerializable(RESULTS) as UploadReceiptResponse
        viewModel.populateResults(results)
        // Binding the view lifecycle owner lets the layout's data-binding expressions follow the
        // viewModel's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, including the close and scan-another buttons, so leaving the
        // sheet always ends the host activity.
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        initUI()
        initListeners()
        initObservers()
    }

}
