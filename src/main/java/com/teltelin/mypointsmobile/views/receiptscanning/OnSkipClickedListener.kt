/*
 * ReceiptTutorialActivity implements this callback to log a skip and leave the tutorial.
 */
package com.teltelin.mypointsmobile.views.receiptscanning

interface OnSkipClickedListener {
    fun onSkipClicked()
}
