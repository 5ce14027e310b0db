// Stand-in for the Firebase Kotlin entry point (com.google.firebase.Firebase), not served by Maven Central.
package com.google.firebase

object Firebase
