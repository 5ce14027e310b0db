/*
 * Shows the last screen of phone verification. When the view is created, it marks the host
 * activity's result as RESULT_OK with a VERIFICATION_SUCCESSFUL extra set to true. It then makes
 * both the done and close buttons finish that activity. The result is set before any click, so the
 * caller sees success whichever button closes the screen.
 */
package com.teltelin.mypointsmobile.phoneverification.step3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.teltelin.mypointsmobile.databinding.FragmentAccountVerifiedBinding
import dagger.android.support.AndroidSupportInjection

/**
 * Phone Verification
 * */
class AccountVerifiedFragment : Fragment() {
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as dagger-android expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            FragmentAccountVerifiedBinding.inflate(inflater, container, false)
        reportVerificationSuccess()
        binding.let {
            it.doneButton.setOnClickListener { onDoneClick(it) }
            it.closeButton.setOnClickListener { onCloseClick(it) }
        }
        return binding.root
    }

    fun reportVerificationSuccess() {
        // The result has to be set before finish() is called, or the calling activity will not
        // receive it.
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra("VERIFICATION_SUCCESSFUL", true)
        )
    }

    private fun onDoneClick(view: View) {
        requireActivity().finish()
    }

    private fun onCloseClick(view: View) {
        requireActivity().finish()
    }
}
