/*
 * Exposes the daily-goal screen's state. Each load call turns a repository LiveData into a flow
 * and passes it to a collector that posts into the matching LiveData here. getData instead merges
 * the meter, to-do and check-bonus sources into a single DailyGoalModel state flow.
 * populateDailyGoal works out the current goal, reward and remaining points from a meter. All
 * collection runs in viewModelScope and ends when the view model is cleared.
 */
package com.teltelin.mypointsmobile.viewModel.dailygoal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.teltelin.mypointsmobile.pojo.CheckBonusResponse
import com.teltelin.mypointsmobile.pojo.ClaimBonusResponse
import com.teltelin.mypointsmobile.pojo.DailyGoalMeter
import com.teltelin.mypointsmobile.pojo.Meter
import com.teltelin.mypointsmobile.pojo.ToDoListResponse
import com.teltelin.mypointsmobile.repository.dailygoal.DailyPollRepository
import com.teltelin.mypointsmobile.utils.MySettings
import com.teltelin.mypointsmobile.vo.Resource

import dagger.Module

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@Module
@Singleton
class DailyPollViewModel @Inject constructor(
    private val repository: DailyPollRepository
) : ViewModel() {

    /**
     * Injected after construction, and getData reads its token, so calling getData before
     * injection throws.
     */
    @Inject
    lateinit var mySettings: MySettings

    /**
     * Set only by populateDailyGoal, and true only when the points reach the upper goal.
     */
    var passedUpperGoal: Boolean = false

    //Data fetch from meter api
    private val _dailyGoal = MutableLiveData(0)
    val dailyGoal: LiveData<Int> = _dailyGoal

    private val _reward = MutableLiveData(0)
    val reward: LiveData<Int> = _reward

    private val _actualPoints = MutableLiveData(0)
    val actualPoints: LiveData<Int> = _actualPoints

    private val _pointsToGoal = MutableLiveData(0)
    val pointsToGoal: LiveData<Int> = _pointsToGoal

    /**
     * Internal so the collectors in this package can post into it.
     */
    internal val _claimBonus = MutableLiveData<Resource<ClaimBonusResponse>>()
    val claimBonus: LiveData<Resource<ClaimBonusResponse>> = _claimBonus

    internal val _dailyGoalMeter = MutableLiveData<Resource<DailyGoalMeter>>()
    val dailyGoalMeter: LiveData<Resource<DailyGoalMeter>> = _dailyGoalMeter

    internal val _toDoList = MutableLiveData<Resource<ToDoListResponse>>()
    val toDoList: LiveData<Resource<ToDoListResponse>> = _toDoList

    internal val _checkBonus = MutableLiveData<Resource<CheckBonusResponse>>()
    val checkBonus: LiveData<Resource<CheckBonusResponse>> = _checkBonus

    /**
     * Each call starts a new collection, and earlier ones keep running until the scope is
     * cancelled.
     */
    fun loadDailyGoalMeter(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getDailyGoalMeter(params)
                .asFlow().collect(DailyGoalMeterCollector(this@DailyPollViewModel))
        }
    }

    fun loadToDo(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getToDoData(params).asFlow().collect(ToDoListCollector(this@DailyPollViewModel))
        }
    }

    fun checkBonus(params: Map<String, String>) {
        viewModelScope.launch {
            repository.checkBonus(params).asFlow().collect(CheckBonusCollector(this@DailyPollViewModel))
        }
    }

    fun claimBonus(params: Map<String, String>) {
        viewModelScope.launch {
            repository.claimBonus(params).asFlow().collect(ClaimBonusCollector(this@DailyPollViewModel))
        }
    }

    fun getData() {

        val params = mutableMapOf<String, String>()
        params["token"] = mySettings.token
        val meterData = repository.getDailyGoalMeter(params).asFlow()
        val toDoData = repository.getToDoData(params).asFlow()
        val checkBonusData = repository.checkBonus(params).asFlow()

        // Rebuild the combined model whenever any of the three sources emits
        combine(
            meterData,
            toDoData,
            checkBonusData
        ) { t1, t2, t3 ->
            _dailyGoalModel.value = DailyGoalModel(t2, t3, t1)
        }.launchIn(viewModelScope)

    }

    /**
     * Starts as an all-null model. Since DailyGoalModel is a data class, the StateFlow skips a new
     * model equal to the current one.
     */
    private val _dailyGoalModel = MutableStateFlow(DailyGoalModel())
    val dailyGoalModel: StateFlow<DailyGoalModel> = _dailyGoalModel.asStateFlow()

    /**
     * A null meter changes nothing. It uses setValue, so it must run on the main thread. The upper
     * goal is checked first.
     */
    fun populateDailyGoal(meterData: Meter?) {
        meterData?.apply {
            val userPoints = swagbucks
            _actualPoints.value = userPoints
            // A missing goal or bonus counts as 0, so with no upper goal any non-negative balance
            // takes the first branch.
            val goal1 = lowerGoal?.goal ?: 0
            val goal2 = upperGoal?.goal ?: 0
            val reward1 = lowerGoal?.bonus ?: 0
            val reward2 = upperGoal?.bonus ?: 0
            var goalToReach: Int
            when {
                // With lower goal 50 (bonus 5) and upper goal 100 (bonus 10), 120 points gives
                // goal 100, reward 15 and 0 to go.
                userPoints >= goal2 -> {
                    passedUpperGoal = true
                    _dailyGoal.value = goal2
                    _reward.value = (reward1 + reward2)
                    goalToReach = 0
                }
                // With the same goals, 70 points gives goal 100, reward 10 and 30 to go.
                userPoints >= goal1 -> {
                    passedUpperGoal = false
                    _dailyGoal.value = goal2
                    _reward.value = reward2
                    goalToReach = (goal2 - userPoints)
                }
                else -> {
                    passedUpperGoal = false
                    _dailyGoal.value = goal1
                    _reward.value = reward1
                    goalToReach = (goal1 - userPoints)
                }
            }
            _pointsToGoal.value = goalToReach
        }
    }


}
