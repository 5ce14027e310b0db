// Stand-in for the Crashlytics Kotlin extension `Firebase.crashlytics`.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
