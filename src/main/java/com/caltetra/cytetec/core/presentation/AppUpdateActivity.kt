/*
 * Drives a flexible in-app update through the Play update manager for any activity built on the
 * navigation host. onCreate creates the manager, and every other method uses it, so nothing may
 * call in before onCreate runs. requestUpdate fetches the update info and starts the flexible flow
 * when an update is available and allowed. Only after the user accepts does it register an install
 * listener that reports a download, a cancellation or a failure. onResume separately re-checks for
 * an already downloaded update, and onDestroy unregisters the listener if one was registered.
 */
package com.caltetra.cytetec.core.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.caltetra.cytetec.core.presentation.navigation.NavigationHostActivity
import logging.Logger
import resources.AppResourceIds
import snackbar.SnackbarHelper

abstract class AppUpdateActivity : NavigationHostActivity() {

    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Stays null until the user accepts the update flow, and onDestroy relies on that null to skip
     * unregistering.
     */
    private var installStateListener: InstallStateUpdatedListener? = null

    /**
     * The snackbar action calls completeUpdate, which installs the downloaded update and restarts
     * the app.
     */
    private fun showUpdateSnackbar() {
        SnackbarHelper.showActionSnackbar(
            this,
            AppResourceIds.updateDownloadedMessage,
            AppResourceIds.updateRestartAction,
            -1,
            -2
        ) { appUpdateManager.completeUpdate() }
    }

    private fun checkDownloadedUpdate(info: AppUpdateInfo) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) showUpdateSnackbar()
    }

    /**
     * Both conditions must hold, so an available update that does not allow the flexible type is
     * only logged.
     */
    private fun handleUpdateInfo(info: AppUpdateInfo) {
        Logger.log("App update availability: ${info.updateAvailability()}")

        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) startUpdateFlow(this@AppUpdateActivity, info)
    }

    /**
     * Statuses other than the three handled below, such as downloading or installing, fall through
     * the when with no action.
     */
    @SuppressLint("SwitchIntDef")
    private fun registerInstallListener() {

        installStateListener = InstallStateUpdatedListener {
            when (it.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    Logger.log("Update downloaded")
                    showUpdateSnackbar()
                }

                InstallStatus.CANCELED -> {
                    Logger.log("In-app update cancelled")
                    SnackbarHelper.showSnackbar(this@AppUpdateActivity, AppResourceIds.updateCancelledMessage)
                }

                InstallStatus.FAILED -> {
                    Logger.log("In-app update failed")
                    SnackbarHelper.showSnackbar(this@AppUpdateActivity, AppResourceIds.updateFailedMessage)
                }
            }
        }

        appUpdateManager.registerListener(installStateListener!!)
    }

    private fun startUpdateFlow(activity: Activity, info: AppUpdateInfo) {

        Logger.log("Start update flow")

        val options = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()

        // Only a successful flow task is handled. RESULT_OK means the user accepted, and any other
        // result leaves no install listener registered.
        appUpdateManager.startUpdateFlow(info, activity, options)
            .addOnSuccessListener {
                Logger.log("Update flow task result: $it")
                if (it == Activity.RESULT_OK) registerInstallListener()
            }
    }

    fun requestUpdate() {

        Logger.log("Request update if available")

        appUpdateManager.appUpdateInfo.addOnSuccessListener(::handleUpdateInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appUpdateManager = AppUpdateManagerFactory.create(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        installStateListener?.let(appUpdateManager::unregisterListener)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the restart prompt reappears each time the activity returns
        // while a downloaded update is still waiting to install.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(::checkDownloadedUpdate)
    }
}
