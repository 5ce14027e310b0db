/*
 * Makes synchronous receipt-related calls through the shared ServiceGenerator and ReceiptApi. It
 * fetches aggregated results by sending indexed form fields, downloads a frame image as a Bitmap,
 * and loads receipt details by id. Each method returns the decoded body, or null after logging the
 * error message on a non-success reply or logging the exception when the call throws.
 */
package com.microblink.core.internal.services;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.microblink.core.api.ReceiptApi;
import com.microblink.logcat.LogcatManager;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ReceiptServiceImpl
    implements ReceiptService {

  /**
   * A null list throws while building the fields inside the try, so it is logged and null is
   * returned.
   */
  @Override public List<EReceipt> aggregateResults(List<AggregateRequest> requests) {
    Response<List<EReceipt>> response;
    try {
      Map<String, String> fields;
      // Builds the flat indexed form map that carries the whole list in one request.
      fields = buildAggregateParams(requests);
      response = ServiceGenerator.getInstance()
          .createService(ReceiptApi.class)
          .aggregatedReceiptData(fields)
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

  @Override public Bitmap frame(String url) {
    Response<ResponseBody> response;
    try {
      response = ServiceGenerator.getInstance().createService(ReceiptApi.class).frame(url).execute();
      if (response.isSuccessful()) {
        // BitmapFactory.decodeStream returns null when the bytes are not a decodable image.
        InputStream stream = response.body().byteStream();
        return BitmapFactory.decodeStream(stream);
      }
      LogcatManager.event()
          .debug(() -> ServiceGenerator.getInstance().errorMessage(response.errorBody()));
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }
    return null;
  }

  @Override public ReceiptInfo information(String blinkReceiptId) {
    Response<ReceiptInfo> response;
    try {
      // appendQueryParameter URL-encodes the id before it is added to the endpoint.
      String endpoint = Uri.parse("https://licensing.scanservice.example/api/debugs/blink_receipt_id")
          .buildUpon()
          .appendQueryParameter("blink_receipt_id", blinkReceiptId)
          .toString();
      response =
          ServiceGenerator.getInstance().createService(ReceiptApi.class).information(endpoint).execute();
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

  /**
   * Flattens the list into three keys per request. For example, two requests give six entries,
   * from ereceipt[0][blink_receipt_id] to ereceipt[1][order_number]. HashMap does not keep
   * insertion order, and null values are stored as they are.
   */
  public final Map<String, String> buildAggregateParams(List<AggregateRequest> requests) {
    Map<String, String> fields = new HashMap<>();
    for (int i = 0; i < requests.size(); i++) {
      AggregateRequest request = requests.get(i);
      fields.put(indexedKey(i, "blink_receipt_id"),
          request.blinkReceiptId());
      fields.put(indexedKey(i, "merchant_name"),
          request.merchantName());
      fields.put(indexedKey(i, "order_number"),
          request.orderNumber());
    }
    return fields;
  }

  public final String indexedKey(int index, String key) {
    // Locale.US keeps %d in ASCII digits whatever the device locale, e.g. index 3 gives
    // "ereceipt[3][merchant_name]".
    return String.format(Locale.US, "ereceipt[%d][%s]", index, key);
  }
}
