package com.microblink.core.internal

@JvmInline
internal value class Cookie(val value: String) {

  internal companion object {

    // Builds a "name=value;" cookie from a "name=value" pair, or null if the pair is malformed.
    fun parse(str: String): Cookie? {
      // Only the first two pieces are kept, so "a=b=c" yields "a=b;" and input without "=" yields
      // null.
      return str.split("=")
        .takeIf { it.size > 1 }
        ?.let { Cookie("${it[0].trim()}=${it[1].trim()};") }
    }
  }
}
