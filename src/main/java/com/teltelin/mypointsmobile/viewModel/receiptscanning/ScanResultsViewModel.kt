/*
 * Splits a receipt-upload response into four offer lists and a cash-back total for the results
 * screen, and can also request a review for one offer. populateResults writes every list and the
 * total synchronously with setValue, so it must run on the main thread. reviewReceipt instead
 * relays the service's LiveData into reviewResult through postValue.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teltelin.mypointsmobile.api.ApiResponse
import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.pojo.Offer
import com.teltelin.mypointsmobile.pojo.ReceiptReviewResponse
import com.teltelin.mypointsmobile.pojo.UploadReceiptResponse
import com.teltelin.mypointsmobile.utils.MySettings
import javax.inject.Inject

class ScanResultsViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var apiService: AppService

    @Inject
    lateinit var mySettings: MySettings

    private val _pendingApproval: MutableLiveData<List<Offer>> = MutableLiveData()
    private val _confirmedOffers: MutableLiveData<List<Offer>> = MutableLiveData()
    private val _pendingAward: MutableLiveData<List<Offer>> = MutableLiveData()
    private val _manualReviewOffers: MutableLiveData<List<Offer>> = MutableLiveData()
    private val _cashBack: MutableLiveData<String> = MutableLiveData()
    private val _reviewResult = MutableLiveData<ApiResponse<ReceiptReviewResponse>>()
    val reviewResult: LiveData<ApiResponse<ReceiptReviewResponse>> = _reviewResult


    val cashBack: LiveData<String> get() = _cashBack

    val confirmedOffers: LiveData<List<Offer>> get() = _confirmedOffers

    val manualReviewOffers: LiveData<List<Offer>> get() = _manualReviewOffers

    val pendingApproval: LiveData<List<Offer>> get() = _pendingApproval

    val pendingAward: LiveData<List<Offer>> get() = _pendingAward

    /**
     * Missing data or a missing group becomes an empty list rather than null, so observers always
     * get a list for each of the four groups.
     */
    fun populateResults(results: UploadReceiptResponse) {
        var totalCashBack = 0.0
        // Cash back counts both pending-award and confirmed offers
        results.data?.pendingAward?.offers?.forEach {
            totalCashBack += it.awardAmount
        }
        _pendingAward.value = results.data?.pendingAward?.offers ?: emptyList()
        _pendingApproval.value = results.data?.pending?.offers ?: emptyList()
        results.data?.confirmed?.offers?.forEach {
            totalCashBack += it.awardAmount
        }
        _confirmedOffers.value = results.data?.confirmed?.offers ?: emptyList()
        _manualReviewOffers.value = results.data?.manualReview?.offers ?: emptyList()
        // The sum is turned into a whole number of hundredths and any smaller fraction is dropped.
        // For example, award amounts 1.25 and 0.50 sum to 1.75, which gives the string "175"; with
        // no counted offers the result is "0".
        _cashBack.value = (totalCashBack * 100).toInt().toString()
    }

    /**
     * Sends uploadOfferID with the stored token, and each reply is posted to reviewResult.
     */
    fun reviewReceipt(offer: Offer) {
        val liveData = apiService.reviewReceipt(
            mySettings.token,
            offer.uploadOfferID.toString()
        )
        liveData.observeForever { result ->
            _reviewResult.postValue(result)
        }
    }
}
