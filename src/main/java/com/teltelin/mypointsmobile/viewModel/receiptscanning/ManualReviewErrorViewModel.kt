/*
 * Sends a receipt review request for one offer and republishes the reply through reviewResult. The
 * service's LiveData is observed forever, and each value it emits is passed on with postValue, so
 * reviewResult can be updated from any thread.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teltelin.mypointsmobile.api.ApiResponse
import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.pojo.Offer
import com.teltelin.mypointsmobile.pojo.ReceiptReviewResponse
import com.teltelin.mypointsmobile.utils.MySettings
import javax.inject.Inject

class ManualReviewErrorViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var apiService: AppService

    @Inject
    lateinit var mySettings: MySettings

    private val _reviewResult = MutableLiveData<ApiResponse<ReceiptReviewResponse>>()
    val reviewResult: LiveData<ApiResponse<ReceiptReviewResponse>> = _reviewResult

    fun reviewReceipt(offer: Offer) {
        // The offer is identified by offerID, sent with the stored member token.
        val liveData = apiService.reviewReceipt(
            mySettings.token,
            offer.offerID.toString()
        )
        liveData.observeForever { result ->
            _reviewResult.postValue(result)
        }
    }
}
