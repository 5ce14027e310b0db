/*
 * Fetches business details for a tax id from the ABN host over Retrofit, either queued with a
 * callback or blocking, and turns the text body into an ABNResponse with Gson. Every call made is
 * kept in calls so that cancel can stop them together. A throw while building the call, a network
 * error, a non-success status, or an empty or unparsable body each end in the shared EMPTY
 * response rather than null or a thrown exception.
 */
package com.microblink.internal.services.abn;

import com.microblink.OnCompleteListener;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.logcat.LogcatManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ABNServiceImpl implements ABNLookupService {

  private static final String ABN_HOST_API = "https://abn.business.gov.au/json/AbnDetails.aspx?callback=callback";
  /**
   * One shared instance handed out on every failure, so callers receive the same object each time.
   */
  private static final ABNResponse EMPTY = new ABNResponse();
  /**
   * Collects every call made by enqueue and execute; cancel passes the whole list to
   * ServiceUtils.cancel.
   */
  private final List<Call<?>> calls = new ArrayList<>();

  @Override
  public void cancel() {
    ServiceUtils.cancel(calls);
  }

  @Override
  public void enqueue(String apiKey, String taxId, OnCompleteListener<ABNResponse> listener) {
    try {
      final Call<String> call = ServiceGenerator.getInstance()
          .createService(ABNRemoteService.class)
          .fetchBusiness(ABN_HOST_API, apiKey, taxId);

      calls.add(call);

      call.enqueue(new Callback<String>() {
        @Override
        public void onFailure(Call<String> call, Throwable t) {
          // A cancelled call returns without notifying the listener, so after cancel a listener
          // may never hear back.
          if (call.isCanceled()) {
            return;
          }

          LogcatManager.event().exception(() -> t);
          listener.onComplete(EMPTY);
        }

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
          if (response.isSuccessful()) {
            // This outer try also catches exceptions thrown by listener.onComplete; they are
            // logged and not passed on.
            try {
              ABNResponse data = null;
              final String body = response.body();

              if (!StringUtils.isNullOrEmpty(body)) {
                // The wrapper is cut between the first '(' and the last ')': for callback({"a":1})
                // that leaves {"a":1}. If no ')' exists, lastIndexOf gives -1, substring throws,
                // and the catch leaves data null so EMPTY is sent.
                try {
                  // the body is JSONP; strip the callback wrapper to get the JSON
                  final String data_json = body.substring(
                      body.indexOf("(") + 1,
                      body.lastIndexOf(")")
                  );

                  data = SerializationUtils.gson.fromJson(data_json, ABNResponse.class);
                } catch (Exception e) {
                  LogcatManager.event().exception(() -> e);
                }
              }

              listener.onComplete(data == null ? EMPTY : data);
            } catch (Exception e) {
              LogcatManager.event().exception(() -> e);
            }
            return;
          }

          LogcatManager.event().debug(() -> ServiceUtils.errorMessage(response.errorBody()));

          listener.onComplete(EMPTY);
        }
      });
    } catch (Exception e) {
      // Reached when creating or enqueueing the call throws; the listener then gets EMPTY at once,
      // on the calling thread.
      LogcatManager.event().exception(() -> e);
      listener.onComplete(EMPTY);
    }
  }

  @Override
  public ABNResponse execute(String apiKey, String taxId) {
    try {
      final Call<String> call = ServiceGenerator.getInstance()
          .createService(ABNRemoteService.class)
          .fetchBusiness(ABN_HOST_API, apiKey, taxId);

      calls.add(call);

      // Blocks the calling thread until the HTTP response arrives.
      Response<String> response = call.execute();

      if (response.isSuccessful()) {
        ABNResponse data = null;
        final String body = response.body();

        if (!StringUtils.isNullOrEmpty(body)) {
          // Same wrapper stripping as in enqueue; a body without ')' throws here and is logged,
          // leaving data null so EMPTY is returned.
          try {
            // the body is JSONP; strip the callback wrapper to get the JSON
            final String data_json = body.substring(
                body.indexOf("(") + 1,
                body.lastIndexOf(")")
            );

            data = SerializationUtils.gson.fromJson(data_json, ABNResponse.class);
          } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
          }
        }

        return data == null ? EMPTY : data;
      } else {
        LogcatManager.event().debug(() -> ServiceUtils.errorMessage(response.errorBody()));
      }
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }

    return EMPTY;
  }
}
