/*
 * Hosts the app under Robolectric, with Firebase set up before the application's own onCreate.
 */
package com.caltetra.cytetec

import com.google.firebase.FirebaseApp

/**
 * The app as Robolectric hosts it. On a device Firebase's init provider starts Firebase before the
 * application's onCreate; Robolectric runs no providers at start, so the host does that step here,
 * for each test's new application.
 * Firebase's session service can't be bound under Robolectric, and its background threads fail
 * with it; the host logs those failures instead of ending the process.
 */
class TestCytetecApp : CytetecApp() {
    override fun onCreate() {
        // The handler is JVM-wide and prints only the thread's name and the exception's text, with
        // no stack trace.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught in ${thread.name}: $e")
        }
        // Firebase keeps its apps in statics that outlive a test's application.
        FirebaseApp.clearInstancesForTest()
        // Clearing first matters because initializeApp throws when a default app already exists;
        // this must run before super.onCreate.
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
