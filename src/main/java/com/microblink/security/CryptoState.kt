/*
 * Each crypto context holds a lowercase string in context, and it is passed with the data to
 * Crypto's encrypt and decrypt.
 */
package com.microblink.security

enum class CryptoState(val context: String) {
  ACCOUNT_LINKING("account_linking"),
  DIGITAL_SCRIPTS("digital_scripts"),
  DIGITAL_REMOTE("digital_remote"),
  RECOGNIZER_API("recognizer_api"),
  ACCOUNT_LINKING_STORAGE("account_linking_storage"),
  DIGITAL_STORAGE("digital_storage"),
  RECOGNIZER_STORAGE("recognizer_storage")
}
