/*
 * Pairs a receipt field with whether it was found, and the mapper treats any false as missing
 * data.
 */
package com.microblink.camera.ui.internal

data class ScanCharacteristicItem(val type: ScanCharacteristicsOption, val isFound: Boolean)
