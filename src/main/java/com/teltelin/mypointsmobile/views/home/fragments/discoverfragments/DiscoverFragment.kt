/*
 * Shows a Discover screen with a vertical list of offers from an injected view model and, when a
 * preference allows, a second tab that opens Tapjoy content. Offer details open as fragments added
 * over R.id.container on the parent's back stack. A details request that arrives before the view
 * exists is kept in fields and opened in onViewCreated or onResume. The adapter is rebuilt on
 * every resume, which clears the record of sent impressions and registers the observers again, so
 * each impression script is sent at most once per adapter.
 */
package com.teltelin.mypointsmobile.views.home.fragments.discoverfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.base.BaseActivity
import com.teltelin.mypointsmobile.base.BaseFragment
import com.teltelin.mypointsmobile.databinding.FragmentDiscoverBinding
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.tapjoySdk.TapjoySdk
import com.teltelin.mypointsmobile.utils.CustomDialogs
import com.teltelin.mypointsmobile.viewModel.discover.DiscoverViewModel
import com.teltelin.mypointsmobile.views.home.fragments.adapters.DiscoverOffersAdapter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LogHelper

class DiscoverFragment : BaseFragment() {

    companion object {
        fun newInstance(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    /**
     * Assigned in onCreateView; setOfferAdapter and showOfferDetails check isInitialized first
     * because they can be called before the view exists.
     */
    lateinit var binding: FragmentDiscoverBinding
    @Inject
    lateinit var customDialogs: CustomDialogs

    @Inject
    lateinit var sharedPreference: MySharedPreference

    @Inject
    lateinit var viewModel: DiscoverViewModel

    @Inject
    lateinit var tapjoySdk: TapjoySdk

    /**
     * Read once in initListeners after the tab listener is attached, so setting it before the view
     * is built makes the Tapjoy tab open then; it is reset to false after use.
     */
    var redirectToTapjoy: Boolean = false
    var tapjoyRetryJob: Job? = null

    /**
     * Non-null means a details request came before binding existed; onViewCreated or onResume
     * opens it and sets it back to null.
     */
    private var openOfferDetailsPlacementId: Long? = null
    private var openOfferDetailsFunnelId: String? = null
    private var navigatedToDetails = false // Tracks whether we've navigated to details

    /**
     * Impression scripts already sent for the current adapter; cleared whenever setOfferAdapter
     * builds a new one.
     */
    private val triggeredImpressions = mutableListOf<String>()
    private lateinit var fba: FirebaseAnalytics


    /**
     * The new fragment is added over this one rather than replacing it, and the back-stack entry
     * named by tag lets back navigation remove it.
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
        transaction.add(R.id.container, fragment)
        transaction.addToBackStack(tag)
        transaction.commit()
        binding.overlayProgress.bringToFront()
    }

    private fun initListeners() {
        // Add the tabs: "Swag Wall" and "Tapjoy"
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.swag_wall)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.tapjoy)))

        // Add listener to handle tab selection
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their text, the same string resource they were created with,
                // so tab order does not matter here.
                if (tab?.text == getString(R.string.tapjoy)) {
                    addFragment(LoadingFragment(),"Loading")
                    // A collector left from an earlier selection is cancelled, so only this
                    // selection's collector pops the back stack, once.
                    tapjoyRetryJob?.cancel()
                    tapjoyRetryJob = lifecycleScope.launch {
                        // Check the readiness of the content
                        tapjoySdk.contentReadyFlow().collect { isContentReady ->
                            LogHelper.tag("Tapjoy").log("Tapjoy isContentReady value:$isContentReady")
                            if (isContentReady) {
                                tapjoySdk.showContent()
                                // When content is shown, the loading screen stays for one more
                                // second before it is popped.
                                delay(1000)
                            } else {
                                Toast.makeText(requireContext(), getString(R.string.offers_not_available), Toast.LENGTH_SHORT).show()
                                tapjoySdk.requestContent()
                            }
                            // Runs for every value the flow emits, ready or not, and pops the top
                            // back-stack entry, which is the loading fragment added above unless
                            // something was pushed after it.
                            parentFragmentManager.popBackStack()
                        }

                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Selecting the tab here goes through onTabSelected, so the loading screen and collector
        // start as for a user tap.
        if (redirectToTapjoy) {
            selectTapjoyTab()
            redirectToTapjoy = false
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.recyclerView.layoutManager
                if (layoutManager != null) {
                    val totalItemCount = binding.recyclerView.adapter?.itemCount ?: 0
                    val lastVisibleItemPosition =
                        (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    // With 10 items and position 9 visible, 9 >= 9 gives true; with 0 items the
                    // position is -1 and -1 >= -1 is also true, which is why totalItemCount > 0 is
                    // checked as well.
                    val isAtEnd = lastVisibleItemPosition >= totalItemCount - 1
                    if (viewModel.finishedLoading.value==true && totalItemCount > 0 && isAtEnd && viewModel.hasMoreOffers.get()) {
                        viewModel.loadMoreOffers()
                    }
                }
            }
        })
    }

    private fun initObservers() {
        // Each new list is written into whatever adapter is current and the whole list is redrawn.
        viewModel.discoverOfferList.observe(viewLifecycleOwner) { offerList ->
            (binding.recyclerView.adapter as DiscoverOffersAdapter?)?.apply {
                setItems(offerList)
                notifyDataSetChanged()
            }
        }

        // Only redraws the current adapter; the items themselves come from the adapter's own list.
        viewModel.loadedMoreOffers.observe(this) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun initUI() {
        // Starts the load; results reach the screen through the observers that setOfferAdapter
        // registers during onResume.
        viewModel.loadOfferWall()
    }


    /**
     * Turns impression tracking back on after the click handler turned it off while details were
     * open.
     */
    fun enableImpressions(){
        (binding.recyclerView.adapter as DiscoverOffersAdapter?)?.impressionsEnabled(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false)
        // Kept for the screen-view log in onResume and the offer-select event in the click
        // handler.
        fba = FirebaseAnalytics.getInstance(requireActivity())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setOfferAdapter()
        // Handle ongoing navigation if needed
        if (openOfferDetailsPlacementId != null) {
            // A pending request that onViewCreated did not handle is opened here, and
            // navigatedToDetails makes the block below run in the same call.
            addFragment(DiscoverOfferDetailsFragment.newInstance(openOfferDetailsPlacementId!!, openOfferDetailsFunnelId), DiscoverOfferDetailsFragment.TAG)
            openOfferDetailsPlacementId = null
            navigatedToDetails = true
        }
        if (navigatedToDetails){
            // The adapter is rebuilt a second time so impression tracking starts fresh and is then
            // switched on.
            setOfferAdapter()
            navigatedToDetails = false
            enableImpressions()
        }
        // Selecting the list tab does nothing in the listener, so coming back to the screen never
        // starts Tapjoy.
        binding.tabLayout.getTabAt(0)?.select() // Ensure the first tab is selected
        Analytics.logScreenView(fba,"DiscoverTab")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts before the listeners and the redirect check in initListeners.
        initUI()
        initListeners()
        // Handle any pending navigation actions after view setup
        if (openOfferDetailsPlacementId != null) {
            addFragment(DiscoverOfferDetailsFragment.newInstance(openOfferDetailsPlacementId!!, openOfferDetailsFunnelId), DiscoverOfferDetailsFragment.TAG)
            openOfferDetailsPlacementId = null
        }
        if (sharedPreference.getBooleanValue("tapjoy_enabled")) {
            lifecycleScope.launch {
                // The stored int under "Id" is turned into a string and passed to the Tapjoy
                // connection.
                tapjoySdk.connectAndPrefetch(context,sharedPreference.getIntValue("Id").toString())
            }
        }else{
            // With Tapjoy off the tab bar is hidden, so only the offer list is shown.
            binding.tabLayout.visibility = View.GONE
        }
    }

    fun selectTapjoyTab() {
        // Index 1 is the Tapjoy tab because it is added second; if it is already selected,
        // onTabReselected does nothing.
        binding.tabLayout.getTabAt(1)?.select() // Programmatically select the Tapjoy tab
    }

    fun setOfferAdapter() {
        if (::binding.isInitialized){
            triggeredImpressions.clear()
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = DiscoverOffersAdapter(requireContext()) { placementID ->
                (binding.recyclerView.adapter as DiscoverOffersAdapter).impressionsEnabled(false)
                addFragment(DiscoverOfferDetailsFragment.newInstance(placementID.placementID, placementID.funnelId), DiscoverOfferDetailsFragment.TAG)
                (requireActivity() as BaseActivity).hideToolbar()
                Analytics.onDiscoverOfferSelect(fba)
            }.apply {
                setOnVisibleForDurationListener { offer ->
                    if (!triggeredImpressions.contains(offer.impressionScript)) {
                        offer.impressionScript?.let {
                            triggeredImpressions.add(it)
                            viewModel.callImpressionUrl(it)
                        }
                    }
                }
            }
            // Each call adds observers again alongside any existing ones, tied to the view and
            // fragment lifecycles.
            initObservers() // Re-init observers after setting new adapter
        }
    }

    fun showOfferDetails(placementID: Long, funnelId: String?) {
        // The flag is set even when details open at once, so the next onResume rebuilds the
        // adapter and enables impressions.
        navigatedToDetails = true // Set flag to true when navigating to details
        if (::binding.isInitialized) {
            // If binding is initialized, directly add the DiscoverOfferDetailsFragment
            addFragment(DiscoverOfferDetailsFragment.newInstance(placementID, funnelId), DiscoverOfferDetailsFragment.TAG)
        } else {
            // Save the arguments to handle later in onResume
            openOfferDetailsPlacementId = placementID
            // The funnel id is stored with the placement and sent with it later; it may be null.
            openOfferDetailsFunnelId = funnelId
        }
    }

}
