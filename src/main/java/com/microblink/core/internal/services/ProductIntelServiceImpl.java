/*
 * Runs product lookups on a caller-supplied executor and reports every outcome as a
 * ProductIntelLookupResults instead of failing the task with an exception. search checks
 * authorization with the context and API key, buildRequestParams flattens each LookupSearch into
 * indexed form keys, a Retrofit call sends them synchronously on that executor, and a non-empty
 * body is parsed with Gson. The seven-argument search delegates with qsr set to false. Exceptions,
 * HTTP failures and empty bodies come back as result objects that carry a throwable, plus the
 * status code and sent parameters where the response was received.
 */
package com.microblink.core.internal.services;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.PricingUtils;
import com.microblink.core.internal.SerializationUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TasksCompat;
import com.microblink.logcat.LogcatManager;
import com.microblink.security.Protections;

import java.util.Objects;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import retrofit2.Response;

public final class ProductIntelServiceImpl implements ProductIntelService {
    public final Context context;
    public final String apiKey;

    /**
     * requireNonNull throws a NullPointerException here if context is null; apiKey is stored
     * without a check and used only in the authorization step.
     */
    public ProductIntelServiceImpl(Context context, String apiKey) {
        this.context = Objects.requireNonNull(context);
        this.apiKey = apiKey;
    }

    @Override
    public Task<ProductIntelLookupResults> search(Executor executor, List<LookupSearch> searches, int bannerId, String zipCode, String countryCode, boolean performFuzzy, boolean accountLinking) {
        return search(executor, searches, bannerId, zipCode, countryCode, performFuzzy, accountLinking, false);
    }

    /**
     * Builds an unordered HashMap of form fields. banner_id, account_linking and qsr are always
     * present. zip_code and country_code appear only when non-empty, and perform_fuzzy is sent as
     * "1" only when true, never as "0". searches must not be null; search checks this first, but
     * direct callers must check it themselves.
     */
    public final Map<String, String> buildRequestParams(List<LookupSearch> searches, int bannerId, String zipCode, String countryCode, boolean performFuzzy, boolean accountLinking, boolean qsr) {
        Map<String, String> parameters = new HashMap<>();
        // Locale.US keeps the digits and decimal points ASCII whatever the device locale.
        parameters.put("banner_id", String.format(Locale.US, "%d", bannerId));
        if (!StringUtils.isNullOrEmpty(zipCode)) {
            parameters.put("zip_code", zipCode);
        }
        if (!StringUtils.isNullOrEmpty(countryCode)) {
            parameters.put("country_code", countryCode);
        }
        if (performFuzzy) {
            parameters.put("perform_fuzzy", "1");
        }
        parameters.put("account_linking", Boolean.toString(accountLinking));

        parameters.put("qsr", Boolean.toString(qsr));

        // Keys use the search's position in the list, so result indexes can be matched back to
        // requests. For example, the second search with description "MILK" gives
        // products[1][rsd]=MILK.
        for (int i = 0; i < searches.size(); i++) {
            LookupSearch search = searches.get(i);
            String description = search.description();
            if (!StringUtils.isNullOrEmpty(description)) {
                String _description = description;
                parameters.put(String.format(Locale.US, "products[%d][rsd]", i), _description);
            }
            if (!StringUtils.isNullOrEmpty(search.productNumber())) {
                String _rpn = search.productNumber();
                parameters.put(String.format(Locale.US, "products[%d][rpn]", i), _rpn);
            }
            Float _unitPrice = search.unitPrice();
            // A null or zero unit price leaves the key out; other values are rounded to two
            // decimals, for example 3.456 becomes "3.46".
            if (_unitPrice != null && _unitPrice != 0) {
                parameters.put(String.format(Locale.US, "products[%d][unit_price]", i), String.format(Locale.US, "%.2f", _unitPrice));
            }
            Float _fullPrice = search.fullPrice();
            // A full price is sent only when PricingUtils.valid accepts it.
            if (_fullPrice != null && PricingUtils.valid(_fullPrice)) {
                parameters.put(String.format(Locale.US, "products[%d][full_price]", i), String.format(Locale.US, "%.2f", _fullPrice));
            }
            float rsdConf = search.rsdConfidence();
            // A confidence of exactly 0 is treated as not set and leaves the key out, for
            // rpn_confidence too.
            if (rsdConf != 0) {
                parameters.put(String.format(Locale.US, "products[%d][rsd_confidence]", i), String.format(Locale.US, "%.2f", rsdConf));
            }
            float rpnConf = search.rpnConfidence();
            if (rpnConf != 0) {
                parameters.put(String.format(Locale.US, "products[%d][rpn_confidence]", i), String.format(Locale.US, "%.2f", rpnConf));
            }
            String rsdPrefix = search.rsdPrefix();
            if (!StringUtils.isNullOrEmpty(rsdPrefix)) {
                parameters.put(String.format(Locale.US, "products[%d][rsd_prefix]", i), rsdPrefix);
            }
            String rsdPostfix = search.rsdPostfix();
            if (!StringUtils.isNullOrEmpty(rsdPostfix)) {
                parameters.put(String.format(Locale.US, "products[%d][rsd_postfix]", i), rsdPostfix);
            }

            if (!CollectionUtils.isNullOrEmpty(search.subProductsRsd())) {
                // j advances even for empty entries, so subproduct indexes keep their list
                // positions: ["A", "", "C"] sends [0] and [2] only.
                int j = 0;
                for (String subproduct : search.subProductsRsd()) {
                    if (!StringUtils.isNullOrEmpty(subproduct)) {
                        parameters.put(String.format(Locale.US, "products[%1$d][subproducts][%2$d][rsd]", i, j), subproduct);
                    }
                    j++;
                }
            }
            // Sent for every search, so each index has at least one key even when all its other
            // fields are empty.
            parameters.put(String.format(Locale.US, "products[%d][has_weight]", i), Boolean.toString(search.hasWeight()));
        }

        return parameters;
    }

    @Override
    public Task<ProductIntelLookupResults> search(Executor executor, List<LookupSearch> searches, int bannerId, String zipCode, String countryCode, boolean performFuzzy, boolean accountLinking, boolean qsr) {
        // The whole lookup, including the blocking network call, runs on the given executor.
        return TasksCompat.INSTANCE.call(executor, () -> {
            try {
                // When authorization fails, an empty results object comes back and no request is
                // sent.
                boolean authorized = Protections.checkProductIntel(context, apiKey);
                if (!authorized) {
                    LogcatManager.event().debug(() -> "Unauthorized access to product intel service!");
                    return new ProductIntelLookupResults();
                }
                if (CollectionUtils.isNullOrEmpty(searches)) {
                    LogcatManager.event().debug(() -> "look up searches null or empty");
                    return new ProductIntelLookupResults();
                }
                // The same map is attached to every outcome below, so callers can see what was
                // sent.
                final Map<String, String> parameters = buildRequestParams(searches, bannerId, zipCode, countryCode, performFuzzy, accountLinking, qsr);

                String versionUrl = "https://licensing.vendor.example/api/products/product_intelligence_lookup";
                Response<String> response = ServiceGenerator.getInstance()
                        .createService(ProductIntelServices.class)
                        .execute(versionUrl, parameters)
                        .execute();

                long duration = ServiceGenerator.getInstance().duration(response.raw());
                int responseCode = response.code();

                // Retrofit counts only 2xx status codes as successful.
                if (response.isSuccessful()) {
                    String body = response.body();

                    // A non-empty body is parsed straight into ProductIntelResults, and the raw
                    // text, status, parameters and duration are kept alongside it.
                    if (!StringUtils.isNullOrEmpty(body)) {
                        ProductIntelResults results  = SerializationUtils.gson.fromJson(body, ProductIntelResults.class);
                        return new ProductIntelLookupResults(results)
                                .raw(body)
                                .statusCode(responseCode)
                                .parameters(parameters)
                                .duration(duration);
                    } else {
                        // A successful status with an empty body is still reported as an error
                        // with a throwable.
                        String errMessage = ServiceGenerator.getInstance().errorMessage(response.errorBody());

                        return new ProductIntelLookupResults()
                                .statusCode(responseCode)
                                .parameters(parameters)
                                .throwable(new Throwable(errMessage))
                                .raw("response body couldn't be consumer")
                                .duration(duration);
                    }
                } else {
                    // For non-2xx responses the error text comes from errorBody, and no raw body
                    // is set.
                    String errMessage = ServiceGenerator.getInstance().errorMessage(response.errorBody());
                    return new ProductIntelLookupResults()
                            .throwable(new Throwable(errMessage))
                            .statusCode(responseCode)
                            .parameters(parameters)
                            .duration(duration);
                }
            } catch (Exception e) {
                // Any exception from the authorization check, network I/O or JSON parsing ends
                // here; the result carries only the throwable, with no status code or parameters.
                LogcatManager.event().exception(() -> e);
                return new ProductIntelLookupResults().throwable(e);
            }
        });
    }
}
