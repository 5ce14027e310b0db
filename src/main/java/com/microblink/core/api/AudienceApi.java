package com.microblink.core.api;

import com.microblink.core.internal.services.SearchByAudienceUser;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for audience lookups and form posts
 */
public interface AudienceApi {

    /**
     * <p>
     * searchByAudience - Looks up the user with the given user_id.
     * </p>
     *
     * @param url  is a url of call
     * @param id   is the identifier of the user, sent as user_id
     * @param lat  is a latitude sent with the request
     * @param lng  is a longitude sent with the request
     * @return the audience search result for the user
     */
    @GET
    Call<SearchByAudienceUser> searchByAudience(@Url String url, @Query("user_id") String id, @Query("latitude") Double lat, @Query("longitude") Double lng);

    /**
     * <p>
     * postForm - Posts a url-encoded form.
     * </p>
     *
     * @param url       is a url of call
     * @param formParts is a map of key value pairs sent as form fields
     * @return Response Body as String
     */
    @FormUrlEncoded
    @POST
    Call<String> postForm(@Url String url, @FieldMap Map<String, String> formParts);

    /**
     * <p>
     * postFormWithPromotions - Posts a url-encoded form together with promotion slugs.
     * </p>
     *
     * @param url       is a url of call
     * @param formParts is a map of key value pairs sent as form fields
     * @param slugs     is a list of promotion slugs, sent as promotion_slugs[] fields
     * @return Response Body as String
     */
    @FormUrlEncoded
    @POST
    Call<String> postFormWithPromotions(@Url String url, @FieldMap Map<String, String> formParts, @Field("promotion_slugs[]") List<String> slugs);

}
