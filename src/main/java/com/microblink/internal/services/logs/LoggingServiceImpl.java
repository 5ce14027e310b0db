/*
 * Runs a ProductIntelLoggingCallable for the given request id and results on the supplied
 * executor, and returns a Task that completes with the callable's status string.
 */
package com.microblink.internal.services.logs;

import com.google.android.gms.tasks.Task;
import com.microblink.core.internal.TasksCompat;
import com.microblink.core.internal.services.ProductIntelLookupResults;

import java.util.List;
import java.util.concurrent.Executor;

public final class LoggingServiceImpl implements LoggingService {

    @Override
    public Task<String> intelligence(
            Executor executor,
            String requestId,
            List<ProductIntelLookupResults> responses) {
        return TasksCompat.INSTANCE.call(executor, new ProductIntelLoggingCallable(requestId, responses));
    }
}
