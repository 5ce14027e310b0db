/*
 * Collects check-bonus Resource emissions and posts each one into the view model's _checkBonus
 * LiveData, where observers read it.
 */
package com.teltelin.mypointsmobile.viewModel.dailygoal

import com.teltelin.mypointsmobile.pojo.CheckBonusResponse
import com.teltelin.mypointsmobile.vo.Resource

import kotlinx.coroutines.flow.FlowCollector

class CheckBonusCollector(private val viewModel: DailyPollViewModel) : FlowCollector<Resource<CheckBonusResponse>> {

    override suspend fun emit(value: Resource<CheckBonusResponse>) {
        postCheckBonus(value)
    }

    private fun postCheckBonus(value: Resource<CheckBonusResponse>) {
        // postValue delivers on the main thread, so several quick emissions may reach observers
        // only as the last one.
        viewModel._checkBonus.postValue(value)
    }
}
