package com.teltelin.mypointsmobile.phoneverification.domain

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Keeps phone numbers on cooldown for coolDownDuration.
 * Expired phone numbers are evicted periodically, so they are released
 * and not kept in memory forever.
 */
@Singleton
class PhoneOnCooldownStorer @Inject constructor() {
    /**
     * Holds 60 (seconds).
     */
    val coolDownDuration = TimeUnit.MINUTES.toSeconds(1L)
    private val evictionRepeatTime = TimeUnit.MINUTES.toMillis(1)
    private val phonesMap: MutableMap<String, Long> = ConcurrentHashMap()
    private val coroutineScope= CoroutineScope(Dispatchers.IO)
    private var job: Job? = null

    /**
     * Iterates over a copy of the keys so entries can be removed while looping.
     */
    private fun evictExpiredElements() {
        val now = System.currentTimeMillis()
        phonesMap.keys.toMutableList().forEach { key ->
            phonesMap[key]?.let { time->
                if (time < now - TimeUnit.SECONDS.toMillis(coolDownDuration)) {
                    phonesMap.remove(key)
                }
            }
        }
    }

    /**
     * Starts the eviction job if it isn't running yet; the job cancels itself once phonesMap is empty.
     */
    private fun startEvictionJob()
    {
        // Only one eviction job runs at a time; job is reset to null when it completes.
        if(job==null )
        {
            job  = coroutineScope.launch {
                repeatEvery(evictionRepeatTime){
                    // An empty map ends the loop, so the next getPhoneCooldown call starts a new
                    // job.
                    if(phonesMap.isEmpty())
                    {
                        // cancelling the coroutine if there are no phone numbers to be evicted
                        coroutineContext.cancel()
                    }else{
                        // evict the expired phone numbers
                        evictExpiredElements()
                    }
                }
            }.apply {
                invokeOnCompletion {
                    job = null
                }
            }
        }
    }

    /**
     * A later call for the same phone replaces the earlier time.
     */
    fun addPhone(phone : String , time : Long) {
        phonesMap[phone] = time
    }

    /**
     * Returns the stored time, or 0 when the phone is absent or stored with 0; a stored 0 is
     * removed.
     */
    fun getPhoneCooldown(
        phone: String
    ): Long {
        startEvictionJob()
        val cooldownExpirationTime = phonesMap[phone] ?: return 0L
        return if (cooldownExpirationTime != 0L) {
            cooldownExpirationTime
        } else {
            phonesMap.remove(phone)
            0L
        }
    }
}
