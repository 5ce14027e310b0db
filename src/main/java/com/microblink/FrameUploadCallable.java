/*
 * Sends one frame image and its descriptor values to a remote receipt-images endpoint as a
 * multipart request and reports the outcome as a FrameUploadStatus. call() reads the file and
 * descriptor values from the FrameUpload, builds one file part plus seven text parts and executes
 * the request synchronously. Success, an error response and any thrown exception each become a
 * status object instead of propagating.
 */
package com.microblink;

import androidx.annotation.NonNull;

import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.internal.services.receipt.ReceiptRemoteService;
import com.microblink.logcat.LogcatManager;

import java.io.File;
import java.util.concurrent.Callable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Uploads a single frame together with its descriptor fields.
 */
final class FrameUploadCallable implements Callable<FrameUploadStatus> {
    @NonNull
    private final FrameUpload data;

    public FrameUploadCallable(@NonNull FrameUpload data) {
        this.data = data;
    }

    /**
     * Index is sent one-based as index() + 1, so a frame without a descriptor (index -1) is sent
     * as "0".
     */
    @Override
    public FrameUploadStatus call() {
        try {
            // prepare file part
            final File file = data.file();
            final MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                    "receipt_images[image]",
                    file.getName(),
                    RequestBody.create(file, ServiceUtils.MULTI_MEDIA_TYPE));

            // prepare frame descriptor fields
            final String index = Integer.toString(data.index() + 1);
            final String confidence = Float.toString(0f);
            // A null or empty id is sent as an empty part, so every field is present in the
            // request.
            String id = data.id();
            if (StringUtils.isNullOrEmpty(id)) {
                id = "";
            }
            final String blurScore = Float.toString(data.blurScore());
            final String blurry = Boolean.toString(data.isBlurry());
            final String notReceipt = Boolean.toString(data.notReceipt());
            final String screen = Boolean.toString(data.isScreen());

            // execute request
            final ReceiptRemoteService receiptService =
                    ServiceGenerator.getInstance().createService(ReceiptRemoteService.class);
            // The text parts are passed positionally after the file in a fixed order: index,
            // confidence, id, blur score, blurry, not-receipt, screen.
            final Call<String> call = receiptService.images("https://receipts.example/api/receipt_images",
                    filePart,
                    RequestBody.create(index, ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(confidence, ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(id, ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(blurScore, ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(blurry, ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(notReceipt, ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(screen, ServiceUtils.MULTI_MEDIA_TYPE));
            // execute() blocks the calling thread until the response or a failure arrives.
            final Response<String> response = call.execute();
            if (response.isSuccessful()) {
                final String body = response.body();
                // A null success body is reported as an empty string.
                return new FrameUploadStatus(data, true, body == null ? "" : body);
            } else {
                final String error = ServiceUtils.errorMessage(response.errorBody());
                return new FrameUploadStatus(data, false, error);
            }
        } catch (Exception e) {
            // Any exception, from reading the file to the network call, is logged and becomes a
            // failed status carrying its toString() text.
            LogcatManager.event().exception(() -> e);
            return new FrameUploadStatus(data, false, e.toString());
        }
    }
}
