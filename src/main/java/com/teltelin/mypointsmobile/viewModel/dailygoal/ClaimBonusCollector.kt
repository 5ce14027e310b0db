/*
 * Collects claim-bonus Resource emissions and posts each one into the view model's _claimBonus
 * LiveData, where observers read it.
 */
package com.teltelin.mypointsmobile.viewModel.dailygoal

import com.teltelin.mypointsmobile.pojo.ClaimBonusResponse
import com.teltelin.mypointsmobile.vo.Resource

import kotlinx.coroutines.flow.FlowCollector

class ClaimBonusCollector(private val viewModel: DailyPollViewModel) : FlowCollector<Resource<ClaimBonusResponse>> {

    override suspend fun emit(value: Resource<ClaimBonusResponse>) {
        postClaimBonus(value)
    }

    private fun postClaimBonus(value: Resource<ClaimBonusResponse>) {
        // postValue delivers on the main thread, so several quick emissions may reach observers
        // only as the last one.
        viewModel._claimBonus.postValue(value)
    }
}
