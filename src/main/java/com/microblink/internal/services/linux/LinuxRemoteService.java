package com.microblink.internal.services.linux;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The cloud OCR endpoint: a multipart upload of one frame with its receipt id, index, SDK
 * version, checksum, country, package, frame kind and banner.
 */
public interface LinuxRemoteService {
    @Multipart
    @POST
    Call<String> recognize(@Url String url,
                           @Part MultipartBody.Part image,
                           @Part("blink_receipt_id") RequestBody blinkReceiptId,
                           @Part("frame_index") RequestBody frameIndex,
                           @Part("version") RequestBody version,
                           @Part("checksum") RequestBody checksum,
                           @Part("country_code") RequestBody countryCode,
                           @Part("package_name") RequestBody packageName,
                           @Part("google_vision") RequestBody googleVision,
                           @Part("banner_id") RequestBody bannerId);
}
