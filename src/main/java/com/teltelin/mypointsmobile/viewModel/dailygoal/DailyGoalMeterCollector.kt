/*
 * Collects meter Resource emissions and posts each one into the view model's _dailyGoalMeter
 * LiveData, where observers read it.
 */
package com.teltelin.mypointsmobile.viewModel.dailygoal

import com.teltelin.mypointsmobile.pojo.DailyGoalMeter
import com.teltelin.mypointsmobile.vo.Resource

import kotlinx.coroutines.flow.FlowCollector

class DailyGoalMeterCollector(private val viewModel: DailyPollViewModel) : FlowCollector<Resource<DailyGoalMeter>> {

    override suspend fun emit(value: Resource<DailyGoalMeter>) {
        postDailyGoalMeter(value)
    }

    private fun postDailyGoalMeter(value: Resource<DailyGoalMeter>) {
        // postValue delivers on the main thread, so several quick emissions may reach observers
        // only as the last one.
        viewModel._dailyGoalMeter.postValue(value)
    }
}
