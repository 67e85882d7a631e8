/*
 * Holds the Application instance for the dependency wiring to reach.
 */
package app.di

import android.app.Application

class AppContext(
    val app: Application
)
