/*
 * Shows the phone entry step, where a formatting text watcher enables the continue button once the
 * number is valid and continue sends the PIN through the view model. The view copies the view
 * model's state into the data binding and swaps the button for a progress bar while the request
 * runs. It then either navigates to the PIN screen or shows the error. When the stored state says
 * re-verification is required, navigation uses the stored number and the red field styling is
 * skipped.
 */
package com.teltelin.mypointsmobile.phoneverification.step1

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.teltelin.mypointsmobile.R
import com.teltelin.mypointsmobile.databinding.FragmentVerifyYourAccountMainBinding
import com.teltelin.mypointsmobile.utils.CustomDialogs
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyYourAccountMainFragment : Fragment() {
    private var _binding: FragmentVerifyYourAccountMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and the getter throws outside that
     * window.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var messageDialog: CustomDialogs

    @Inject
    lateinit var viewModel: PhoneVerificationViewModel

    private lateinit var formattedPhoneTextWatcher: PhoneFormattingTextWatcher

    /**
     * Injection runs before super.onAttach, so the injected view model and dialogs are set before
     * later lifecycle callbacks use them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentVerifyYourAccountMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the binding once right away so the first layout has state, then the collector below
        // refreshes it on each emission while the view lives.
        binding.uiState = viewModel.stateFlow.value
        with(binding) {
            btnBack.setOnClickListener(::onBackClick)

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.stateFlow.collect {
                    binding.uiState = viewModel.stateFlow.value
                }
            }

            btnContinue.setOnClickListener(::onContinueClick)
            // The watcher reports whether the number is valid through the lambda, which sets the
            // continue button's enabled state and styling.
            formattedPhoneTextWatcher = PhoneFormattingTextWatcher(etPhone, "US") { updateContinueButton(it) }
            tvCountryCode.text = formattedPhoneTextWatcher.getPhoneNumber().getCountryCode()
            // Add the TextWatcher to the EditText
            etPhone.addTextChangedListener(formattedPhoneTextWatcher)
            etPhone.requestFocus()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        requireActivity().finish()
    }

    private fun onContinueClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Sends the country code plus the raw field text, which the view model reduces to digits
        // before the request.
        lifecycleScope.launch {
            binding.btnContinue.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            val result = viewModel.sendPin(
                formattedPhoneTextWatcher.getPhoneNumber().getCountryCode() + binding.etPhone.text
            )

            when {
                result.isSuccess -> navigateToPinScreen()
                else -> showErrorState()
            }
        }
    }

    private fun updateContinueButton(isValidPhone: Boolean) {
        with(binding.btnContinue) {
            isEnabled = isValidPhone
            setBackgroundResource(
                if (isValidPhone) {
                    R.drawable.validate_btn_bg
                } else {
                    R.drawable.invalidate_btn_bg
                }
            )
            // The text is grey only for an invalid number in the normal flow; with a valid number
            // or during re-verification it stays white.
            if (!isValidPhone && !viewModel.stateFlow.value.isVerificationRequired) {
                setTextColor(ColorStateList.valueOf(resources.getColor(R.color.light_gray_2, null)))
            } else {
                setTextColor(resources.getColor(R.color.white, null))
            }
        }
    }

    private fun showErrorState() {
        with(binding) {
            // The red field styling applies only in the normal flow, while the button, progress
            // bar and error text are reset or shown in both cases.
            if (!viewModel.stateFlow.value.isVerificationRequired) {
                phoneContainer.setBackgroundResource(R.drawable.ic_phone_number_error_state_bg)
                etPhone.setTextColor(resources.getColor(R.color.button_error_text, null))
                tvCountryCode.setTextColor(resources.getColor(R.color.button_error_text, null))
                TextViewCompat.setCompoundDrawableTintList(
                    tvCountryCode,
                    ColorStateList.valueOf(resources.getColor(R.color.button_error_text, null))
                )
            }
            btnContinue.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            tvError.text = MessageFormatter.format(viewModel.stateFlow.value.message, getString(R.string.something_went_wrong), "")
            tvError.visibility = View.VISIBLE
        }
    }

    private fun navigateToPinScreen() {
        binding.btnContinue.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE

        // The normal flow passes the entered number under "UserMobileKey", with the country code
        // added but not reduced to digits; the re-verification branch passes the stored
        // phoneNumber instead.
        if (!viewModel.stateFlow.value.isVerificationRequired) {
            binding.phoneContainer.setBackgroundResource(R.drawable.ic_phone_number_normal_state_bg)

            NavHostFragment.findNavController(this).navigate(
                R.id.action_verifyYourAccountMainFragment_to_enterPINFragment,
                bundleOf(
                    "UserMobileKey" to formattedPhoneTextWatcher.getPhoneNumber()
                        .getCountryCode() + binding.etPhone.text
                )
            )
        } else {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_verifyYourAccountMainFragment_to_enterPINFragment,
                bundleOf(
                    "UserMobileKey" to viewModel.stateFlow.value.phoneNumber
                )
            )
        }
    }
}
