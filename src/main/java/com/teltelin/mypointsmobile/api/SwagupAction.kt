/*
 * Activates a swagup delivery whose id is the "Id" query parameter of the link. It uses
 * ShopRepository and the stored token.
 */
package com.teltelin.mypointsmobile.api

import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.teltelin.mypointsmobile.application.MyPointsApplication
import com.teltelin.mypointsmobile.pojo.common.GeneralResponse
import com.teltelin.mypointsmobile.preferences.MySharedPreference
import com.teltelin.mypointsmobile.repository.shop.ShopRepository
import com.teltelin.mypointsmobile.vo.Resource

import javax.inject.Inject

class SwagupAction(val url:String):Action {

    /**
     * Injection runs on construction, before execute can use the fields. The lateinit fields have
     * no initializers, so nothing overwrites the injected values.
     */
    init {
        MyPointsApplication.getInstance().getAppComponent().inject(this)
    }


    @Inject
    lateinit var shopRepository: ShopRepository

    @Inject
    lateinit var mPrefs: MySharedPreference

    override fun execute(fragmentActivity: FragmentActivity?, fragment: Fragment?) {
        fragmentActivity?.let {
            // A missing parameter or a parse failure gives null, and then no request is made.
            var deliveryId = try {
                val uri = Uri.parse(url)
                uri.getQueryParameter("Id")
            }
            catch (ex:Exception){
                null
            }

            if(deliveryId !=null){
                val token = mPrefs.getStringValue("_TOKEN")
                val data = shopRepository.activateSwagup(deliveryId, token)
                // The activity is the lifecycle owner. The observer removes itself on the first
                // value and ignores the result.
                data.observe(it, object:Observer<Resource<GeneralResponse>>{
                    override fun onChanged(value: Resource<GeneralResponse>) {

                        data.removeObserver(this)
                    }

                })
            }
        }
    }
}
