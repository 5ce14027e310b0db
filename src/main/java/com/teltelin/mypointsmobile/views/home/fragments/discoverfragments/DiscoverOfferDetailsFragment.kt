/*
 * Shows the details of one discover offer, identified by a placement id and an optional funnel id
 * passed as fragment arguments. onViewCreated runs initUI, which asks the view model to load the
 * offer, then initListeners and initObservers. The observers fill the image, header, amount,
 * description, disclaimer and things-to-know sections from the view model's live data, and hide a
 * section when its value is empty. Get Now opens the offer URL in a browser, or, when the view
 * model reports that phone verification is needed, first launches PhoneVerificationActivity and
 * opens the URL only after a successful result. The analytics instance is created in onCreateView,
 * before any listener or callback uses it.
 */
package com.teltelin.mypointsmobile.views.home.fragments.discoverfragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.base.BaseActivity
import com.teltelin.mypointsmobile.base.BaseFragment
import com.teltelin.mypointsmobile.phoneverification.PhoneVerificationActivity
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.utils.CustomDialogs
import com.teltelin.mypointsmobile.utils.DeviceUtils
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverOfferDetailsViewModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.FragmentDiscoverOfferDetailsBinding

class DiscoverOfferDetailsFragment : BaseFragment() {

    @Inject
    lateinit var customDialogs: CustomDialogs
    lateinit var binding: FragmentDiscoverOfferDetailsBinding

    @Inject
    lateinit var sharedPreference: MySharedPreference

    @Inject
    lateinit var viewModel: DiscoverOfferDetailsViewModel

    private lateinit var fba: FirebaseAnalytics

    companion object {
        private const val ARG_PLACEMENT_ID = "placement_id"
        private const val FUNNEL_ID = "funnel_id"

        val TAG: String = DiscoverOfferDetailsFragment::class.java.simpleName

        /**
         * Packs both values into the argument bundle; a null funnelId is stored as null and read
         * back as null by initUI and the verification callback.
         */
        fun newInstance(placementId: Long, funnelId: String?): DiscoverOfferDetailsFragment {
            val fragment = DiscoverOfferDetailsFragment()
            fragment.arguments = bundleOf(
                ARG_PLACEMENT_ID to placementId,
                FUNNEL_ID to funnelId,
            )
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_discover_offer_details, container, false
        )
        // Assigned here so listeners, onResume and the verification callback can use it; reading
        // it before onCreateView throws UninitializedPropertyAccessException.
        fba = FirebaseAnalytics.getInstance(requireActivity())
        return binding.root
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. Only RESULT_OK with a VERIFICATION_SUCCESSFUL extra goes on: it
     * logs Get Now, calls loadDetails with the same argument keys as the companion constants, then
     * opens viewModel.offerUrl. Any other result does nothing. A missing placement id falls back
     * to 0.
     */
    private val verificationContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    if (intent.hasExtra("VERIFICATION_SUCCESSFUL")) {
                        Analytics.onDiscoverOfferGetNow(fba)
                        lifecycleScope.launch {
                            val placementId = arguments?.getLong("placement_id") ?: 0
                            val funnelId = arguments?.getString("funnel_id")
                            viewModel.loadDetails(placementId, funnelId)
                            DeviceUtils.openWebBrowser(requireActivity(), viewModel.offerUrl)
                        }
                    }
                }
            }
        }


    private fun initListeners() {

        binding.btnGetNow.setOnClickListener {
            // Either flag routes through verification, and the URL is then opened by
            // verificationContract rather than here.
            if (viewModel.requiresVerification || viewModel.requiresReverification) {
                verificationContract.launch(Intent(requireContext(), PhoneVerificationActivity::class.java))
            } else {
                if (activity != null) {
                    Analytics.onDiscoverOfferGetNow(fba)
                    // Reads the current live-data value; if none has been set yet, the click logs
                    // analytics but opens nothing.
                    val url = viewModel.offerUrlLiveData.value as String?
                    if (url != null) {
                        DeviceUtils.openWebBrowser(activity, url)
                    }
                }
            }
        }
        binding.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }

    }

    private fun initObservers() {
        // A load failure hides the image view, and success leaves it as it is.
        viewModel.imageURL.observe(viewLifecycleOwner) { url: String? ->
            Picasso.get().load(url).into(binding.ivOfferImage, object : Callback {
                override fun onSuccess() {

                }

                override fun onError(e: Exception?) {
                    binding.ivOfferImage.visibility = View.GONE
                }
            })
        }

        // Writes one bullet line per non-null item, e.g. ["A", null, "B"] gives "• A\n• B\n". This
        // observer and the thingsToKnowListSize observer both set the section's visibility, so
        // whichever fires last decides it.
        viewModel.thingsToKnowList.observe(viewLifecycleOwner) { thingsToKnowList ->
            val stringBuilder = StringBuilder()

            val things = thingsToKnowList?.filterNotNull()
            if (!things.isNullOrEmpty()) {
                for (s in things) {
                    stringBuilder.append("• $s").append("\n")
                }
                binding.tvThingsToKnowHeader.visibility = View.VISIBLE
                binding.tvThingsToKnowValues.visibility = View.VISIBLE
            } else {
                binding.tvThingsToKnowHeader.visibility = View.GONE
                binding.tvThingsToKnowValues.visibility = View.GONE
            }
            binding.tvThingsToKnowValues.text = stringBuilder.toString()

        }

        // count picks the plural form and is also the format argument, so 3 gives the "3 …"
        // quantity string.
        viewModel.thingsToKnowListSize.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                binding.tvThingsToKnowHeader.text = resources.getQuantityString(
                    R.plurals.things_to_know_count, count, count
                )
                binding.tvThingsToKnowHeader.visibility = View.VISIBLE
                binding.tvThingsToKnowValues.visibility = View.VISIBLE
            } else {
                binding.tvThingsToKnowHeader.visibility = View.GONE
                binding.tvThingsToKnowValues.visibility = View.GONE
            }
        }

        viewModel.amount.observe(viewLifecycleOwner) { amount ->
            binding.tvAmount.text = getString(R.string.get_your_amount, amount)
        }

        viewModel.header.observe(viewLifecycleOwner
        ) { title ->
            if (!title.isNullOrEmpty()) {
                binding.tvHeader.visibility = View.VISIBLE
                binding.tvHeader.text = title
            } else {
                binding.tvHeader.visibility = View.GONE
            }
        }

        // Html.fromHtml followed by toString drops the markup and styling, leaving plain text.
        viewModel.copy.observe(viewLifecycleOwner) { description ->
            if (!description.isNullOrEmpty()) {
                binding.tvDescription.visibility = View.VISIBLE
                binding.tvDescription.text = Html.fromHtml(description).toString()
            } else {
                binding.tvDescription.visibility = View.GONE
            }
        }

        viewModel.disclaimer.observe(viewLifecycleOwner) { disclaimer ->
            if (!disclaimer.isNullOrEmpty()) {
                binding.tvDisclaimerHeader.visibility = View.VISIBLE
                binding.tvDisclaimerValue.visibility = View.VISIBLE
                binding.tvDisclaimerValue.text = Html.fromHtml(disclaimer).toString()
            } else {
                binding.tvDisclaimerHeader.visibility = View.GONE
                binding.tvDisclaimerValue.visibility = View.GONE
            }
        }
    }

    private fun initUI() {
        // Missing arguments fall back to placement id 0.
        val placementId = arguments?.getLong(ARG_PLACEMENT_ID) ?: 0
        viewModel.loadOfferDetails(placementId, arguments?.getString(FUNNEL_ID))

        // Swap the back icon depending on whether the app bar is fully collapsed
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val isCollapsed = verticalOffset == -1 * appBarLayout.totalScrollRange
                // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed.
                // With a range of 300, only an offset of -300 selects the white arrow.
                binding.btnBack.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (isCollapsed) R.drawable.ic_white_back_arrow else R.drawable.ic_back_arrow
                    )
                )
            })
    }

    /**
     * Shows the host activity's toolbar again; the host must be a BaseActivity, or the cast
     * throws.
     */
    override fun onDestroy() {
        (requireActivity() as BaseActivity).showToolbar()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the browser or from verification logs another
        // screen view.
        Analytics.logScreenView(fba, "Offer Detail Screen")
    }

    /**
     * initUI starts the load before the observers are attached; LiveData hands each new observer
     * its latest value, so results posted in between are not lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        initListeners()
        initObservers()
    }
}
