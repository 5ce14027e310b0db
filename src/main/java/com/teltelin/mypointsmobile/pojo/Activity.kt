/*
 * Describes one activity entry; only link may be null, and Serializable lets an instance go into a
 * Bundle or Intent extra.
 */
package com.teltelin.mypointsmobile.pojo

import com.teltelin.mypointsmobile.api.Action
import java.io.Serializable

data class Activity(
    val title: String,
    val description: String,
    val link: String?,
    val reward: String,
    val isCompleted: Boolean,
    val iconResId: Int,
    val action: Action,
    val type: String
) : Serializable
