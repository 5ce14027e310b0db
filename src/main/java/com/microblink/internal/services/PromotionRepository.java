/*
 * Runs promotion-service calls as Tasks on an executor the caller supplies. debug forwards a
 * promotions object, using an empty map and an empty id when those are missing. qualified builds a
 * PromotionQuery from the scan details, reduces slugs to their ids, and narrows the activations
 * with a filter keyed on the slug values. It then adds the SDK's client user id and license key
 * before asking the service for qualifying promotions.
 */
package com.microblink.internal.services;

import com.google.android.gms.tasks.Task;
import com.microblink.BlinkReceiptSdk;
import com.microblink.Slug;
import com.microblink.core.Activation;
import com.microblink.core.DateTime;
import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.StringType;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TasksCompat;
import com.microblink.core.internal.TypeValueUtils;
import com.microblink.core.internal.services.ActivationFilter;
import com.microblink.core.internal.services.PromotionQuery;
import com.microblink.core.internal.services.PromotionService;
import com.microblink.core.internal.services.PromotionServiceImpl;
import com.microblink.core.internal.services.Promotions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class PromotionRepository {
    private final PromotionService service;

    /**
     * Uses the default service implementation; the private constructor accepts any
     * PromotionService.
     */
    public PromotionRepository() {
        this(new PromotionServiceImpl());
    }

    private PromotionRepository(final PromotionService service) {
        this.service = service;
    }

    public Task<String> debug(final Executor executor, final Promotions promotions) {
        // fields and id are read on the calling thread before the task is scheduled, while code,
        // duration and the promotions object are read inside the task.
        final Map<String,String> fields = promotions.fields();
        final String id = promotions.id();

        return TasksCompat.INSTANCE.call(executor, () ->
                service.debug(promotions.code(),
                        CollectionUtils.isNullOrEmpty(fields) ? new HashMap<>() : fields,
                        promotions, StringUtils.isNullOrEmpty(id) ? "" : id,
                        promotions.duration()));
    }

    public Task<Promotions> qualified(final Executor executor, final String userId,
                                      final DateTime dateTime, final StringType time,
                                      final int duration, final StringType customerId,
                                      final StringType barcode, final FloatType min,
                                      final FloatType max, final List<Product> products,
                                      final List<Slug> slugs, final List<Activation> activations,
                                      boolean debug) {

        return TasksCompat.INSTANCE.call(executor, () -> {
            // slugIds stays null, not empty, when no slugs are given, and SlugMapper also drops
            // slugs whose id is null or empty.
            final List<String> slugIds = !CollectionUtils.isNullOrEmpty(slugs)
                    ? new SlugMapper().transform(slugs) : null;

            List<Activation> pvpActivations = null;
            if (!CollectionUtils.isNullOrEmpty(activations)) {
                final List<String> ids = new ArrayList<>();
                // Unlike slugIds, this list keeps every slug value, empty ones included; with no
                // slugs the filter receives an empty list.
                if (!CollectionUtils.isNullOrEmpty(slugs)) {
                    for (final Slug v : slugs) {
                        ids.add(v.slug());
                    }
                }
                pvpActivations = new ActivationFilter(ids).filter(activations);
            }

            // min is passed straight through TypeValueUtils.value, while max becomes null when
            // absent. The last constructor argument is null here, and slugs, client user id,
            // license and activations are chained onto the query afterward.
            final PromotionQuery query = new PromotionQuery(
                    dateTime, TypeValueUtils.value(time), duration,
                    TypeValueUtils.value(customerId), TypeValueUtils.value(barcode),
                    TypeValueUtils.value(min), max != null ? Float.valueOf(TypeValueUtils.value(max)) : null,
                    products, debug, null);
            return service.promotions(userId, query.slugs(slugIds)
                    .clientUserId(BlinkReceiptSdk.clientUserId())
                    .license(BlinkReceiptSdk.webApiKey()).pvpActivations(pvpActivations));
        });
    }
}
