/*
 * Holds the latest to-do, check-bonus and meter Resources together as one value for the view
 * model's combined state flow; each field stays null until set.
 */
package com.teltelin.mypointsmobile.viewModel.dailygoal

import com.teltelin.mypointsmobile.pojo.CheckBonusResponse
import com.teltelin.mypointsmobile.pojo.DailyGoalMeter
import com.teltelin.mypointsmobile.pojo.ToDoListResponse
import com.teltelin.mypointsmobile.vo.Resource

data class DailyGoalModel(
    var toDoList: Resource<ToDoListResponse>? = null,
    var checkBonus: Resource<CheckBonusResponse>? = null,
    var dailyGoalMeter: Resource<DailyGoalMeter>? = null,
)
