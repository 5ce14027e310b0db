/*
 * Shows a bottom sheet that lists the offers passed in as arguments, and each offer can be sent
 * for review. Tapping an offer passes it to the view model's reviewReceipt and records it as
 * selectedOffer. When reviewResult emits, an OK dialog opens, and its callback removes that offer
 * from the shared offerList and refreshes the list and the count text. How the sheet is dismissed
 * decides the next screen: unless the scan-another button set scanAnother first, onDismiss starts
 * HomeActivity with navigateToMagicReceipt and finishes the host activity.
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
import com.teltelin.mypointsmobile.pojo.Offer
import com.teltelin.mypointsmobile.utils.CustomDialogs
import com.teltelin.mypointsmobile.viewModel.receiptscanning.ManualReviewErrorViewModel
import com.teltelin.mypointsmobile.views.home.HomeActivity
import com.teltelin.mypointsmobile.views.ledger.LedgerActivity
import com.teltelin.mypointsmobile.views.receiptscanning.adapters.OffersErrorAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import unnamed.TitledListBindingBase

class ManualReviewErrorFragment : BottomSheetDialogFragment() {
    private lateinit var binding: TitledListBindingBase

    @Inject
    lateinit var viewModel: ManualReviewErrorViewModel

    @Inject
    lateinit var customDialogs : CustomDialogs

    /**
     * The same list instance is handed to OffersErrorAdapter, so removals here change what the
     * adapter shows once it is notified. It is assigned only in initUI, and only when the
     * arguments hold the list.
     */
    private lateinit var offerList: ArrayList<Offer>

    /**
     * Set from the item callback after reviewReceipt is called, and removed by the observer when a
     * result arrives; while still null, the remove call finds nothing to drop.
     */
    private var selectedOffer: Offer? = null

    /**
     * Read by onDismiss: when true it skips the HomeActivity redirect, because the host activity
     * is being recreated instead.
     */
    private var scanAnother: Boolean = false

    companion object {
        const val TAG = "ManualReviewErrorFragment"
        /**
         * Copies the offers into an ArrayList under keyOffers so the bundle holds a concrete
         * parcelable list; initUI reads it back with getParcelableArrayList.
         */
        fun newInstance(offers: List<Offer>): ManualReviewErrorFragment {
            val fragment = ManualReviewErrorFragment()
            val args = bundleOf(
                "keyOffers" to ArrayList<Offer>().apply { addAll(offers) }
            )
            fragment.arguments = args
            return fragment
        }

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel and customDialogs are set before any
        // later lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manual_review_error, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Order matters: initUI sets offerList and the adapter, and the observer callback added in
        // initObservers later edits both.
        initUI()
        initListeners()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(requireActivity())
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed; the emitted
        // value is ignored and any emission opens the dialog.
        viewModel.reviewResult.observe(viewLifecycleOwner, ReviewErrorObserver {
            // Skips the dialog if the fragment is no longer attached when the result arrives,
            // since getString and the dialog need a context.
            if (context != null) {
                customDialogs.ShowOkDialog(activity, getString(R.string.magic_receipt_test_error_msg)) {
                    // Example: with three offers where the second was reviewed, the list drops to
                    // two, the adapter redraws and the count text shows 2.
                    offerList.remove(selectedOffer)
                    binding.offersRecyclerView.adapter?.notifyDataSetChanged()
                    binding.scanCountText.text = getString(R.string.scan_count_text, offerList.size)
                }
            }
        })
    }

    private fun initListeners() {

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.scanAnotherButton.setOnClickListener {
            // Set before recreate and dismiss so that onDismiss sees it and skips the navigation
            // to HomeActivity.
            scanAnother = true
            requireActivity().recreate()
            dismiss()
        }

        binding.ledgerButton.setOnClickListener {
            val intent = Intent(activity, LedgerActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initUI() {
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.offersRecyclerView.layoutManager = manager

        // Missing arguments close the sheet at once, and onDismiss then sends the user home
        // because scanAnother is still false.
        val resp = arguments?.getParcelableArrayList<Offer>("keyOffers")
        if (resp == null) {
            dismiss()
        } else {
            offerList = resp
            binding.scanCountText.text = getString(R.string.scan_count_text, resp.size)

            val adapter =
                OffersErrorAdapter(offerList) { offer ->
                    viewModel.reviewReceipt(offer)
                    selectedOffer = offer
                }
            binding.offersRecyclerView.adapter = adapter
        }

        // Add Divider Decoration
        val dividerDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        // If the drawable is not found, the decoration keeps its default divider.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)
        if (divider != null) {
            dividerDecoration.setDrawable(divider)
        }
        binding.offersRecyclerView.addItemDecoration(dividerDecoration)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal path except scan another, including close, back and the
        // missing-arguments case, redirects to HomeActivity and finishes the current activity.
        if(!scanAnother) {
            val intent = Intent(requireContext(), HomeActivity::class.java)
            intent.putExtra("navigateToMagicReceipt", true)
            startActivity(intent)
            requireActivity().finish()
        }
        super.onDismiss(dialog)
    }
}
