package channels

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.config.TpsConfig

/**
 * Intents that open the system settings of the app's notification channels (Android 8 and later).
 */
object NotificationChannelIntents {

    /**
     * One intent per channel of the app's config, keyed by channel id.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun settingsIntents(ctx: Context): Map<String, Intent> =
        TpsConfig.getChannels().associate { channel ->
            channel.channelId to Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, channel.channelId)
        }
}
