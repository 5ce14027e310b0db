/*
 * Sends promotion-related HTTP calls through the shared ServiceGenerator singleton and Retrofit,
 * and turns each outcome into a return value rather than a thrown exception. promotions posts a
 * query's parameters and slugs and wraps the reply in a Promotions object stamped with the status
 * code, channel, raw body, sent fields and call duration. debug takes such a Promotions object and
 * posts its raw body, together with the JSON-encoded fields, as a form to a log endpoint. search
 * looks up an audience user, with coordinates when given. Each call uses execute(), so it blocks
 * the calling thread until the response arrives.
 */
package com.microblink.core.internal.services;

import com.microblink.core.LatLng;
import com.microblink.core.api.AudienceApi;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.SurveyResponseMapper;
import com.microblink.logcat.LogcatManager;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Response;

public final class PromotionServiceImpl
    implements PromotionService {

  public SurveyResponseMapper mapper = new SurveyResponseMapper();

  /**
   * Never throws: returns a fixed success text, the server's error message on a non-2xx reply, or
   * the exception's toString when anything in the try block fails.
   */
  @Override public String debug(
      int code,
      Map<String, String> fields,
      Promotions promotions,
      String blinkReceiptId,
      long duration) {
    Response<String> response;
    try {
      // A LinkedHashMap keeps the form fields in the order they are put.
      Map<String, String> params = new LinkedHashMap<>();
      params.put("debugger", String.valueOf(true));
      params.put("source", "android");
      // When the id is null or empty the key is left out entirely rather than sent blank.
      if (!StringUtils.isNullOrEmpty(blinkReceiptId)) {
        params.put("blink_receipt_id", blinkReceiptId);
      }
      params.put("status_code", String.valueOf(code));
      params.put("duration", String.valueOf(duration));
      String request = null;
      // Only a non-empty map is encoded with the shared Gson, e.g. {"a":"1"}; otherwise request
      // stays null and the placeholder text is sent instead.
      if (!CollectionUtils.isNullOrEmpty(fields)) {
        request = SerializationUtils.gson.toJson(fields);
      }
      params.put("request", StringUtils.isNullOrEmpty(request) ? "no requests found!" : request);
      // A null promotions argument throws here inside the try, so the caller gets the exception
      // text back instead of a crash.
      String raw = promotions.raw();
      params.put("response", StringUtils.isNullOrEmpty(raw) ? "no response found!" : raw);
      response = ServiceGenerator.getInstance()
          .createService(AudienceApi.class)
          .postForm("https://licensing.scanservice.example/api/debugs/pvp_logs", params)
          .execute();
      if (!response.isSuccessful()) {
        return ServiceGenerator.getInstance().errorMessage(response.errorBody());
      }
      return "promotion logs successful!";
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
      return e.toString();
    }
  }

  /**
   * Has three outcomes besides an exception: a decoded body, an empty-body result with placeholder
   * raw text, or a non-success result carrying only metadata and the error message. Any exception
   * is logged and null is returned, so callers must handle null.
   */
  @Override public Promotions promotions(String channel, PromotionQuery query) {
    Response<String> response;
    try {
      Map<String, String> parameters = query.parameters();
      response = ServiceGenerator.getInstance()
          .createService(AudienceApi.class)
          .postFormWithPromotions("https://pvp-api.scanservice.example/api/v2/promotions/validate_receipt",
              parameters,
              query.slugs())
          .execute();
      int code = response.code();
      // Computed before branching so every non-exception result carries the call duration.
      long duration = ServiceGenerator.getInstance().duration(response.raw());
      if (response.isSuccessful()) {
        String body = response.body();
        if (!StringUtils.isNullOrEmpty(body)) {
          // Gson fills only the serialized fields; the transient ones are skipped, so they are set
          // afterwards through the chained setters.
          Promotions promotions = SerializationUtils.gson.fromJson(body, Promotions.class);
          return promotions
              .code(code)
              .id(channel)
              .raw(body)
              .fields(parameters)
              .duration(duration);
        }
        return new Promotions()
            .code(code)
            .id(channel)
            .fields(parameters)
            .raw("unable to decode raw body")
            .message(ServiceGenerator.getInstance().errorMessage(response.errorBody()))
            .duration(duration);
      }
      return new Promotions()
          .code(code)
          .fields(parameters)
          .id(channel)
          .duration(duration)
          .message(ServiceGenerator.getInstance().errorMessage(response.errorBody()));
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }
    return null;
  }

  /**
   * Returns the decoded body, or null after logging when the reply is not successful or the call
   * throws.
   */
  @Override public SearchByAudienceUser search(String audienceUserId, LatLng latLng) {
    try {
      // Boxed Double lets a missing location be passed on as null instead of 0.0.
      Double latitude;
      Double longitude;
      if (latLng != null) {
        latitude = latLng.latitude;
        longitude = latLng.longitude;
      } else {
        longitude = null;
        latitude = null;
      }
      Response<SearchByAudienceUser> response = ServiceGenerator.getInstance()
          .createService(AudienceApi.class)
          .searchByAudience("https://pvp-api.scanservice.example/api/v2/promotions/search_by_audience_user",
              audienceUserId,
              latitude,
              longitude)
          .execute();
      if (response.isSuccessful()) {
        return response.body();
      }
      LogcatManager.event()
          .debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }
    return null;
  }
}
