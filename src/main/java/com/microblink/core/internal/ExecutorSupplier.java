/*
 * Hands out one lazily created shared instance that holds a cached thread pool for background
 * work. main() returns the Play Services main-thread executor. getInstance uses double-checked
 * locking on lock, with the volatile instance field.
 */
package com.microblink.core.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorSupplier {

    public static final Object lock = new Object();

    @Nullable
    public static volatile ExecutorSupplier instance;

    @NonNull
    public final Executor ioExecutor;

    @NonNull
    public static ExecutorSupplier getInstance() {
        ExecutorSupplier result = instance;
        if (result == null) {
            // Rechecking under the lock stops two threads that both saw null from each creating a
            // pool.
            synchronized (lock) {
                result = instance;
                if (result == null) {
                    result = new ExecutorSupplier();
                    instance = result;
                }
            }
        }
        return result;
    }

    public ExecutorSupplier() {
        ioExecutor = Executors.newCachedThreadPool();
    }

    @NonNull
    public Executor io() {
        return ioExecutor;
    }

    @NonNull
    public Executor main() {
        return TaskExecutors.MAIN_THREAD;
    }

}
