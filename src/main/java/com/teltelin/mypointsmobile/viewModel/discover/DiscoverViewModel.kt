/*
 * Fetches a paged offer wall through the repository with the stored token and exposes the offers
 * and loading flags as LiveData. loadOfferWall sets the list to the fetched page, while
 * loadMoreOffers appends the next page and signals this through loadedMoreOffers. Both run
 * loadOffers in viewModelScope. localPageNumber and hasMoreOffers persist across calls: the
 * counter advances on each request and steps back when a page comes back empty. callImpressionUrl
 * logs impressions through the use case, separately from loading.
 */
package com.teltelin.mypointsmobile.viewModel.discover

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.application.MyPointsApplication
import com.teltelin.mypointsmobile.pojo.Offer
import com.teltelin.mypointsmobile.pojo.OfferWallResponse
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.repository.discover.DiscoverOffersRepository
import com.teltelin.mypointsmobile.utils.MySettings
import com.teltelin.mypointsmobile.views.login.LoginActivity
import kotlinx.coroutines.launch
import unnamed.LogHelper
import unnamed.LogImpressionUseCase
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class DiscoverViewModel @Inject constructor(
    private val discoverOffersRepository: DiscoverOffersRepository, private val logImpressionUseCase: LogImpressionUseCase
) : ViewModel() {


    @Inject
    lateinit var mySettings: MySettings

    @Inject
    lateinit var preferenceManager: MySharedPreference

    @Inject
    lateinit var apiService: AppService

    private val _discoverOfferList = MutableLiveData<List<Offer>>()
    val discoverOfferList: LiveData<List<Offer>> = _discoverOfferList

    /**
     * Next page to request, starting at 1; loadOffers reads and advances it in one atomic step.
     */
    private val localPageNumber: AtomicInteger = AtomicInteger(1)
    val hasMoreOffers = AtomicBoolean(true) // Initially assume there are more offers


    private val _loadedMoreOffers = MutableLiveData<Boolean>()
    val loadedMoreOffers: LiveData<Boolean> = _loadedMoreOffers

    private val _finishedLoading = MutableLiveData<Boolean>()
    val finishedLoading: LiveData<Boolean> = _finishedLoading

    /**
     * Appends the stored token to the buffer. With no token, it clears every preference, starts
     * LoginActivity in a new, cleared task and finishes the current activity. The buffer then goes
     * back without a token.
     */
    private fun getAddToken(request: StringBuffer = StringBuffer()): StringBuffer {
        if (getToken()?.isNotEmpty() == true) {
            request.append(getToken())
        } else {
            preferenceManager.deleteAllSharedPreferences()
            val i = Intent(MyPointsApplication.getmActivity(), LoginActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            MyPointsApplication.getmActivity().startActivity(i)
            MyPointsApplication.getmActivity().finish()
        }
        return request
    }

    private fun getToken(): String? {
        return preferenceManager.getStringValue("_TOKEN")
    }


    private suspend fun loadOffers(addOffers: Boolean = false) {
        // The page number is taken and advanced before the request; a failed or empty response
        // hands it back below, so the next call asks for the same page again.
        val pageNumber = localPageNumber.getAndIncrement()

        val offerWallData = discoverOffersRepository.getOfferWallApi(getAddToken().toString(), pageNumber)

        val offerWallResponse: OfferWallResponse? = offerWallData.data

        val offers = offerWallResponse?.offers
        val fetchedOffersCount = offers?.size ?: 0
        // A page with fewer than 50 offers is treated as the last one
        hasMoreOffers.set(fetchedOffersCount >= 50)

        if (!offers.isNullOrEmpty()) {
            if (addOffers) {
                // Adds to the list already held without setting a new value, so the held list must
                // be mutable. If no list was ever set, the page is dropped.
                _discoverOfferList.value?.let {
                    (it as MutableList<Offer>).addAll(offers)
                }
                // Needed because the appended list is never re-set, so observers of
                // discoverOfferList are not notified.
                _loadedMoreOffers.postValue(true)
            } else {
                _discoverOfferList.value = offers
            }
        } else {
            // Steps back only if no other load moved the counter in between. For example, taking
            // page 3 leaves the counter at 4, and an empty result returns it to 3.
            localPageNumber.compareAndSet(pageNumber + 1, pageNumber)
        }
        _finishedLoading.value = true
    }

    fun callImpressionUrl(impressionUrl: String) {
        viewModelScope.launch {
            LogHelper.tag("ImpressionTracking").debug("Impression URL called: %s", impressionUrl)
            logImpressionUseCase.logImpression(impressionUrl)
        }
    }

    fun loadMoreOffers() {
        // Cleared before launching so observers see loading begin; loadOffers sets it true when
        // done, whether or not offers arrived.
        _finishedLoading.value = false
        viewModelScope.launch {
            loadOffers(true)
        }
    }

    fun loadOfferWall() {
        viewModelScope.launch {
            loadOffers()
        }
    }
}
