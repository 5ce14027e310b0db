package com.microblink.core.api;

import com.microblink.core.internal.services.EReceipt;
import com.microblink.core.internal.services.ReceiptInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Interface for specifying E-Receipt endpoints for Retrofit
 */
public interface ReceiptApi {

    /**
     * <p>
     * aggregatedReceiptData - Fetches aggregated E-Receipt data.
     * </p>
     *
     * @param valuesMap is a map of query parameters and their values
     * @return The Response Body as a list of EReceipts
     */
    @GET("api/e_receipts/aggregated_data")
    Call<List<EReceipt>> aggregatedReceiptData(@QueryMap Map<String, String> valuesMap);

    /**
     * <p>
     * info - Fetches receipt information from the given url.
     * </p>
     *
     * @param url is a url of call
     * @return The Response Body as the ReceiptInfo
     */
    @GET
    Call<ReceiptInfo> information(@Url String url);

    /**
     * <p>
     * frame - Fetches the E-Receipt frame from the given url.
     * </p>
     *
     * @param url is a url of call
     * @return The raw Response Body of the frame
     */
    @GET
    Call<ResponseBody> frame(@Url String url);
}
