/*
 * Shows a welcome notification when the user enters a geofence and a goodbye notification when
 * they leave, but only when today is a game day, an admin token is stored and the user has at
 * least one season card; entering also requires geofencing to be enabled for the team. The checks
 * run as an asynchronous chain: checkGameDay subscribes to the game-day source on the io scheduler
 * and, on the main thread, runs checkSeasonCards, which runs the notification step once cards are
 * found. The two Disposable fields keep the latest subscriptions, and each new check disposes the
 * previous one.
 */
package com.caltetra.cytetec.geofences

import android.content.Context
import com.cytetec.tps.R
import com.caltetra.cytetec.core.features.admin.geofences.GeofenceTransitionReceiver
import com.caltetra.cytetec.models.GeoFenceMessage
import notification.NotificationHelper
import logging.Logger
import app.config.TpsConfig
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.google.android.gms.location.GeofencingEvent
import app.ext.componentFromReceiver

class IceRinkTransitionService : GeofenceTransitionReceiver() {

    private var gameDaySubscription: Disposable? = null
    private var welvoTixSubscription: Disposable? = null

    override fun onGeofenceEntered(context: Context, event: GeofencingEvent) {
        Logger.info("Entered iceRink: %s", "com.cytetec.tps")

        if (!TpsConfig.isGeofencingEnabled()) {
            Logger.info("Team doesn't have geofence notifications enabled")
            return
        }

        // Entering posts two notifications: the server's welcome message, which falls back to the
        // default text, and a fixed season-card message flagged as default.
        checkGameDay(context) {
            checkSeasonCards(context) {
                showGeofenceNotification(
                        context,
                        { componentFromReceiver(context).adminService.getGeoFenceMessage() },
                        R.string.default_welcome_message,
                        isDefault = false)

                showGeofenceNotification(
                        context,
                        null,
                        R.string.default_welcome_message_season_card,
                        isDefault = true)
            }
        }
    }

    override fun onGeofenceExited(context: Context, event: GeofencingEvent) {
        Logger.info("Exited iceRink: %s", "com.cytetec.tps")

        // Exiting skips the geofencing-enabled check that entering performs.
        checkGameDay(context) {
            checkSeasonCards(context) {
                showGeofenceNotification(
                        context,
                        { componentFromReceiver(context).adminService.getActiveGeoFence() },
                        R.string.default_goodbye_message,
                        isDefault = false)
            }
        }
    }

    private fun checkGameDay(context: Context, action: () -> Unit) {
        // Unsubscribe old subscription
        gameDaySubscription?.dispose()

        // The action runs on the main thread whenever the source emits true; a false value or an
        // error only logs.
        gameDaySubscription = componentFromReceiver(context).gameRepository.observeGameDay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isGameDay -> runIfGameDay(action, isGameDay) }, { e -> logGameDayError(e) })
    }

    private fun checkSeasonCards(context: Context, action: () -> Unit) {
        // Check first that user is logged in
        val userMapper = componentFromReceiver(context).authTokenStore

        if (userMapper.hasAdminToken()) {
            val welvoTixMapper = componentFromReceiver(context).mapper

            // Unsubscribe old subscription
            welvoTixSubscription?.dispose()

            // If no admin token is stored, no subscription is made and nothing is shown; an empty
            // card list or an error logs and skips the action.
            welvoTixSubscription = welvoTixMapper.seasonCards()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ seasonCards -> runIfHasSeasonCards(action, seasonCards) }, { e -> logWelvoTixError(e) })
        } else {
            Logger.info("User is not logged in. Don't show the notification")
        }
    }

    private fun showGeofenceNotification(ctx: Context, messageExtractor: (() -> GeoFenceMessage?)?, defaultMessageResId: Int, isDefault: Boolean) {
        // Failures here, including exceptions thrown by the extractor, are logged and swallowed,
        // so on entry one failed notification does not stop the second.
        try {
            val settings = componentFromReceiver(ctx).notificationSettings

            // A null extractor, or one that returns null, leaves msgObject null, so the default
            // string resource is shown with a null productId and link; the season-card call on
            // entry takes this path.
            val msgObject = messageExtractor?.invoke()

            val message = msgObject?.content ?: ctx.getString(defaultMessageResId)

            NotificationHelper.showGeofenceNotification(
                    ctx,
                    message,
                    msgObject?.productId,
                    msgObject?.link,
                    settings.isPlaySound(),
                    settings.isVibrate(),
                    isDefault)

        } catch (e: Throwable) {
            Logger.error(e, "Failed to show geofence notification")
        }
    }

    companion object {

        private fun logGameDayError(e: Throwable) {
            Logger.error(e, "Failed to define if today is GameDay. Will do nothing!")
        }

        private fun runIfGameDay(action: () -> Unit, isGameDay: Boolean) {
            Logger.info("Today is gameDay: %s => Execute action.", isGameDay)

            if (isGameDay) {
                action()
            }
        }

        private fun logWelvoTixError(e: Throwable) {
            Logger.error(e, "Failed to check the season cards. Don't show the notification")
        }

        private fun runIfHasSeasonCards(action: () -> Unit, seasonCards: List<*>) {
            if (!seasonCards.isEmpty()) {
                action()
            } else {
                Logger.info("User has no season cards. Don't show the notification")
            }
        }
    }
}
