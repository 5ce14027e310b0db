package unnamed

/** How App Check tokens are requested. */
object AppCheckProviderConfig {
    /** forceRefresh: ask the provider for a new token instead of a cached one. */
    data class Options(val forceRefresh: Boolean)
}
