/*
 * ReceiptTutorialActivity implements this callback to move its tutorial pager one page forward.
 */
package com.teltelin.mypointsmobile.views.receiptscanning

interface OnNextClickedListener {
    fun onNextClicked()
}
