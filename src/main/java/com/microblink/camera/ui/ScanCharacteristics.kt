/*
 * Builds the set of receipt fields requested for a scan. The Builder holds twelve independent
 * flags, all false by default, and its chained setters simply overwrite them. build() then turns
 * every flag that is set into a ScanCharacteristicsOption entry in a fixed order. The private
 * constructor makes the Builder the only way to get an instance, and the result is Serializable.
 */
package com.microblink.camera.ui

import androidx.annotation.Keep

import com.microblink.camera.ui.internal.ScanCharacteristicsOption

import java.io.Serializable

@Keep
class ScanCharacteristics private constructor(@get:JvmName("items") val items: List<ScanCharacteristicsOption>) : Serializable{
    /**
     * Every setter returns the same Builder so calls can be chained. Calling a setter twice keeps
     * only the last value.
     */
    class Builder {
        private var date = false
        private var total = false
        private var merchant = false
        private var subtotal = false
        private var taxes = false
        private var time = false
        private var storeAddress = false
        private var storeCity = false
        private var storeCountry = false
        private var storeState = false
        private var storeZip = false
        private var storePhone = false

        fun date(date: Boolean): Builder {
            this.date = date
            return this
        }

        fun total(total: Boolean): Builder {
            this.total = total
            return this
        }

        fun merchant(merchant: Boolean): Builder {
            this.merchant = merchant
            return this
        }

        fun subtotal(subtotal: Boolean): Builder {
            this.subtotal = subtotal
            return this
        }

        fun taxes(taxes: Boolean): Builder {
            this.taxes = taxes
            return this
        }

        fun time(time: Boolean): Builder {
            this.time = time
            return this
        }

        fun storeAddress(storeAddress: Boolean): Builder {
            this.storeAddress = storeAddress
            return this
        }

        fun storeCity(storeCity: Boolean): Builder {
            this.storeCity = storeCity
            return this
        }

        fun storeCountry(storeCountry: Boolean): Builder {
            this.storeCountry = storeCountry
            return this
        }

        fun storeState(storeState: Boolean): Builder {
            this.storeState = storeState
            return this
        }

        fun storeZip(storeZip: Boolean): Builder {
            this.storeZip = storeZip
            return this
        }

        fun storePhone(storePhone: Boolean): Builder {
            this.storePhone = storePhone
            return this
        }

        /**
         * The checks run in a fixed sequence, so
         * Builder().storePhone(true).date(true).total(true).build() yields [DATE, TOTAL,
         * STORE_PHONE]. Each flag is tested once, so no option can appear twice.
         */
        fun build(): ScanCharacteristics {
            val list = mutableListOf<ScanCharacteristicsOption>()
            if (date) {
                list.add(ScanCharacteristicsOption.DATE)
            }
            if (total) {
                list.add(ScanCharacteristicsOption.TOTAL)
            }
            if (merchant) {
                list.add(ScanCharacteristicsOption.MERCHANT)
            }
            if (subtotal) {
                list.add(ScanCharacteristicsOption.SUBTOTAL)
            }
            if (taxes) {
                list.add(ScanCharacteristicsOption.TAXES)
            }
            if (time) {
                list.add(ScanCharacteristicsOption.TIME)
            }
            if (storeAddress) {
                list.add(ScanCharacteristicsOption.STORE_ADDRESS)
            }
            if (storeCity) {
                list.add(ScanCharacteristicsOption.STORE_CITY)
            }
            if (storeCountry) {
                list.add(ScanCharacteristicsOption.STORE_COUNTRY)
            }
            if (storeState) {
                list.add(ScanCharacteristicsOption.STORE_STATE)
            }
            if (storeZip) {
                list.add(ScanCharacteristicsOption.STORE_ZIP)
            }
            if (storePhone) {
                list.add(ScanCharacteristicsOption.STORE_PHONE)
            }

            // build() creates a new list on every call and hands it over without copying it. A
            // Builder can therefore be changed and built again without touching instances it
            // produced earlier.
            return ScanCharacteristics(list)
        }


    }
}
