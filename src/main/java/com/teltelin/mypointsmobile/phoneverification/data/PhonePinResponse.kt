/*
 * Reply to a request to send a PIN; callers treat status 200 as success.
 */
package com.teltelin.mypointsmobile.phoneverification.data

data class PhonePinResponse(
    val status: Int,
    val message: String? = null
    )
