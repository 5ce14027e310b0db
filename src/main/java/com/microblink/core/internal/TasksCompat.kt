/*
 * Runs a Callable on an executor and returns its outcome as a Play services Task. The shorter
 * overloads default to the IO executor and the no-op LogEvent.NONE.
 */
package com.microblink.core.internal

import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.microblink.logcat.LogEvent
import java.util.concurrent.Callable
import java.util.concurrent.Executor

@Keep
internal object TasksCompat {
    fun <T : Any?> call(callable: Callable<T>): Task<T> {
        return call(ExecutorSupplier.getInstance().io(), callable)
    }

    fun <T : Any?> call(executor: Executor, callable: Callable<T>): Task<T> {
        return call(executor, callable, LogEvent.NONE)
    }

    fun <T : Any?> call(
        executor: Executor,
        callable: Callable<T>,
        event: LogEvent
    ): Task<T> {
        val taskCompletionSource = TaskCompletionSource<T>()
        // The method returns at once, and the task completes later on the executor's thread.
        executor.execute {
            runCatching {
                val result = callable.call()
                event.debug { "task results $result" }
                taskCompletionSource.setResult(result)
            }.onFailure {
                event.exception { it }
                // Every Throwable, including Errors, is wrapped in a new Exception, so the
                // original is available as the cause.
                taskCompletionSource.setException(Exception(it))
            }
        }
        return taskCompletionSource.task
    }
}
