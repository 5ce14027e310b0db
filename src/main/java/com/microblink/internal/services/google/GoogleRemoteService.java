package com.microblink.internal.services.google;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Google Places text and nearby search.
 */
public interface GoogleRemoteService {
    @GET
    Call<GoogleLookupResponse> lookUpStore(@Url String url, @Query("query") String query, @Query("key") String key,
                                           @QueryMap Map<String, String> parameters);

    @GET
    Call<NearbySearchResults> lookupByLocation(@Url String url, @Query("key") String key, @Query("location") String location,
                                               @Query("radius") Integer radius, @QueryMap Map<String, String> parameters);
}
