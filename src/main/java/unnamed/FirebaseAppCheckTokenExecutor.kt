package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.FirebaseAppCheck
import java.util.concurrent.Executor

/** Requests the token from Firebase App Check with the given options. */
class FirebaseAppCheckTokenExecutor(
    private val options: AppCheckProviderConfig.Options,
    private val firebaseAppCheck: FirebaseAppCheck
) : AppCheckTokenExecutor {
    override fun execute(): Task<String> =
        firebaseAppCheck.getAppCheckToken(options.forceRefresh).onSuccessTask(Executor { it.run() }) { token ->
            Tasks.forResult(token!!.token)
        }
}
