package unnamed

/**
 * A cookie to expire besides the stored ones: the URL it is set for and the cookie's "name=value; "
 * prefix.
 */
typealias CookieToRemove = Pair<String, String>
