/*
 * Declares the Retrofit form POST that sends one log entry. The absolute URL replaces any base
 * URL, and the response body comes back as a String.
 */
package com.microblink.internal

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface LogServiceRemote {

    /**
     * Every key has the log[0] prefix, so the body holds a single entry at index zero.
     */
    @FormUrlEncoded
    @POST("https://licensing.receipt-sdk.example/api/debugs/linux_scan_logs")
    suspend fun linux(
        @Field("log[0]blink_receipt_id") blinkReceiptId: String,
        @Field("log[0]request") request: String,
        @Field("log[0]response") response: String,
        @Field("log[0]status_code") statusCode: Int,
        @Field("log[0]duration") duration: Long,
        @Field("log[0]frame_idx") frameIdx: Int,
        @Field("log[0]file_size") fileSize: Long,
        ): String

}
