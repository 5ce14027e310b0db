/*
 * Uploads one image frame with its receipt metadata to a remote recognizer and turns the reply
 * into a LinuxResponse. execute builds a checksum over the receipt id and current second, sends
 * the frame and metadata fields as one blocking multipart request, then parses the JSON body with
 * Gson. Each path, including a thrown error, hands a LinuxMessage describing the outcome to the
 * WorkerService before returning. Empty or failed replies and thrown errors return the interface's
 * EMPTY response. A body that carries an error message is returned with success set to false. The
 * native library is loaded once, when the class initializes.
 */
package com.microblink.internal.services.linux;

import android.content.Context;

import com.microblink.WorkerService;
import com.microblink.WorkerServiceImpl;
import com.microblink.core.internal.DateUtils;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.internal.LinuxMessage;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.logcat.LogcatManager;
import com.microblink.security.CryptoState;
import com.microblink.security.CryptoStateManager;

import java.nio.charset.StandardCharsets;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public final class LinuxServiceImpl implements LinuxService {

    static {
        // Runs once, at class initialization, so the native code is loaded before any instance
        // exists or any execute call is made.
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Receives one LinuxMessage per execute call, describing how that call ended.
     */
    private final WorkerService workerService;

    public LinuxServiceImpl(Context context) {
        // Only the application context is kept, so the service holds no reference to a
        // shorter-lived context that was passed in.
        this.workerService = new WorkerServiceImpl(context.getApplicationContext());
    }

    @Override
    public LinuxResponse execute(ByteFrame bytesFrame, MetaData metaData) {
        // Taken before the try so the catch block can also report which frame failed. The index
        // feeds the image file name and is also sent as its own form field.
        int recognitionIndex = metaData.nextFrameIndex();
        try {
            // Integer division keeps whole seconds only, so 12999 ms becomes 12.
            final long timestamp = DateUtils.nowInMilliseconds() / 1000;
            // The message is the receipt id, an ampersand, then the seconds; for example, id abc
            // at 12 s gives "abc&12".
            final String message = metaData.blinkReceiptId() + "&" + Math.round(timestamp);
            // Encrypted under the RECOGNIZER_API state. Because the seconds are part of the input,
            // the checksum changes from one second to the next even for the same receipt.
            final String checksum = CryptoStateManager.crypto().encrypt(
                    CryptoState.RECOGNIZER_API,
                    message.getBytes(StandardCharsets.UTF_8)
            );

            final byte[] array = bytesFrame.contents();
            final String fileName = bytesFrame.name(recognitionIndex, metaData);

            LinuxRemoteService service = ServiceGenerator.getInstance().createService(LinuxRemoteService.class);
            // Retrofit binds these parts by position, so their order must match the parameters of
            // LinuxRemoteService.recognize. execute() is synchronous and blocks this thread until
            // a reply arrives or an exception is thrown.
            Response<String> response = service.recognize(
                    "https://scan.api.example/parse_receipt.php",
                    MultipartBody.Part.createFormData(
                            "image",
                            fileName,
                            RequestBody.create(array, bytesFrame.type())
                    ),
                    RequestBody.create(metaData.blinkReceiptId(), ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(Integer.toString(recognitionIndex), ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(metaData.versionName(), ServiceUtils.MULTI_MEDIA_TYPE),
                    // encrypt gives null when the native crypto fails; the checksum then goes empty
                    RequestBody.create(checksum != null ? checksum : "", ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(metaData.countryCode(), ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(metaData.packageName(), ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(String.valueOf(0), ServiceUtils.MULTI_MEDIA_TYPE),
                    RequestBody.create(String.valueOf(metaData.bannerId()), ServiceUtils.MULTI_MEDIA_TYPE)
            ).execute();

            // Only a 2xx status reaches parsing; any other status falls through to the error-body
            // branch below.
            if (response.isSuccessful()) {
                final String responsePayload = response.body();
                // A 2xx reply with a null or empty body is reported with a fixed note and answered
                // with EMPTY, the same as a failure.
                if (StringUtils.isNullOrEmpty(responsePayload)) {
                    workerService.linux(new LinuxMessage(
                            metaData.blinkReceiptId(),
                            metaData.toJson(),
                            "Success response, but no body payload",
                            response.code(),
                            ServiceUtils.duration(response.raw()),
                            recognitionIndex,
                            array.length
                    ));
                    return EMPTY;
                }
                // Malformed JSON throws here and ends in the catch block, which returns EMPTY.
                final LinuxResponse result = SerializationUtils.gson.fromJson(responsePayload, LinuxResponse.class);
                final String errorMessage = result.error();
                // A non-empty error field marks the parsed result unsuccessful, but that result is
                // returned instead of EMPTY, so callers still see its other fields. The raw
                // payload is what goes to the worker.
                if (!StringUtils.isNullOrEmpty(errorMessage)) {
                    LogcatManager.event().debug(() -> errorMessage);
                    result.success(false);
                    workerService.linux(new LinuxMessage(
                            metaData.blinkReceiptId(),
                            metaData.toJson(),
                            responsePayload,
                            response.code(),
                            ServiceUtils.duration(response.raw()),
                            recognitionIndex,
                            array.length
                    ));
                    return result;
                }
                // The success flag is set here by the code and is not taken from the payload.
                result.success(true);
                workerService.linux(new LinuxMessage(
                        metaData.blinkReceiptId(),
                        metaData.toJson(),
                        responsePayload,
                        response.code(),
                        ServiceUtils.duration(response.raw()),
                        recognitionIndex,
                        array.length
                ));
                return result;
            }
            // For a non-2xx status, the error body text is both logged and sent as the message
            // detail.
            String errorMessage = ServiceUtils.errorMessage(response.errorBody());
            LogcatManager.event().debug(() -> errorMessage);
            workerService.linux(new LinuxMessage(
                    metaData.blinkReceiptId(),
                    metaData.toJson(),
                    errorMessage,
                    response.code(),
                    ServiceUtils.duration(response.raw()),
                    recognitionIndex,
                    array.length
            ));
            return EMPTY;
        } catch (Throwable throwable) {
            // Catches Throwable, Errors included, so failures in signing, sending or parsing end
            // here and do not reach the caller.
            LogcatManager.event().exception(() -> throwable);
            // -1 for code, duration and size marks that no response was received or measured.
            workerService.linux(new LinuxMessage(
                    metaData.blinkReceiptId(),
                    metaData.toJson(),
                    throwable.toString(),
                    -1,
                    -1L,
                    recognitionIndex,
                    -1L
            ));
            return EMPTY;
        }
    }
}
