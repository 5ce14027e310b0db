/*
 * Holds the tooltip settings for the scan UI: whether tooltips are shown at all, plus four
 * frame-count thresholds for particular hints. The Builder starts from the private companion's
 * defaults, setters overwrite individual values, and build() passes them positionally to the
 * private constructor. No value is range-checked, so zero or negative counts are stored as given.
 * The finished object is read-only and Serializable.
 */
package com.microblink.camera.ui

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class TooltipCharacteristics private constructor(
    @get:JvmName("displayTooltips") val displayTooltips: Boolean,
    @get:JvmName("maxFramesShowAlignHint") val maxFramesShowAlignHint: Int,
    @get:JvmName("maxFramesMultiplePhotosHint") val maxFramesMultiplePhotosHint: Int,
    @get:JvmName("maxFramesLongReceiptAddPhotosHint") val maxFramesLongReceiptAddPhotosHint: Int,
    @get:JvmName("minFramesMissingDataTooltip") val minFramesMissingDataTooltip: Int) : Serializable {

    /**
     * With no setter calls, build() gives tooltips on, an align-hint threshold of 1, a
     * multiple-photos threshold of 0, an add-photos threshold of 3 and a missing-data threshold of
     * 7.
     */
    class Builder {
        private var displayTooltips: Boolean = true
        private var maxFramesShowAlignHint: Int = DEFAULT_MAX_NUMBER_OF_IMAGES_TO_SHOW_ALIGN_HINT
        private var maxFramesMultiplePhotosHint: Int = DEFAULT_MAX_NUMBER_OF_IMAGES_TO_SHOW_LONG_RECEIPT_MULTIPLE_PHOTOS_HINT
        private var maxFramesLongReceiptAddPhotosHint: Int = DEFAULT_MAX_NUMBER_OF_IMAGES_TO_SHOW_LONG_RECEIPT_ADD_PHOTOS_HINT
        private var minFramesMissingDataTooltip: Int = DEFAULT_MIN_NUMBER_OF_IMAGES_TO_DATA_MISSING

        fun displayTooltips(displayTooltips: Boolean): Builder {
            this.displayTooltips = displayTooltips
            return this
        }

        fun maxFramesShowAlignHint(maxFramesShowAlignHint: Int): Builder {
            this.maxFramesShowAlignHint = maxFramesShowAlignHint
            return this
        }

        fun maxFramesMultiplePhotosHint(maxFramesMultiplePhotosHint: Int): Builder {
            this.maxFramesMultiplePhotosHint = maxFramesMultiplePhotosHint
            return this
        }


        fun maxFramesLongReceiptAddPhotosHint(maxFramesLongReceiptAddPhotosHint: Int): Builder {
            this.maxFramesLongReceiptAddPhotosHint = maxFramesLongReceiptAddPhotosHint
            return this
        }

        fun minFramesMissingDataTooltip(minFramesMissingDataTooltip: Int): Builder {
            this.minFramesMissingDataTooltip = minFramesMissingDataTooltip
            return this
        }


        /**
         * All four thresholds are Int, so arguments given in the wrong order would still compile.
         * This order has to match the constructor's parameter order.
         */
        fun build(): TooltipCharacteristics {
            return TooltipCharacteristics(
                displayTooltips, maxFramesShowAlignHint, maxFramesMultiplePhotosHint, maxFramesLongReceiptAddPhotosHint,
                minFramesMissingDataTooltip
            )
        }
    }

    /**
     * These are compile-time constants, so the Builder's field initializers use their values
     * directly. Changing a value here only affects Builders created afterwards.
     */
    private companion object {
        private const val DEFAULT_MIN_NUMBER_OF_IMAGES_TO_DATA_MISSING = 7
        private const val DEFAULT_MAX_NUMBER_OF_IMAGES_TO_SHOW_LONG_RECEIPT_MULTIPLE_PHOTOS_HINT = 0
        private const val DEFAULT_MAX_NUMBER_OF_IMAGES_TO_SHOW_LONG_RECEIPT_ADD_PHOTOS_HINT = 3
        private const val DEFAULT_MAX_NUMBER_OF_IMAGES_TO_SHOW_ALIGN_HINT = 1

    }

}
