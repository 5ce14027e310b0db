/*
 * Drives a daily-goal screen that shows progress toward today's points goal, a countdown to the
 * end of the Pacific-time day, a streak strip, a monthly bonus card and a to-do activities card.
 * Each resume or swipe-refresh runs loadData, which shows a progress dialog, fetches an SNTP time
 * in Pacific time and then the user status, and asks DailyPollViewModel for the goal data. Results
 * come back through LiveData observers and the dailyGoalModel flow, and handleModelUpdate spreads
 * them over the meter, timer, streak, to-do and bonus sections. serverCalenderTime is shared state
 * that the streak logic needs for the month length, so the streak is drawn only after a server
 * time has been stored. canClaimBonus, set by updateMonthlyBonus, is the only gate on the bonus
 * claim click.
 */
package com.teltelin.mypointsmobile.views.home.fragments.dailygoal

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.base.Analytics
import com.teltelin.mypointsmobile.base.BaseActivity
import com.teltelin.mypointsmobile.base.BaseFragment
import com.teltelin.mypointsmobile.pojo.CheckBonusResponse
import com.teltelin.mypointsmobile.pojo.ClaimBonusResponse
import com.teltelin.mypointsmobile.pojo.DailyGoalMeter
import com.teltelin.mypointsmobile.pojo.Meter
import com.teltelin.mypointsmobile.pojo.ToDoListResponse
import com.teltelin.mypointsmobile.pojo.UserStatusResonspe
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.utils.AppUtility
import com.teltelin.mypointsmobile.utils.CustomDialogs
import com.teltelin.mypointsmobile.utils.DeviceUtils
import com.teltelin.mypointsmobile.utils.MySettings
import com.teltelin.mypointsmobile.utils.SNTPClient
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyGoalModel
import com.teltelin.mypointsmobile.viewModel.dailygoal.DailyPollViewModel
import com.teltelin.mypointsmobile.viewModel.userstatus.UserStatusViewModel
import com.teltelin.mypointsmobile.views.custom.CSProgressBar
import com.teltelin.mypointsmobile.views.home.HomeActivity
import com.teltelin.mypointsmobile.views.rateapp.RateAppCustomDialog
import com.teltelin.mypointsmobile.vo.Resource
import com.teltelin.mypointsmobile.vo.Status
import com.teltelin.mypointsmobile.vo.Status.SUCCESS
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import unnamed.DataBindingBase
import unnamed.LogHelper

/**
 * Fragment that renders the daily goal page and handles its two card clicks; its view models and
 * helpers are injected and must be set before onViewCreated registers observers.
 */
class DailyGoalFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var dailyPollViewModel: DailyPollViewModel

    @Inject
    lateinit var userStatusViewModel: UserStatusViewModel

    lateinit var dailyGoalBinding:DataBindingBase

    /**
     * Single countdown to the end of the day; it is cancelled before any replacement and on pause
     * so that two timers never write the same text.
     */
    private var timeToLeftTimer: CountDownTimer? = null
    /**
     * Pacific-time calendar from the last SNTP fetch, or the device clock on failure; it stays
     * null until the first fetch finishes, and the streak section waits on it.
     */
    var serverCalenderTime: Calendar? = null
    private var calenderDate :Date? = null
    /**
     * True only when updateMonthlyBonus finds a started, unexpired bonus with a positive total
     * that has not been awarded yet; onClick checks it before claiming.
     */
    private var canClaimBonus :Boolean = false
    private var meterData: Meter? = null
    private var toDoData : ToDoListResponse? = null

    @Inject
    lateinit var customDialogs: CustomDialogs

    @Inject
    lateinit var mySharedPreference: MySharedPreference

    @Inject
    lateinit var mySettings: MySettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        dailyGoalBinding = DataBindingUtil.inflate(inflater, 2131492964, container, false)
        return dailyGoalBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCLickListener();
        initObservers();
    }


    /**
     * The countdown is stopped while the page is hidden; onResume reloads the data, which starts a
     * fresh timer from the current time.
     */
    override fun onPause() {
        super.onPause()
        timeToLeftTimer?.cancel()
    }

    /**
     * Reloads on every resume, so the numbers and the countdown are recomputed each time the page
     * returns to the foreground.
     */
    override fun onResume() {

        super.onResume()
        loadData()
        Analytics.logScreenView(FirebaseAnalytics.getInstance(requireContext()),"DailyBonus")
    }


    private fun initCLickListener()
    {
        dailyGoalBinding.monthlyBonusCard.setOnClickListener(this);
        dailyGoalBinding.todoActivitiesCard.setOnClickListener(this);
        // Pull to refresh stops the running countdown and zeroes the stored user_status_timestamp
        // value before loading everything again.
        dailyGoalBinding.swipeRefreshLayout.setOnRefreshListener{

            timeToLeftTimer?.cancel()
            mySharedPreference.setLongValue("user_status_timestamp", 0)
            loadData()
        }
    }


    private fun initObservers() {
       // The same format resource is used for actual points, reward and daily goal, each filled
       // with the value the view model emits.
       dailyPollViewModel.actualPoints.observe(this, Observer { data ->
            dailyGoalBinding.actualPointsText.text = String.format(getString(2131952192), data)
        })

        // Once the upper goal is passed the reward value is written into the upper goal text;
        // before that it goes into the reward text.
        dailyPollViewModel.reward.observe(this, Observer { data ->
            if (dailyPollViewModel.passedUpperGoal) {
                dailyGoalBinding.upperGoalText.text = String.format(getString(2131952187), data)
            } else {
                dailyGoalBinding.rewardText.text = String.format(getString(2131952192), data)
            }
        })

        dailyPollViewModel.dailyGoal.observe(this, Observer { data ->
            dailyGoalBinding.dailyGoalText.text = String.format(getString(2131952192), data)
        })

        // The upper goal text holds the points still needed until the upper goal is passed; after
        // that the reward text is hidden instead.
        dailyPollViewModel.pointsToGoal.observe(this, Observer { data ->
            if (dailyPollViewModel.passedUpperGoal) {
                dailyGoalBinding.rewardText.visibility = View.GONE
            } else {
                dailyGoalBinding.upperGoalText.text = String.format(getString(2131952193), data)
                dailyGoalBinding.rewardText.visibility = View.VISIBLE
            }
        })

        // Handles the user status result fetched after the server time arrives: a logged-in 200
        // response may show the rate-app dialog and pushes the returned points to the activity,
        // while an ERROR status closes the progress dialog and shows an error dialog.
        userStatusViewModel.userStatus.observe(viewLifecycleOwner, Observer {data->
            val response = data.data as UserStatusResonspe?
            if (response != null && data.status == SUCCESS) {
                when (response.status) {
                    200 ->
                        if (response.isLogged_in) {
                            if (response.isRate_app) {
                                RateAppCustomDialog.newInstance(RateAppCustomDialog.Type.YesNoOption).show(parentFragmentManager, "dialog")
                            }
                            // Points are stored as a string under the key "sb" before the
                            // activity's point display is updated.
                            mySharedPreference.setStringKeyandValue("sb", response.swagbucks.toString() + "")
                            (requireActivity() as BaseActivity).UpdatePoints(response.swagbucks)

                        } else {
                            if (activity != null)
                                customDialogs.ShowOkDialog(activity, "Not Logged In", null)
                        }
                }
            } else if (data.status == Status.ERROR) {
                // The progress dialog opened by loadData must be closed here as well, or it would
                // stay up when the status call fails.
                CustomDialogs.DismissDialog()
                LogHelper.tag("DailyGoalFragment").error("getUsrStatusApi: userStatusResponseResource has returned error")
                customDialogs.ShowOkDialog(requireActivity(), resources.getString(2131952157), null)
            }
        })

        // Claim result: closes the progress dialog opened by claimBonus and shows a success or
        // failure dialog; an ERROR status is treated the same as a failed claim.
        dailyPollViewModel.claimBonus.observe(viewLifecycleOwner, Observer {
            val claimBonusResponse = it?.data as ClaimBonusResponse?
            if (claimBonusResponse != null && it?.status == SUCCESS) {
                CustomDialogs.DismissDialog()
                // On success checkMonthlyBonus is passed as the dialog's callback, so the bonus
                // card is re-checked and redrawn from the new state.
                if (claimBonusResponse.isSuccess) {
                    customDialogs.ShowOkDialog(requireActivity(),getString(2131951693)){checkMonthlyBonus()}
                } else {
                    customDialogs.ShowOkDialog(requireActivity(), getString(2131951694),null)
                }
            } else if (it?.status == Status.ERROR) {
                CustomDialogs.DismissDialog()
                customDialogs.ShowOkDialog(requireActivity(), getString(2131951694),null)
            }
        })

        // Re-check results from checkMonthlyBonus redraw the bonus card; results without SUCCESS
        // are ignored.
        dailyPollViewModel.checkBonus.observe(viewLifecycleOwner, Observer {
            if (it?.status == SUCCESS) updateMonthlyBonus(it.data as CheckBonusResponse?)
        })

        // The combined model flow is collected inside lifecycleScope, so collection ends when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            dailyPollViewModel.dailyGoalModel.collect(){
                handleModelUpdate(it)
            }
        }

    }

    /**
     * Gets the current time from SNTP in the America/Los_Angeles zone and stores it in
     * serverCalenderTime, then runs the callback on the UI thread. A parse failure or a network
     * error falls back to the device clock in that zone, so the callback still runs; it is skipped
     * only when the fragment has no activity or the activity is finishing.
     */
    @SuppressLint("CheckResult")
    private fun getServerTime(callback : iTimeReady) {
        // The refresh spinner is stopped as soon as the time request starts, not when the data
        // arrives.
        dailyGoalBinding.swipeRefreshLayout.isRefreshing = false
        SNTPClient.getDate(requireActivity(), TimeZone.getTimeZone("America/Los_Angeles"), object : SNTPClient.Listener {
            override fun onTimeReceived(rawDate: String) {
                // The raw SNTP string is parsed with this fixed pattern in Pacific time, so the
                // resulting Date is an absolute instant.
                val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-SSS")
                formatter.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
                try {
                    calenderDate = formatter.parse(rawDate)
                    if (calenderDate != null) {
                        // The instant is already right (it was parsed in Pacific time), so it is
                        // kept as it is, whatever the device's zone.
                        val serverTime = calenderDate!!.time
                        // Set TimeZone  to PT
                        serverCalenderTime = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
                        serverCalenderTime?.timeInMillis = serverTime
                    }

                } catch (e: ParseException) {
                    e.printStackTrace()
                    // Fallback on an unparseable string: the device's current time viewed in
                    // Pacific time.
                    serverCalenderTime = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
                }
                // SNTP answers off the main thread, so the callback is posted to the UI thread,
                // and only while the fragment is attached.
                if (activity != null && !requireActivity().isFinishing()) {
                    requireActivity().runOnUiThread { callback.isItemReady() }
                }

            }

            // On a network error the server time also falls back to the device clock, so the
            // streak section can still be drawn.
            override fun onError(ex: java.lang.Exception) {
                AppUtility.getMidnightHourPST("")
                serverCalenderTime = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
                if (activity != null && !requireActivity().isFinishing()) {
                    requireActivity().runOnUiThread { callback.isItemReady() }
                }
            }
        })
    }

    /**
     * Shows the progress dialog and starts two requests at once: the server time, followed by the
     * user status call, and the view model's goal data. With no network only a dialog is shown and
     * nothing is fetched.
     */
    private fun loadData() {
        if(mySettings.isNetworkAvailable(requireActivity())) {
            CustomDialogs.ProgressDialogs()
            getServerTime { usrStatusApi() }
            dailyPollViewModel.getData()
        }else{
            customDialogs.ShowOkDialog(requireActivity(), getString(2131952023),null)
        }
    }

    /**
     * Applies one emission of the combined model. The progress dialog is closed first, then each
     * non-null resource with SUCCESS updates its section; other statuses are ignored here.
     */
    private fun handleModelUpdate(model: DailyGoalModel) {
        CustomDialogs.DismissDialog() //Dismiss ProgressDialog
        model.dailyGoalMeter?.let { data ->
            when (data.status) {
                SUCCESS -> {
                    var response = data.data as DailyGoalMeter?
                      if(response != null && response.status == 200) {
                             dailyGoalResponseHandler(data.data as DailyGoalMeter)
                             // The streak needs the server month length, so when no server time is
                             // stored yet it is fetched first and the streak is drawn in the
                             // callback.
                             if(serverCalenderTime != null){
                                 currentStreakResourceHandler(data.data as DailyGoalMeter)
                             }else{
                                 getServerTime { showStreakResource(data) }
                             }
                       }else {
                                    // A non-200 response with status 400 shows its message; a "Not
                                    // Logged In" message, compared without case, leads to logout
                                    // once the dialog is acknowledged.
                                    response = data.data as DailyGoalMeter?
                                    if (response != null && response.status == 400) {
                                           val errorMessage = (data.data as DailyGoalMeter).message
                                        if (!TextUtils.isEmpty(errorMessage) && errorMessage.equals("Not Logged In", ignoreCase = true)) {
                                              customDialogs.ShowOkDialog(requireActivity(), getString(2131952022)) { logoutUser() }
                                         } else {
                                              customDialogs.ShowOkDialog(
                                                         activity,
                                                         (data.data as DailyGoalMeter).message, null
                                               )
                                             }
                                         }
                                     }
                              }
                  else -> {}
            }
        }

        // The to-do card is redrawn only for a SUCCESS resource with non-null data.
        model.toDoList?.let { data ->
           when (data.status) {
               SUCCESS -> {
                   val response = data.data as ToDoListResponse?
                   response?.let{
                       initToDoListUI(it)
                   }
               }
               else -> {}
           }
        }

        // Monthly bonus data arriving with the model goes through the same updateMonthlyBonus path
        // as a manual re-check.
        model.checkBonus?.let { data ->
              when(data.status){
                  SUCCESS -> {
                      val data = data.data as CheckBonusResponse?
                      updateMonthlyBonus(data)
                  }
                  else -> {}
              }
        }

    }

    /**
     * Stores the meter, starts the countdown to 23:59:00 Pacific time today, and fills the goal
     * texts and progress bar; if the meter is null only meterData is cleared.
     */
    internal fun dailyGoalResponseHandler(data: DailyGoalMeter) {
        val meter = data.meter
        meterData = meter
        meter?.let{
            calenderDate = Date()

            // Set TimeZone  to PT
            val cal = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
            cal.time = calenderDate

            // The end point is today's date in Pacific time at 23:59:00.000, not midnight.
            val endTime = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
            endTime[Calendar.HOUR_OF_DAY] = 23
            endTime[Calendar.MINUTE] = 59
            endTime[Calendar.SECOND] = 0
            endTime[Calendar.MILLISECOND] = 0

            // Example: at 20:30:00 PT the difference is 3 h 29 min, so 12,540,000 ms is passed to
            // the timer.
            val timeDiff = endTime.timeInMillis - cal.timeInMillis
            initCountdownTimer(timeDiff)

            dailyPollViewModel.populateDailyGoal(meter)
            updateProgressBar(it)
        }
    }

    /**
     * Sets the goal progress bar as a whole percentage and installs a listener that clears the
     * markers and hides the countdown once 100 is reached.
     */
    private fun updateProgressBar(meterData: Meter) {
        if (this.meterData == null) {
            return
        }
        // Integer percentage of earned points over the goal, with 1 used when the goal is null;
        // for example 45 of 60 gives 4500 / 60 = 75.
        dailyGoalBinding.goalProgressBar.csProgress = meterData.swagbucks * 100 / (meterData.staticbucks?.goal ?: 1)
        dailyGoalBinding.goalProgressBar.csUnfilledColor = resources.getColor(2131034194)
        dailyGoalBinding.goalProgressBar.csFilledColor = resources.getColor(2131034191)
        dailyGoalBinding.goalProgressBar.csOffsetLastMarkersBy = 0f


        dailyGoalBinding.goalProgressBar.setCsProgressChangeListener(object : CSProgressBar.ProgressBarChangedListener {
            override fun onProgressChanged(progress: Int) {
                // At 100 percent or more the goal is met, so the end drawable, filled text and
                // sub-markers are cleared and the countdown is stopped and hidden.
                if (progress >= 100) {
                    dailyGoalBinding.goalProgressBar.csUnfilledEndDrawableVisible = false
                    dailyGoalBinding.goalProgressBar.csFilledText = ""
                    dailyGoalBinding.goalProgressBar.csSubMarkers = arrayOf("", "")
                    dailyGoalBinding.goalProgressBar.csSubMarkerDrawable = null
                    dailyGoalBinding.goalProgressBar.csSubMarkerDrawableDisabled = null

                    // Cancelling here stops onTick from showing the timer layout again after it
                    // has been hidden.
                    if (timeToLeftTimer != null) timeToLeftTimer!!.cancel()
                    dailyGoalBinding.timerText.text = getString(2131951880)
                    dailyGoalBinding.timerProgressLayout.progressBar.progress =  100f
                    dailyGoalBinding.timerLayout.visibility = View.GONE
                }
            }

            // On each cleared checkpoint the end drawable and sub-marker drawable are removed; the
            // checkpoint colours are set to black for every index except 1.
            override fun onCheckPointCleared(indexOfLatestCheckpoint: Int) {
                if (indexOfLatestCheckpoint + 1 != 2) {
                    dailyGoalBinding.goalProgressBar.csCheckpointColors = intArrayOf(resources.getColor(R.color.black), resources.getColor(R.color.black))
                }
                dailyGoalBinding.goalProgressBar.csUnfilledEndDrawableVisible = false
                dailyGoalBinding.goalProgressBar.csSubMarkerDrawable = null
            }
        })
    }

    /**
     * Starts a one-second countdown over maxTime milliseconds that updates the HH:MM:SS text and a
     * bar showing how much of a 24-hour day has passed.
     */
    private fun initCountdownTimer(maxTime : Long) {
        try {
            // Any earlier timer is cancelled first so only one timer updates the views.
            timeToLeftTimer?.cancel()
            timeToLeftTimer = object : CountDownTimer(maxTime, 1000) {
                override fun onTick(milliseconds: Long) {
                    // Example: 3,725,000 ms left gives 3725 s, so hours 1, minutes 2, seconds 5
                    // and the text "01:02:05"; hours wrap modulo 24.
                    val second = (milliseconds / 1000).toInt() % 60
                    val minute = (milliseconds / (1000 * 60) % 60).toInt()
                    val hours = (milliseconds / (1000 * 60 * 60) % 24).toInt()
                    dailyGoalBinding.timerText.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minute, second)

                    // The day fraction is computed in minutes against 1440: with 6 h left, (86400
                    // − 21600) / 60 = 1080 and 1080 / 1440 = 0.75, so the bar shows 75.
                    val timePassedInSec = ((24 * 60 * 60 - milliseconds / 1000) / 60).toFloat()
                    var perFirstDay = (timePassedInSec / (24 * 60)).toFloat()
                    // Fractions at or below 0.09 are raised to 0.10, so the bar always shows at
                    // least 10.
                    if (perFirstDay <= 9f / 100) {
                        perFirstDay = 10f / 100
                    }
                    dailyGoalBinding.timerLayout.visibility = View.VISIBLE
                    dailyGoalBinding.timerText.visibility = View.VISIBLE
                    dailyGoalBinding.timerProgressLayout.progressBar.progress = perFirstDay * 100
                }

                // At the end the finished text is set and the layout hidden, but only while the
                // fragment is visible.
                override fun onFinish() {
                    if (isVisible()) {
                        dailyGoalBinding.timerText.text = getString(2131951880)
                        dailyGoalBinding.timerLayout.visibility = View.GONE
                    }
                }
            }
            timeToLeftTimer!!.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Asks the view model to re-check the monthly bonus with the stored token; without a network
     * it does nothing and shows no message.
     */
    private fun checkMonthlyBonus() {
        val params = HashMap<String,String>()
        params["token"] = mySettings.token
        if(mySettings.isNetworkAvailable(activity))
            dailyPollViewModel.checkBonus(params)
    }

    /**
     * Loads the user status when the network is up, otherwise shows the no-network dialog; it runs
     * from the server time callback in loadData.
     */
    private fun usrStatusApi() {
        if(mySettings.isNetworkAvailable(requireActivity())){
            userStatusViewModel.loadUserStatus()
        }
        else{
            customDialogs.ShowOkDialog(requireActivity(),resources.getString(2131952023),null)
        }
    }

    /**
     * Sends the claim with the stored token behind a progress dialog, which the claimBonus
     * observer closes when the result arrives.
     */
    private fun claimBonus() {
        val params = HashMap<String,String>()
        params["token"] = mySettings.token
        if(mySettings.isNetworkAvailable(activity)){
            CustomDialogs.ProgressDialogs()
            dailyPollViewModel.claimBonus(params)
        }else{
            customDialogs.ShowOkDialog(activity, getString(2131952023),null)
        }
    }

    /**
     * Logs a Firebase event with fixed category "UiButton" and the given action and label; it does
     * nothing without an activity, and errors from logging are only printed.
     */
    private fun sendAnalytics(actionEvent: String, action: String, label: String) {
        if (activity == null) return
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            val bundle = Bundle()
            bundle.putString("Category", "UiButton")
            bundle.putString("action", action)
            bundle.putString("label", label)
            firebaseAnalytics.logEvent(actionEvent, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Logout is delegated to HomeActivity and happens only when the fragment is hosted by one.
     */
    private fun logoutUser() {
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity?
            homeActivity?.logoutUserApiCall()
        }
    }

    /**
     * Sets the monthly bonus card and canClaimBonus from a check response. An expired bonus shows
     * an already-awarded note or hides the card; an active one shows awarded, claimable or a
     * fallback text, and a bonus that has not started hides the card.
     */
    fun updateMonthlyBonus(bonusCheck: CheckBonusResponse?) {
            canClaimBonus = false
            // A missing month number falls back to 1, and the value minus one is what
            // getMonthForInt receives.
            val month_Num = bonusCheck?.bonusPage?.bonusMonthNo?.run { this } ?: 1
            val monthName = DeviceUtils.getMonthForInt(month_Num - 1)
            // The expired branch is taken unless the flag is exactly false, so a null response,
            // null bonusPage or null flag counts as expired.
            if (bonusCheck?.bonusPage?.isBonusExpired != false) {
                // In the expired branch the card stays visible only when the bonus was already
                // awarded, to show the month note.
                if (bonusCheck?.alreadyAwarded == true) {
                    canClaimBonus = false
                    dailyGoalBinding.monthlyBonusLayout.visibility = View.VISIBLE
                    dailyGoalBinding.claimBonusButton.visibility = View.GONE
                    dailyGoalBinding.monthlyBonusCard.visibility = View.VISIBLE
                    dailyGoalBinding.monthlyBonusText.text = String.format(getString(2131952183), monthName)
                } else {
                    canClaimBonus = false
                    dailyGoalBinding.monthlyBonusLayout.visibility = View.GONE
                    dailyGoalBinding.monthlyBonusCard.visibility = View.GONE
                }
            } else {
                // An unexpired bonus shows the card only once it has started; its button then
                // depends on whether the bonus was awarded and on its total.
                if (bonusCheck?.bonusPage?.isBonusStarted == true) {
                    dailyGoalBinding.monthlyBonusLayout.visibility = View.VISIBLE
                    dailyGoalBinding.claimBonusButton.visibility = View.GONE
                    dailyGoalBinding.monthlyBonusCard.visibility = View.VISIBLE
                    // Already awarded takes priority; next, a positive total makes the bonus
                    // claimable, and a total of zero or less shows a fixed text.
                    if (bonusCheck.alreadyAwarded) {
                        canClaimBonus = false
                        dailyGoalBinding.claimBonusButton.visibility = View.GONE
                        dailyGoalBinding.monthlyBonusText.text = String.format(getString(2131952183), monthName)
                    } else if (bonusCheck.totalBonus > 0 && !bonusCheck.alreadyAwarded) {
                        // The only place canClaimBonus becomes true, with the claim button shown
                        // and the month name and total in the text.
                        canClaimBonus = true
                        dailyGoalBinding.claimBonusButton.visibility = View.VISIBLE
                        dailyGoalBinding.monthlyBonusText.text = String.format(getString(2131952184), monthName, bonusCheck.totalBonus)
                    } else {
                        canClaimBonus = false
                        dailyGoalBinding.claimBonusButton.visibility = View.GONE
                        dailyGoalBinding.monthlyBonusText.setText(2131952185)
                    }
                } else {
                    canClaimBonus = false
                    dailyGoalBinding.monthlyBonusLayout.visibility = View.GONE
                    dailyGoalBinding.monthlyBonusCard.visibility = View.GONE
                }
            }

    }


    /**
     * Draws the streak count and the five-day streak strip from consecutiveDays, the meter and the
     * server month length.
     */
    internal fun currentStreakResourceHandler(dailyGoalMeter: DailyGoalMeter) {
        dailyGoalBinding.streakCountText.text = String.format(getString(2131952186), dailyGoalMeter.consecutiveDays)
        // Stays null when there is no server time, and then the 26–30 and 31+ blocks never get
        // their 300 award.
        val maxDaysofSerVerMonth = serverCalenderTime?.getActualMaximum(Calendar.DAY_OF_MONTH);

        var currentStreak = dailyGoalMeter.consecutiveDays
        // A null meter compares 0 with 0 and counts as achieved; example: 40 earned against a goal
        // of 50 is not achieved.
        val isGoalAchieved: Boolean = (dailyGoalMeter.meter?.swagbucks ?: 0) >= (dailyGoalMeter.meter?.staticbucks?.goal ?: 0)
        // When today's goal is not met yet, today is counted as the day in progress; for example
        // 12 consecutive days becomes 13.
        if (!isGoalAchieved) currentStreak++

        /*StreakView Begins*/
        var nth_Streak = 0 // 1st, 2nd,3rd
        var streakAwardPoint = 0 //100
        var current_streak = 0
        var streakViewType = 1

        // Each five-day block sets a view type (its first day), an award and a current_streak
        // value; nth_Streak is the position within the block. Example: 13 falls in 11–15, giving
        // type 11, award 100, value 4 and position 3. Values of 5 or less, including 0, use the
        // first block.
        if (currentStreak <= 5) { //0001-0005 Range
            streakAwardPoint = 10
            current_streak = 5
            nth_Streak = currentStreak
        } else if (currentStreak >= 6 && currentStreak <= 10) {//0006-0010 Range
            streakViewType = 6
            streakAwardPoint = 25
            current_streak = 2
            nth_Streak = currentStreak - 5
        } else if (currentStreak >= 11 && currentStreak <= 15) { //0011-0015 Range
            streakViewType = 11
            streakAwardPoint = 100
            current_streak = 4
            nth_Streak = currentStreak - 10
        } else if (currentStreak >= 16 && currentStreak <= 20) {// 0016-0020 Range
            // The 16–20 block keeps an award of 0.
            streakViewType = 16
            current_streak = 0
            nth_Streak = currentStreak - 15
        } else if (currentStreak >= 21 && currentStreak <= 25) { //0021-0025 Range
            streakViewType = 21
            streakAwardPoint = 200
            current_streak = 1
            nth_Streak = currentStreak - 20
        } else if (currentStreak >= 26 && currentStreak <= 30) { //0026-0030 Range
            streakViewType = 26
            // The 26–30 block gets award 300 and value 5 only in months of 30 or 28 days;
            // otherwise both stay 0.
            if ((maxDaysofSerVerMonth != null) && ((maxDaysofSerVerMonth == 30) || (maxDaysofSerVerMonth == 28))) { //Based on Server calender time
                streakAwardPoint = 300
                current_streak = 5
            }
            nth_Streak = currentStreak - 25
        } else if (currentStreak >= 31) {
            streakViewType = 31
            // Streaks of 31 or more get award 300 only in 31-day months, and the position within
            // the block can go above 5, which is why currentDay is capped.
            if ((maxDaysofSerVerMonth != null) && maxDaysofSerVerMonth == 31) { //Based on Server calender time
                streakAwardPoint = 300
            }
            current_streak = 1
            nth_Streak = currentStreak - 30
        }

        // Day within the current five-day block, capped at 5
        val currentDay = if (nth_Streak <= 5) nth_Streak else 5

        // The streak strip is built from the binding with the values above; the selected day and
        // the day numbers are set with the same achieved flag.
        val streakViewModel = StreaksView(context, dailyGoalBinding, streakAwardPoint, current_streak, currentStreak)
        streakViewModel.setCurrentDaySelected(streakViewModel, currentDay, isGoalAchieved)
        streakViewModel.setStreakDaysNumber(streakViewType, currentDay, serverCalenderTime, isGoalAchieved)

        /*StreakView Ends*/
    }


    /**
     * Callback form for when the server time arrives after the goal data; the resource must hold a
     * DailyGoalMeter.
     */
    private fun showStreakResource(resource: Resource<*>) {
        currentStreakResourceHandler(resource.data as DailyGoalMeter)
    }

    /**
     * Click handler for both cards; it returns early without an activity. The first id logs an
     * event and opens the web content screen with type "11"; the second claims the bonus only when
     * canClaimBonus is true.
     */
    override fun onClick(view: View) {
            if (activity == null) return
            when (view.id) {
                2131297261 -> {
                    sendAnalytics("todo_activities_click", "complete", "todo")
                    val openBonusWebview = Intent(activity, DailyGoalWebContentActivity::class.java)
                    openBonusWebview.putExtra("type", "11")
                    requireActivity().startActivity(openBonusWebview)
                }
                2131296883 -> if (canClaimBonus) {
                    sendAnalytics("monthly_bonus", "bonus", "monthly")
                    claimBonus()
                }
            }

    }

    /*---------------ToDo Activities List---------------*/
    fun initToDoListUI(data: ToDoListResponse) {

            // Fills the to-do card: completed over the required-for-complete count, a progress
            // bar, the award text and a teaser message.
            toDoData = data
            var streakPointsText = ""
            var msgPoints = ""
            dailyGoalBinding.todoProgressLayout.requiredCountText.text = String.format(Locale.ENGLISH, "/%d", data.activitiesRequiredForComplete)

            dailyGoalBinding.todoProgressLayout.completedCountText.setText(String.format(Locale.ENGLISH, "%d", data.activitiesCompleted))
            // Float division, so 2 of 5 gives 0.4 and a bar of 40.
            val progress = data.activitiesCompleted.toFloat() / data.activitiesRequiredForComplete
            dailyGoalBinding.todoProgressLayout.progressBar.progress =  progress * 100

            // Below the first required count the base award and the steps to that count are shown;
            // from then on the completion award and the steps left to full completion. Example: 1
            // done of 3 required gives a remaining count of 2.
            if (data.activitiesCompleted < data.activitiesRequired) {
                dailyGoalBinding.todoPointsText.text = String.format(getString(2131952188), data.ptsAward)
                dailyGoalBinding.todoStatusText.text = String.format(getString(2131952182), data.activitiesRequired)
                streakPointsText = String.format(Locale.ENGLISH, "%d PTS", data.ptsAward);
                msgPoints = String.format(Locale.ENGLISH, getString(2131951950), data.activitiesRequired - data.activitiesCompleted)
            } else {
                dailyGoalBinding.todoPointsText.text = String.format(getString(2131952188), data.ptsAwardForComplete)
                dailyGoalBinding.todoStatusText.text = String.format(getString(2131952181), data.activitiesRequiredForComplete)
                streakPointsText = String.format(Locale.ENGLISH, "%d PTS", data.ptsAwardForComplete);
                msgPoints = String.format(Locale.ENGLISH, getString(2131951950), data.activitiesRequiredForComplete - data.activitiesCompleted)
            }

            val areason = SpannableString(streakPointsText)
            areason.setSpan(ForegroundColorSpan(Color.parseColor("#F56743")), 0, areason.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // When nothing is left to full completion only the message is shown; otherwise the
            // points text, coloured in #F56743, is appended after a space.
            if ((data.activitiesRequiredForComplete - data.activitiesCompleted) == 0) {
                dailyGoalBinding.todoTeaserText.text = TextUtils.concat(msgPoints);
            } else {
                dailyGoalBinding.todoTeaserText.text = TextUtils.concat(msgPoints, " ", areason);
            }

    }

    /**
     * newInstance stores its two strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2;
     * null values are stored as given.
     */
    companion object {
        const val TAG = "DailyGoalFragment"
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String?, param2: String?): DailyGoalFragment {
            val fragment = DailyGoalFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }


}
