/*
 * Android Application subclass that, when the process starts, sets up logging and the Rx error
 * handler, initialises Joda-Time and builds the dependency graph. On API 26 and above it also
 * registers notification channels. initApp assigns the graph to the single component field during
 * onCreate. getComponent then returns that same instance and builds a new one only while the field
 * is still null, so callers reach shared services through it.
 */
package com.caltetra.cytetec

import android.annotation.TargetApi
import android.app.Application
import android.os.Build
import app.config.TpsConfig
import app.di.AppContext
import app.di.AppModule
import app.di.DaggerAppComponent
import app.di.MainComponent
import app.prefs.rx.RxErrorHandler
import logging.LogConfig
import net.danlew.android.joda.JodaTimeAndroid
import notification.NotificationChannelHelper

open class CytetecApp : Application() {

    private var component: MainComponent? = null

    override fun onCreate() {
        timber.log.Timber.v("onCreate")
        super.onCreate()
        initApp()
    }

    fun getComponent(): MainComponent {
        component = if (component == null) {
            DaggerAppComponent.builder()
                    .appContext(AppContext(this))
                    .appModule(AppModule())
                    .build()
        } else component
        return component!!
    }

    private fun initApp() {
        val appName = "com.example.club"
        LogConfig.configure("club", false, true)
        RxErrorHandler.install()
        JodaTimeAndroid.init(this)
        component = DaggerAppComponent.builder()
                .appContext(AppContext(this))
                .appModule(AppModule()).build()

        // Notification channels exist only from Android O (API 26), and createNotificationChannels
        // is annotated for that level, so older devices skip the call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannels()
        }

        timber.log.Timber.v("Init done for: %s.", appName)
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannels() {
        timber.log.Timber.v("Init channels")
        NotificationChannelHelper.createNotificationChannels(this, TpsConfig.getChannels())
    }
}
