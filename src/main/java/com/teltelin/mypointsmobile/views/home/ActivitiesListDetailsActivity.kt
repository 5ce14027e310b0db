/*
 * Shows a list of onboarding activities that the user has not completed yet. initUI binds the
 * layout, sets up a divider-decorated RecyclerView whose adapter starts empty, styles the header,
 * and configures a toolbar whose navigation button closes the screen. onCreate obtains
 * ShopViewModel from the injected factory. onResume observes that ViewModel's
 * onboardingActivities, filters and caps the list, and pushes it into the adapter, switching the
 * empty view on or off. Tapping a row logs an analytics event with the task type, then runs the
 * activity's action.
 */
package com.teltelin.mypointsmobile.views.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.base.BaseActivity
import com.teltelin.mypointsmobile.databinding.ActivityActivitiesListDetailsBinding
import com.teltelin.mypointsmobile.pojo.Activity
import com.teltelin.mypointsmobile.utils.HeaderHandler
import com.teltelin.mypointsmobile.viewModel.shop.ShopViewModel
import com.teltelin.mypointsmobile.views.home.fragments.adapters.ActivitiesDetailsAdapter
import com.teltelin.mypointsmobile.vo.Status

import javax.inject.Inject

import kotlin.math.min

class ActivitiesListDetailsActivity : BaseActivity() {
    /**
     * Assigned in initUI; reading binding before that throws because of the !!.
     */
    var _binding: ActivityActivitiesListDetailsBinding? = null
    val binding: ActivityActivitiesListDetailsBinding get() = _binding!!
    lateinit var shopViewModel: ShopViewModel

    override fun initUI(binding: ViewDataBinding?) {
         _binding = binding as ActivityActivitiesListDetailsBinding

        val activitiesRv = binding.recyclerView
        activitiesRv.layoutManager = LinearLayoutManager(this)
        val decoration = DividerItemDecoration(
            activitiesRv.context, LinearLayoutManager.VERTICAL
        )
        ContextCompat.getDrawable(activitiesRv.context, R.drawable.list_divider)?.let {
            decoration.setDrawable(
                it
            )
        }
        activitiesRv.addItemDecoration(decoration)
        // onboardingActivities is an empty list from construction unless reassigned, so the
        // adapter normally starts empty and is filled through refreshData.
        activitiesRv.adapter = ActivitiesDetailsAdapter(
            onboardingActivities ?: emptyList()
        ) { activity ->
            val bundle = bundleOf(
                "task_name" to activity.type
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent("OB_Task_Click", bundle)
            // The current fragment in R.id.content is passed to the action and can be null if none
            // is attached.
            activity.action.execute(
                this,
                supportFragmentManager.findFragmentById(R.id.content)
            )
        }

        val pointsStr = getString(R.string.points_amount)
        val spannableString = SpannableString(pointsStr)

        // The bold span covers the whole string, from index 0 to its length.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            pointsStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.headerTextView.setText(spannableString)
        val tb = binding.toolbarLayout
        tb.toolbar.setTitle("")
        tb.toolbarExtraView.setVisibility(View.GONE)
        setSupportActionBar(tb.toolbar)
        tb.toolbar.setNavigationIcon(2131689485)
        tb.toolbar.setNavigationOnClickListener { finish() }
        // The !! holds because setSupportActionBar was called just above.
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val lnLayout=binding.container
        HeaderHandler().handleLinearLayoutCutout(lnLayout)
    }

    var onboardingActivities: List<Activity>? = emptyList()
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModelFactory must already be injected at this point, otherwise the lateinit access
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shopViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ShopViewModel::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        shopViewModel.onboardingActivities.observe(this, Observer {
            // Non-SUCCESS results are ignored, so the list and empty view keep their previous
            // state.
            if (Status.SUCCESS == it.status) {
                it.data?.let {
                    var activities = it.activities.filter { !it.isCompleted }
                    // A maxCount of 0 or less means no cap. Example: maxCount 3 with 5 incomplete
                    // activities keeps the first 3; maxCount 10 keeps all 5 because of the min.
                    if (it.maxCount > 0 && activities.isNotEmpty()) {
                        activities = activities.subList(0, min(it.maxCount, activities.size))
                    }
                    (binding.recyclerView.adapter as ActivitiesDetailsAdapter).refreshData(activities)
                    // The empty view is shown only when no incomplete activity remains after
                    // filtering.
                    if (activities.isNotEmpty()) binding.emptyView.visibility =
                        View.GONE else binding.emptyView.visibility = View.VISIBLE
                }
            }

        })
        // Logged on every resume, not only on first display.
        Analytics.logScreenView(FirebaseAnalytics.getInstance(this), "Onboarding")

    }

    override fun getLayout() = R.layout.activity_activities_list_details

    companion object {
        const val KEY_ACTIVITIES = "activities"
        const val MAGIC_RECEIPT_SELECTED = "magic_receipt_selected"
        const val ONBOARDING_DETAILS_FROM_SHOP = 30
    }
}
