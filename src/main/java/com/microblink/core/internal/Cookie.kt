package com.microblink.core.internal

@JvmInline
internal value class Cookie(val value: String) {

  internal companion object {

    // Builds a "name=value;" cookie from a "name=value" pair, or null if the pair is malformed.
    fun parse(str: String): Cookie? {
      // The pair is split at the first "=" only, so "a=b=c" yields "a=b=c;" and input without "="
      // yields null.
      return str.split("=", limit = 2)
        .takeIf { it.size > 1 }
        ?.let { Cookie("${it[0].trim()}=${it[1].trim()};") }
    }
  }
}
