package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.FirebaseAppCheck

/** Requests the token from Firebase App Check with the given options. */
class FirebaseAppCheckTokenExecutor(
    private val options: AppCheckProviderConfig.Options,
    private val firebaseAppCheck: FirebaseAppCheck
) : AppCheckTokenExecutor {
    override fun execute(): Task<String> =
        firebaseAppCheck.getAppCheckToken(options.forceRefresh).onSuccessTask { token ->
            com.google.android.gms.tasks.Tasks.forResult(token!!.token)
        }
}
