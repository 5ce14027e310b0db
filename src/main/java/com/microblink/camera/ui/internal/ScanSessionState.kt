/*
 * Holds scan progress: the count of frames scanned and a flag for receipt data in progress.
 */
package com.microblink.camera.ui.internal

data class ScanSessionState(val framesScanned: Int = 0, val receiptDataInProgress: Boolean = false)
