/*
 * Collects to-do Resource emissions and posts each one into the view model's _toDoList LiveData,
 * where observers read it.
 */
package com.teltelin.mypointsmobile.viewModel.dailygoal

import com.teltelin.mypointsmobile.pojo.ToDoListResponse
import com.teltelin.mypointsmobile.vo.Resource

import kotlinx.coroutines.flow.FlowCollector

class ToDoListCollector(private val viewModel: DailyPollViewModel) : FlowCollector<Resource<ToDoListResponse>> {

    override suspend fun emit(value: Resource<ToDoListResponse>) {
        postToDoList(value)
    }

    private fun postToDoList(value: Resource<ToDoListResponse>) {
        // postValue delivers on the main thread, so several quick emissions may reach observers
        // only as the last one.
        viewModel._toDoList.postValue(value)
    }
}
