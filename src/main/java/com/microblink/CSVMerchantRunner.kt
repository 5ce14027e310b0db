/*
 * Loads the encrypted merchant list, decrypts it, parses it for a country and installs the result
 * on the legacy merchant manager. run chains loadFileContents, transformContentsIntoCSV and
 * setCSVDataOnMerchantManager. A step that fails passes null onward, and the next step then stops
 * with a debug log. Every exception is logged rather than thrown.
 */
package com.microblink

import android.content.Context
import com.microblink.core.BlinkReceiptCoreSdk
import com.microblink.core.internal.IOUtils
import com.microblink.core.internal.StringUtils
import com.microblink.internal.Sdk
import com.microblink.internal.country.Country
import com.microblink.logcat.LogcatManager
import com.microblink.security.CryptoState
import com.microblink.security.CryptoStateManager
import unnamed.CsvData

internal class CSVMerchantRunner(private val options: ScanOptions?, private val sdk: Sdk) :
    Runnable {

    private fun loadFileContents(): String? {

        // The downloaded copy wins over the bundled asset, which is read only when the saved file
        // is missing or empty. An exception from either read or decrypt skips any remaining source
        // and returns null.
        try {
            var contents = loadMerchantsFromSavedFile()
            if (contents?.isNotEmpty() == true) {
                return CryptoStateManager.crypto().decrypt(
                    CryptoState.DIGITAL_SCRIPTS, contents.toByteArray(
                        Charsets.UTF_8
                    )
                )
            }

            LogcatManager.event().debug { "Unable to decrypt file from download!" }

            contents = loadMerchantsFromDefaultAssets()

            if (contents?.isNotEmpty() == true) {
                return CryptoStateManager.crypto().decrypt(
                    CryptoState.DIGITAL_SCRIPTS, contents.toByteArray(
                        Charsets.UTF_8
                    )
                )
            }
            LogcatManager.event().debug { "Unable to decrypt file!" }
        } catch (ex: Exception) {
            LogcatManager.event().exception { ex }
        }


        return null
    }

    /**
     * This is the bundled fallback. AssetManager.open throws when the asset is absent, and
     * loadFileContents catches that.
     */
    private fun loadMerchantsFromDefaultAssets(): String? {
        val inputStream =
            BlinkReceiptCoreSdk.applicationContext().assets.open("microblink/merchant-names-all.alp")
        return IOUtils.tryReadStream(inputStream)
    }

    private fun loadMerchantsFromSavedFile(): String? {
        val context: Context = BlinkReceiptCoreSdk.applicationContext()
        return IOUtils.tryReadFile(MerchantRepository.file(context))
    }

    private fun setCSVDataOnMerchantManager(data: CsvData?) {

        if (data == null) {
            LogcatManager.event().debug { "Unable to parse merchant data from csv" }
            return
        }

        try {
            // Rows and merchant matches are set through chained calls on the shared singleton.
            LegacyMerchantManager.getInstance()
                .merchants(data.rows)
                .matches(data.merchants)
            LogcatManager.event().debug { "CSV Merchants set on Legacy Merchant Manager" }
        } catch (ex: Exception) {
            LogcatManager.event().exception { ex }
        }
    }

    private fun transformContentsIntoCSV(data: String?): CsvData? {

        if (StringUtils.isNullOrEmpty(data)) {
            LogcatManager.event().debug { "Unable to parse merchant names data from file!" }
            return null
        }


        val context: Context = BlinkReceiptCoreSdk.applicationContext()

        val repo = MerchantRepository(context)


        // The country falls back to the United States code when options or its countryCode is
        // null. The non-null assertion relies on the emptiness check above.
        return repo.csv(options?.countryCode() ?: Country.UNITED_STATES.isoCode(), data!!)
    }

    override fun run() {

        try {
            // Runs synchronously on whatever thread executes this Runnable.
            this.setCSVDataOnMerchantManager(this.transformContentsIntoCSV(this.loadFileContents()))
        } catch (ex: Exception) {
            LogcatManager.event().exception { ex }
        }
    }
}
