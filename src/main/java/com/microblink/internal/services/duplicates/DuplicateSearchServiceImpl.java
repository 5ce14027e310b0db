/*
 * Runs a duplicate-receipt search by flattening SearchParameters into a string map of request
 * fields and sending it through ReceiptRemoteService in a blocking call. parameters() decides
 * which fields go out: empty values are left out, products become indexed keys, and fraud data is
 * turned into one JSON string. execute returns the server's response whenever it has a body. It
 * returns the shared EMPTY response for a non-success status, a null body or any exception.
 */
package com.microblink.internal.services.duplicates;

import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.PricingUtils;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.internal.services.FraudMapper;
import com.microblink.internal.services.receipt.ReceiptRemoteService;
import com.microblink.logcat.LogcatManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

public final class DuplicateSearchServiceImpl implements DuplicateSearchService {

  /**
   * Returned for every failed search, so callers see the same instance each time.
   */
  private static final DuplicateSearchResponse EMPTY = new DuplicateSearchResponse();

  /**
   * A LinkedHashMap keeps the keys in the order they are added. Null or empty values are skipped,
   * except product_count and each product's quantity and price, which are always added.
   */
  private Map<String, String> parameters(SearchParameters parameters) {
    final Map<String, String> map = new LinkedHashMap<>();
    final String blinkReceiptId = parameters.blinkReceiptId();
    final String longTransactionId = TypeValueUtils.value(parameters.longTransactionId());

    if (!StringUtils.isNullOrEmpty(longTransactionId)) {
      map.put("long_transaction_id", longTransactionId);
    }

    if (!StringUtils.isNullOrEmpty(blinkReceiptId)) {
      map.put("blink_receipt_id", blinkReceiptId);
    }

    final String barcode = parameters.barcode();
    if (!StringUtils.isNullOrEmpty(barcode)) {
      map.put("barcode", barcode);
    }

    final StringType phoneNumber = parameters.phoneNumber();

    if (phoneNumber != null) {
      final String value = TypeValueUtils.value(phoneNumber);
      if (!StringUtils.isNullOrEmpty(value)) {
        map.put("phone_number", value);
      }
    }

    final StringType zipCode = parameters.zipCode();
    if (zipCode != null) {
      final String value = TypeValueUtils.value(zipCode);
      if (!StringUtils.isNullOrEmpty(value)) {
        map.put("zip_code", value);
      }
    }

    final FloatType total = parameters.total();
    if (total != null) {
      final float value = TypeValueUtils.value(total);

      // total is sent only when PricingUtils.valid accepts its value; otherwise the key is absent.
      if (PricingUtils.valid(value)) {
        map.put("total", String.valueOf(value));
      }
    }

    final StringType last4Cc = parameters.last4CreditCard();
    if (last4Cc != null) {
      final String value = TypeValueUtils.value(last4Cc);

      if (!StringUtils.isNullOrEmpty(value)) {
        map.put("last_4_cc", value);
      }
    }

    final StringType date = parameters.date();
    if (date != null) {
      final String value = TypeValueUtils.value(date);
      if (!StringUtils.isNullOrEmpty(value)) {
        map.put("purchased_date", value);
      }
    }

    final StringType time = parameters.time();
    if (time != null) {
      final String value = TypeValueUtils.value(time);
      if (!StringUtils.isNullOrEmpty(value)) {
        map.put("purchased_time_hh_mm", value);
      }
    }

    final StringType transactionId = parameters.transactionId();
    if (transactionId != null) {
      final String value = TypeValueUtils.value(transactionId);
      if (!StringUtils.isNullOrEmpty(value)) {
        map.put("transaction_id", value);
      }
    }

    final StringType cashierId = parameters.cashierId();
    if (cashierId != null) {
      final String value = TypeValueUtils.value(cashierId);
      if (!StringUtils.isNullOrEmpty(value)) {
        map.put("cashier_id", value);
      }
    }

    final StringType merchantName = parameters.merchantName();
    if (merchantName != null) {
      final String value = TypeValueUtils.value(merchantName);
      if (!StringUtils.isNullOrEmpty(value)) {
        map.put("merchant_name", value);
      }
    }

    final StringType registerId = parameters.registerId();
    if (registerId != null) {
      final String value = TypeValueUtils.value(registerId);
      if (!StringUtils.isNullOrEmpty(value)) {
        map.put("register_id", value);
      }
    }

    final List<Product> products = parameters.products();

    // A null list and an empty list both give 0, so product_count is "0" and no product keys
    // follow.
    final int itemsSize = !CollectionUtils.isNullOrEmpty(products) ? products.size() : 0;

    map.put("product_count", String.valueOf(itemsSize));

    if (itemsSize > 0) {
      // Product i adds products[i][rsd] and products[i][rpn] only when they are non-empty, and
      // always adds products[i][quantity] and products[i][price]; for i = 0 the first key is
      // products[0][rsd].
      for (int i = 0; i < itemsSize; i++) {
        // A product that throws is logged and the loop moves on to the next one. Keys already put
        // for that product stay in the map.
        try {
          final Product product = products.get(i);
          final String description = TypeValueUtils.value(product.description());
          if (!StringUtils.isNullOrEmpty(description)) {
            map.put(productKey(i, "rsd"), description);
          }

          final String productNumber = TypeValueUtils.value(product.productNumber());
          if (!StringUtils.isNullOrEmpty(productNumber)) {
            map.put(productKey(i, "rpn"), productNumber);
          }

          map.put(productKey(i, "quantity"), String.valueOf(TypeValueUtils.value(product.quantity())));

          final FloatType totalPrice = product.totalPrice();
          // A price that PricingUtils.valid rejects is sent as "0", so every product carries a
          // price key.
          if (PricingUtils.valid(totalPrice)) {
            map.put(productKey(i, "price"), String.valueOf(TypeValueUtils.value(totalPrice)));
          } else {
            map.put(productKey(i, "price"), "0");
          }
        } catch (Exception e) {
          LogcatManager.event().exception(() -> e);
        }
      }
    }

    // A failure in FraudMapper or Gson is logged and only drops fraud_data_json; the rest of the
    // map is still sent.
    try {
      final Map<String, String> fraudData = parameters.fraudData();

      if (fraudData != null) {
        // FraudMapper combines the screen flag, merchant confidence and merchant detection results
        // with fraudData. The mapped result goes out as a single JSON string under
        // fraud_data_json, but only when it is non-empty.
        final Map<String, Object> fraudReference = new FraudMapper(
                parameters.screenFound(),
                parameters.merchantConfidence(),
                parameters.merchantDetectionResults()
        ).transform(fraudData);

        if (!CollectionUtils.isNullOrEmpty(fraudReference)) {
          map.put("fraud_data_json", SerializationUtils.gson.toJson(fraudReference));
        }
      }
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }

    return map;
  }

  /**
   * Locale.US keeps the index in ASCII digits, so productKey(3, "price") gives products[3][price];
   * a null or empty key gives products[3][].
   */
  private String productKey(int currentItem, String key) {
    return String.format(
        Locale.US,
        "products[%d][%s]", currentItem,
        StringUtils.isNullOrEmpty(key) ? "" : key
    );
  }

  @Override
  public DuplicateSearchResponse execute(SearchParameters parameters) {
    try {
      final Map<String, String> map = parameters(parameters);
      // execute() blocks the calling thread. This call is not kept in any list, so nothing in this
      // class can cancel it.
      final Response<DuplicateSearchResponse> response = ServiceGenerator.getInstance()
          .createService(ReceiptRemoteService.class)
          .duplicateSearch(map)
          .execute();

      if (response.isSuccessful()) {
        final DuplicateSearchResponse duplicateSearchResponse = response.body();

        if (duplicateSearchResponse != null) {
          // A response flagged as an error is still returned to the caller; its message is only
          // logged.
          if (duplicateSearchResponse.error()) {
            LogcatManager.event().debug(() -> "duplicate search error message: " + duplicateSearchResponse.message());
          }

          return duplicateSearchResponse;
        }
      } else {
        LogcatManager.event().debug(() -> ServiceUtils.errorMessage(response.errorBody()));
      }
    } catch (Exception e) {
      LogcatManager.event().exception(() -> e);
    }

    return EMPTY;
  }
}
