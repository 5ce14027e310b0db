/*
 * Shows the phone verification layout through a view binding and shifts its container clear of the
 * display cutout.
 */
package com.teltelin.mypointsmobile.phoneverification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.teltelin.mypointsmobile.utils.HeaderHandler
import unnamed.PhoneVerificationBinding

class PhoneVerificationActivity : AppCompatActivity() {

    lateinit var binding : PhoneVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set here, before setContentView reads its root or any
        // other code touches it.
        binding=PhoneVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val headerHandler = HeaderHandler()

        // keep the container clear of the display cutout
        headerHandler.handleRelativeLayoutCutout(binding.container)

    }
}
