package unnamed

import com.google.android.gms.tasks.Task

/** Runs one App Check token request. */
interface AppCheckTokenExecutor {
    fun execute(): Task<String>
}
