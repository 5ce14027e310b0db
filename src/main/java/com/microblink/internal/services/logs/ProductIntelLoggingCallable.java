/*
 * Flattens a list of product-intel lookup results into one form-field map and sends it in a single
 * blocking request to the logging remote service. call returns a short status string instead of
 * throwing: a fixed success text, the server's error body, or the text of a caught exception.
 */
package com.microblink.internal.services.logs;

import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.ProductIntelMapper;
import com.microblink.core.internal.services.ProductIntelLookupResults;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.logcat.LogcatManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Response;

public final class ProductIntelLoggingCallable implements Callable<String> {

    private final String id;
    private final List<ProductIntelLookupResults> responses;

    public ProductIntelLoggingCallable(String id, List<ProductIntelLookupResults> responses) {
        this.id = id;
        this.responses = responses;
    }

    @Override
    public String call() {
        try {
            // LinkedHashMap keeps the fields in the order the results were mapped.
            final Map<String, String> fields = new LinkedHashMap<>();
            // A null or empty list still sends a request, just with no fields.
            if (!CollectionUtils.isNullOrEmpty(responses)) {
                for (int i = 0; i < responses.size(); i++) {
                    // Each result is mapped with its list position i. If two results produce the
                    // same key, putAll keeps the later value.
                    fields.putAll(ProductIntelMapper.toParameters(responses.get(i), i, id));
                }
            }
            Response<String> response = ServiceGenerator.getInstance()
                    .createService(LoggingRemoteService.class)
                    .log(fields)
                    .execute();
            return response.isSuccessful()
                    ? "Product intel service log success!"
                    : ServiceUtils.errorMessage(response.errorBody());
        } catch (Exception e) {
            LogcatManager.event().exception(() -> e);
            return String.valueOf(e);
        }
    }
}
