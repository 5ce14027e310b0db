package com.microblink.internal.services.logs;

import com.google.android.gms.tasks.Task;
import com.microblink.core.internal.services.ProductIntelLookupResults;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Uploads a scan's product intelligence exchanges for debugging.
 */
public interface LoggingService {
    Task<String> intelligence(Executor executor, String requestId, List<ProductIntelLookupResults> responses);
}
