package unnamed

import com.microblink.CsvMerchant

/**
 * The parsed merchant CSV: its rows as fields, and the merchants by name.
 */
data class CsvData(
    @get:JvmName("rows") val rows: List<List<String>>,
    @get:JvmName("merchants") val merchants: Map<String, CsvMerchant>,
)
