package com.teltelin.mypointsmobile.pojo

import java.io.Serializable

/** The loyalty-account scan data an upload answer may carry (UploadReceiptResponse); no field is read. */
class ScanData : Serializable
