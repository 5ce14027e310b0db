/*
 * Builds cookie header strings by appending attributes or swapping the value, producing variants
 * for each domain of a host.
 */
package com.microblink.core.helpers

import android.net.Uri
import com.microblink.core.internal.Cookie

internal fun Cookie.appendSecure(): Cookie = Cookie("$value secure;")

internal fun Cookie.appendDomain(domain: String): Cookie = Cookie("$value domain=$domain;")

internal fun Cookie.expireCookie(expires: String?): Cookie =
  if (expires != null) Cookie("$value expires=$expires; Max-Age=0;")
  else this

internal fun Cookie.appendPath(path: String): Cookie = Cookie("$value path=$path;")

internal fun Cookie.replaceValue(value: String): Cookie {
  val index = this.value.indexOf('=')
  val semiColon = this.value.indexOf(';')
  // Unchanged unless an '=' comes before the first ';'; "a=b; path=/" with "c" becomes "a=c;
  // path=/".
  return if (index == -1 || index >= semiColon) this
  else Cookie(this.value.replaceRange(index, semiColon, "=$value"))
}

internal fun Cookie.multiplexForHost(uri: Uri): List<Cookie> {
  val cookies = mutableListOf(
    this,
    appendSecure()
  )
  val pieces = "${uri.host}".split('.').reversed()
  var last = ""
  pieces.forEachIndexed { index, s ->
    last = if (index == 1) "$s.${pieces[0]}" else "$s.$last"
    // Index 0 is the top-level label alone, so no domain is added for it.
    if (index != 0) {
      cookies.add(appendDomain(last))
      cookies.add(appendDomain(last).appendSecure())
    }
  }
  return cookies
}
