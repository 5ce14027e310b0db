package unnamed

/** Number parsing for server text such as an offer's award ("1,500", "25 pts"). */
object NumberUtils {
    /** The first number in [text] without grouping commas; 0.0 when there is none. */
    @JvmStatic
    fun parseDouble(text: String?): Double =
        Regex("-?\\d+(\\.\\d+)?").find(text?.replace(",", "") ?: "")?.value?.toDouble() ?: 0.0
}
