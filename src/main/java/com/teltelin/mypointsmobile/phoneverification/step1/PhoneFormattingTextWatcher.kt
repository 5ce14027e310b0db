package com.teltelin.mypointsmobile.phoneverification.step1

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats the national number typed in [editText] for [countryIso] as the user types and tells
 * [onValidityChanged] whether it is a whole number (10 digits for North America).
 */
class PhoneFormattingTextWatcher(
    private val editText: EditText,
    private val countryIso: String,
    private val onValidityChanged: (Boolean) -> Unit
) : TextWatcher {

    class PhoneNumber(private val countryCode: String, val nationalNumber: String) {
        fun getCountryCode(): String = countryCode
    }

    private var selfChange = false

    fun getPhoneNumber(): PhoneNumber =
        PhoneNumber(COUNTRY_CODES[countryIso] ?: "", digits(editText.text.toString()))

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (selfChange || s == null) return
        val national = digits(s.toString()).take(NATIONAL_LENGTH)
        val formatted = if (national.length == NATIONAL_LENGTH)
            PhoneNumberUtils.formatNumber(national, countryIso) ?: national else national
        selfChange = true
        s.replace(0, s.length, formatted)
        selfChange = false
        onValidityChanged(national.length == NATIONAL_LENGTH && national[0] in '2'..'9')
    }

    private fun digits(text: String) = text.filter { it.isDigit() }

    companion object {
        private const val NATIONAL_LENGTH = 10
        private val COUNTRY_CODES = mapOf("US" to "+1", "CA" to "+1")
    }
}
