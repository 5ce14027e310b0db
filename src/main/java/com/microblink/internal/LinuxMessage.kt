/*
 * Holds one scan log entry; Gson maps each property to a JSON key with the same name, and
 * LogServiceImpl copies every field into a form post.
 */
package com.microblink.internal

import com.google.gson.annotations.SerializedName

data class LinuxMessage(
    @SerializedName("blinkReceiptId")
    val blinkReceiptId: String,
    @SerializedName("request")
    val request: String,
    @SerializedName("response")
    val response: String,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("frameIdx")
    val frameIdx: Int,
    @SerializedName("fileSize")
    val fileSize: Long
)
