/*
 * Builds a signed multipart upload of a scanned receipt, sends it and publishes the reply through
 * receiptResult. The scan result becomes URL-encoded JSON, and each image file is renamed with an
 * index prefix and attached. An MD5 signature covers the member ID, a configured secret and that
 * encoded JSON. When the reply arrives it is posted, and the renamed image files are deleted.
 */
package com.teltelin.mypointsmobile.viewModel.receiptscanning

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.microblink.Media
import com.microblink.core.ScanResults
import com.teltelin.mypointsmobile.api.ApiResponse
import com.teltelin.mypointsmobile.api.AppService
import com.teltelin.mypointsmobile.config.Configuration
import com.teltelin.mypointsmobile.pojo.Merchant
import com.teltelin.mypointsmobile.pojo.Offer
import com.teltelin.mypointsmobile.pojo.Receipt
import com.teltelin.mypointsmobile.pojo.UploadReceiptResponse
import com.teltelin.mypointsmobile.utils.EncryptionUtils
import com.teltelin.mypointsmobile.utils.MySettings
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ScanViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var apiService: AppService

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mySettings: MySettings

    private val _receiptResult: MutableLiveData<ApiResponse<UploadReceiptResponse>> =
        MutableLiveData()
    val receiptResult: LiveData<ApiResponse<UploadReceiptResponse>> = _receiptResult

    private val KEY_FILE_NAME = "imgName"
    private val KEY_FILE = "img"
    fun uploadReceipt(
        merchant: Merchant,
        offers: List<Offer>,
        scanResults: ScanResults,
        media: Media,
        isScreen: Boolean = true
    ) {
        val parts: MutableMap<String, RequestBody> = mutableMapOf()
        val token = mySettings.token
        parts["token"] = token.toRequestBody()
        parts["merchantID"] = (merchant.id.toString()).toRequestBody()
        // All offer IDs travel as one comma-separated part; for example, offers 12 and 34 give
        // "12,34".
        parts["offerIDs"] = offers.map {
            it.offerID
        }.joinToString(",").toRequestBody()
        parts["loyaltyAccountScan"] = "false".toRequestBody()
        // If items() is null, the count is sent as the text "null".
        parts["imageCount"] =
            media.items()?.size.toString().toRequestBody()
        val receipt = Receipt(scanResults)
        receipt.isScreen = isScreen
        val receiptJson = Gson().toJson(receipt)
        // The encoded text, not the raw JSON, is both sent and signed, so the two must stay the
        // same string.
        val encodedJson = URLEncoder.encode(receiptJson)
        parts["receipt"] = encodedJson.toRequestBody()
        parts["blinkReceiptID"] =
            (scanResults.blinkReceiptId().orEmpty()).toRequestBody()
        media.items()?.forEachIndexed { index, file ->
            val fileName = "i${index}_${file.name}"
            val fileNameKey = KEY_FILE_NAME + index
            parts[fileNameKey] = fileName.toRequestBody()

            val newImageFile = File(file.parent, fileName)
            file.renameTo(newImageFile)

            // The part key carries the file name for the multipart header
            val fileKey = KEY_FILE + index + "\"; filename=\"" + fileName
            parts[fileKey] = newImageFile.asRequestBody("image/jpg".toMediaType())

        }
        // The order matters: member ID, then the secret, then the encoded receipt JSON, all hashed
        // to MD5.
        var sig: String = mySettings.memberId + Configuration.SECRET_KEY + encodedJson
        sig = EncryptionUtils.getHashMd5FromString(sig)
        parts["sig"] = sig.toRequestBody()
        Log.d("Scan View Model", "Upload receipt created: $parts")
        val uploadReceipt = apiService.uploadReceipt(parts)
        uploadReceipt.observeForever { apiResponse ->
            Log.d("Scan view model", "$apiResponse")
            _receiptResult.postValue(apiResponse)

            //Deleting temp image files
            media.items()?.forEachIndexed { index, file ->
                val fileName = "i${index}_${file.name}"
                // Names are rebuilt exactly as in the upload loop, so the renamed files are found
                // only if items() returns the same files in the same order.
                val newImageFile = File(file.parent, fileName)
                newImageFile.delete()
            }
        }
    }
}
