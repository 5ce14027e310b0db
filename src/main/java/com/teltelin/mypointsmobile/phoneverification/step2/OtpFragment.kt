/*
 * Shows the OTP entry screen: it hands the phone argument to OtpViewModel, forwards PIN edits and
 * button taps to it, and redraws from its state. Two coroutines tied to the view lifecycle do the
 * work: one collects stateFlow through StateCollector to set colours, labels and progress, and the
 * other collects eventsFlow to navigate on UserVerified or clear the PIN on ResetPinUi.
 * updatePhone runs in onCreateView before the binding takes its first state, so any resumed
 * cooldown is already in that state.
 */
package com.teltelin.mypointsmobile.phoneverification.step2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.phoneverification.step1.MessageFormatter
import com.teltelin.mypointsmobile.phoneverification.step2.OtpUiState.ResetPinUi
import com.teltelin.mypointsmobile.phoneverification.step2.OtpUiState.UserVerified
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.FragmentOtpBinding
import unnamed.OtpState
import unnamed.formatStandardNumber

class OtpFragment : Fragment() {

    @Inject lateinit var viewModel: OtpViewModel

    private var _binding: FragmentOtpBinding? = null
    /**
     * Throws until onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private fun onVerifyClick(view: View) {
        viewModel.verifyPin(binding.otpPin.text.toString())
    }

    /**
     * After a failed verify, verifyPin sets pinComplete to true, so a tap here wipes the PIN.
     * setText("") also fires the TextWatcher, which calls updatePin("") and sets pinComplete back
     * to false.
     */
    private fun onPinClick(view: View) {
        val currentState = viewModel.stateFlow.value
        if (currentState.pinComplete) {
            viewModel.clearPin()
            binding.otpPin.setText("")
        }
    }

    private fun onBackClick(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun onResendClick(view: View) {
        // Hides the previous error text before a new send; the label is not otherwise hidden in
        // the shown code.
        binding.verificationErrorLabel.visibility = View.INVISIBLE
        viewModel.sendPin()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModel is set before any fragment restore
        // code can touch it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // A missing argument becomes an empty phone, which still sets mobileArgs so sendPin can
        // read it.
        val userMobileNumber = arguments?.getString("UserMobileKey")
        viewModel.updatePhone(userMobileNumber ?: "")
        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        // This is only the first snapshot; later states reach the binding through StateCollector.
        binding.state = viewModel.stateFlow.value
        binding.fragment = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Focus the PIN input
        binding.otpPin.requestFocus()

        binding.otpVerification.setOnClickListener(this::onVerifyClick)

        binding.otpPin.setOnClickListener(this::onPinClick)

        // Every edit pushes the whole text, so the view model's pin always mirrors the field,
        // including clears made by ResetPinUi or onPinClick.
        binding.otpPin.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                    ) {}

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                    ) {
                        viewModel.updatePin(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                },
        )

        binding.backButton.setOnClickListener(this::onBackClick)

        binding.resendCodeButton.setOnClickListener(this::onResendClick)

        // Runs on the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collect(StateCollector(this@OtpFragment))
        }

        // Listen to either resetPin or userVerified events
        viewLifecycleOwner.lifecycleScope.launch {
            // events has no replay, so an event emitted while no collector is active is not
            // delivered. Clearing the text on ResetPinUi goes through the TextWatcher and resets
            // the pin in the view model.
            viewModel.eventsFlow.collectLatest { value ->
                when (value) {
                    is UserVerified -> NavHostFragment.findNavController(this@OtpFragment).navigate(R.id.action_otpFragment_to_otpSuccessFragment)
                    is ResetPinUi -> binding.otpPin.text?.clear()
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /** This class is solely responsible for commands that relate to the ViewState */
    private class StateCollector(val fragment: OtpFragment) : FlowCollector<OtpState> {

        /**
         * Applies each state to the views. Fields that are only written under a condition keep
         * their old text when the condition is false.
         */
        override suspend fun emit(value: OtpState) {
            fragment.binding.state = value
            // hasError turns the PIN red; the next edit clears it through updatePin and brings
            // back gray.
            if (value.hasError) {
                val red = fragment.resources.getColor(R.color.spr_base_pri_500, null)
                fragment.binding.otpPin.setLineColor(red)
                fragment.binding.otpPin.setTextColor(red)
            } else {
                val gray = fragment.resources.getColor(R.color.otp_pin_gray, null)
                fragment.binding.otpPin.setLineColor(gray)
                fragment.binding.otpPin.setTextColor(gray)
            }
            // With no message the label keeps its last text. The message goes through
            // MessageFormatter together with the invalid-PIN string.
            if (value.errorMessage != null) {
                fragment.binding.verificationErrorLabel.text =
                        MessageFormatter.format(value.errorMessage, fragment.getString(R.string.invalid_pin_text), "")
            }
            // The countdown text changes only while timerRunning is true; otherwise the last
            // countdown stays on screen.
            if (value.timerRunning) {
                fragment.binding.resendCountdownLabel.text =
                        fragment.getString(R.string.resend_pin, formatStandardNumber(value.cooldownSeconds))
            }
            // While a send or verify is in flight, the verify button is hidden so it cannot be
            // pressed again.
            if (value.isSending) {
                fragment.binding.sendingProgressBar.visibility = View.VISIBLE
                fragment.binding.otpVerification.visibility = View.INVISIBLE
            } else {
                fragment.binding.sendingProgressBar.visibility = View.GONE
                fragment.binding.otpVerification.visibility = View.VISIBLE
            }

            // Re-registers the same navigate-up action as onViewCreated on every emission.
            fragment.binding.backButton.setOnClickListener {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
