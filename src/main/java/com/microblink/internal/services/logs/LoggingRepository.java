/*
 * Passes product-intel logging requests straight to a LoggingService. That service is
 * LoggingServiceImpl unless another implementation is injected through the second constructor, and
 * its Task is returned with no added handling.
 */
package com.microblink.internal.services.logs;

import com.google.android.gms.tasks.Task;
import com.microblink.core.internal.services.ProductIntelLookupResults;

import java.util.List;
import java.util.concurrent.Executor;

public final class LoggingRepository {

    private final LoggingService service;

    public LoggingRepository() {
        this(new LoggingServiceImpl());
    }

    public Task<String> intelligence(Executor executor, String requestId, List<ProductIntelLookupResults> intelLookupResults) {
        return service.intelligence(executor, requestId, intelLookupResults);
    }

    public LoggingRepository(LoggingService service) {
        this.service = service;
    }
}
