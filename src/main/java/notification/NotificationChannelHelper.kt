/*
 * Registers notification channels from descriptors. Each channel gets default importance, an
 * optional localized description and an optional sound taken from an app resource. Sound resources
 * become android.resource URIs through the URI helper so the system can play them, and
 * registration requires Android 8.0 or later.
 */
package notification

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import com.caltetra.cytetec.models.NotificationChannelDescriptor
import logging.Logger

object NotificationChannelHelper {

    fun resourceUri(ctx: Context, resId: Int): String {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + ctx.packageName + "/" + resId
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannels(ctx: Context, descriptors: List<NotificationChannelDescriptor>) {
        Logger.tree.debug("registerNotificationChannels: %s", descriptors.size)
        val notificationManager = ctx.getSystemService(NotificationManager::class.java)

        // Without the manager no channel is registered at all; the method only logs and returns.
        if (notificationManager == null) {
            Logger.tree.warning("Failed to hook notification manager. Channels not created.")
            return
        }

        for (descriptor in descriptors) {
            val channel = NotificationChannel(descriptor.channelId, ctx.getString(descriptor.channelTitleResID), NotificationManager.IMPORTANCE_DEFAULT)

            descriptor.channelDescriptionRedId?.let {
                channel.description = ctx.getString(it)
            }

            val music = descriptor.notificationSoundResId
            music?.let {
                // Sound and audio attributes take effect only when a channel is first created,
                // because the platform ignores later sound changes for an existing channel id.
                channel.setSound(
                        Uri.parse(resourceUri(ctx, music)),
                        AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                                .build()
                )
            }

            notificationManager.createNotificationChannel(channel)
        }
    }

}
