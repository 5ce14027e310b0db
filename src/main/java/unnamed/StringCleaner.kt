package unnamed

/**
 * Cleans text read from a scanned receipt before it is sent: control characters become spaces,
 * runs of whitespace collapse to one space, and the ends are trimmed.
 */
object StringCleaner {
    @JvmStatic
    fun clean(text: String): String =
        text.replace(Regex("\\p{Cntrl}"), " ").replace(Regex("\\s+"), " ").trim()
}

/** The same cleaning under the name the product fields use. */
object TextSanitizer {
    @JvmStatic
    fun sanitize(text: String): String = StringCleaner.clean(text)
}

/** The same cleaning under the name the payment-method fields use. */
fun String.normalizeValue(): String = StringCleaner.clean(this)
