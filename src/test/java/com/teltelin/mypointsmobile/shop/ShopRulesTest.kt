package com.teltelin.mypointsmobile.shop

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.teltelin.mypointsmobile.api.AppExecutors
import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.api.ToStringConverter
import com.teltelin.mypointsmobile.repository.shop.ShopRepository
import com.teltelin.mypointsmobile.utils.LiveDataCallAdapterFactory
import com.teltelin.mypointsmobile.vo.Resource
import com.teltelin.mypointsmobile.vo.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.State
import stubserver.StubServer

/** The shop's server rules through ShopRepository: favourites kept per member, empty list, unknown merchant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopRulesTest {
    private lateinit var member: State.Member
    private lateinit var token: String
    private lateinit var repository: ShopRepository

    @Before
    fun signIn() {
        val base = StubServer.start()
        member = StubServer.state().addMember("sam@example.com", "Secret123")
        token = StubServer.state().newSession(member)
        val service = Retrofit.Builder().baseUrl("$base/")
            .addConverterFactory(ToStringConverter()).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(AppService::class.java)
        repository = ShopRepository(AppExecutors(), service)
    }

    private fun <T> result(live: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        live.observeForever { last = it }
        val end = System.currentTimeMillis() + 5000
        while ((last == null || last!!.status == Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return last!!
    }

    @Test
    fun favouritesAreKeptByTheServer() {
        assertEquals(0, result(repository.getShopApi("token=$token&sort=favorites")).data!!.merchants.size)
        val added = result(repository.getAddFavMerchantApi("token=$token&merchantid=101")).data!!
        assertEquals(200, added.status)
        val favs = result(repository.getShopApi("token=$token&sort=favorites")).data!!.merchants
        assertEquals(listOf(101), favs.map { it.merchantID })
        assertTrue(favs[0].isIsFavorite)
        result(repository.getRemoveFavMerchantApi("token=$token&merchantid=101"))
        assertTrue(member.favourites.isEmpty())
    }

    @Test
    fun unknownMerchantIsRefused() {
        val details = result(repository.getDetailsMerchantApi("token=$token&id=999")).data!!
        assertEquals(400, details.status)
        assertEquals("No such merchant", details.message)
        assertEquals(400, result(repository.getAddFavMerchantApi("token=$token&merchantid=999")).data!!.status)
    }
}
