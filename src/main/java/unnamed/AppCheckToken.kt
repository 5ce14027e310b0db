package unnamed

/** Supplies an App Check token for a request. */
interface AppCheckToken {
    suspend fun getToken(): String
}
