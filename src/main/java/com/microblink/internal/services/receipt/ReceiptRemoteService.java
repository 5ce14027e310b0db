package com.microblink.internal.services.receipt;

import com.microblink.internal.services.duplicates.DuplicateSearchResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The receipt-images endpoint: one frame with its descriptor fields.
 */
public interface ReceiptRemoteService {
    @Multipart
    @POST
    Call<String> images(@Url String url,
                        @Part MultipartBody.Part image,
                        @Part("receipt_images[index]") RequestBody index,
                        @Part("receipt_images[confidence]") RequestBody confidence,
                        @Part("receipt_images[blink_receipt_id]") RequestBody id,
                        @Part("receipt_images[blur_score]") RequestBody blurScore,
                        @Part("receipt_images[blurry]") RequestBody blurry,
                        @Part("receipt_images[not_receipt]") RequestBody notReceipt,
                        @Part("receipt_images[screen]") RequestBody screen);

    @FormUrlEncoded
    @POST("/api/receipts/duplicate_search_v2")
    Call<DuplicateSearchResponse> duplicateSearch(@FieldMap Map<String, String> parameters);
}
