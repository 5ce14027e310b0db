package unnamed

import java.text.NumberFormat
import java.util.Locale

/** A whole number as people read it in the US: 1234 gives "1,234". */
fun formatStandardNumber(value: Long): String = NumberFormat.getNumberInstance(Locale.US).format(value)
