/*
 * Declares the accessors that supply app configuration values, and nests a data class for home
 * feed entries. It also holds a lookup object that checks a provider's channel list for a given
 * id.
 */
package app.config

import com.caltetra.cytetec.models.NotificationChannelDescriptor

public interface NotificationChannelProvider {

  fun getChannels(): List<NotificationChannelDescriptor>
  fun isShowOnboarding(): Boolean
  fun getLeagueId(): String
  fun getStoreId(): String
  fun isPushEnabled(): Boolean
  fun getExtraParams(): Map<String, String>
  fun getNavigationIds(): Map<Int, Int>
  fun isDebugMode(): Boolean
  fun getDomain(): String
  fun getAppId(): String
  fun getDefaultCount(): Int
  fun getEmptyInteger(): Int?
  fun getParkingEntry(): Pair<Int, String>?
  fun isAnalyticsEnabled(): Boolean
  fun isLoggingEnabled(): Boolean
  fun getInfoItems(): List<HomeViewFeedDefinition>
  public data class HomeViewFeedDefinition(
    public val titleResId: Int,
    public val type: String,
    public val sourcePath: String,
  ) {
      public companion object
  }

  public object NotificationChannelLookup {

    @JvmStatic
    public fun containsChannel(
      provider: NotificationChannelProvider,
      channelId: String,
    ): Boolean {
      // Scans the channel list in order and stops at the first descriptor whose id matches.
      // Duplicate ids are harmless, and an empty list yields false. Only presence is reported.
      val descriptor = provider.getChannels().firstOrNull { channel ->
        channel.channelId == channelId
      }
      return descriptor != null
    }
  }
}
