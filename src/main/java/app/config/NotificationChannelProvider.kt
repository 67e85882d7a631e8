package app.config

import com.caltetra.cytetec.models.NotificationChannelDescriptor

public interface NotificationChannelProvider {

  public val channels: List<NotificationChannelDescriptor>
  public data class HomeViewFeedDefinition(
    public val titleResId: Int,
    public val type: String,
    public val sourcePath: String,
  ) {
      public companion object
  }

  public object NotificationChannelLookup {

    /**
     * JvmStatic lets Java callers use this as a static method, without going through INSTANCE.
     */
    @JvmStatic
    public fun containsChannel(
      provider: NotificationChannelProvider,
      channelId: String,
    ): Boolean {
      // Matches on channelId only. With duplicate ids, the first match decides, and an empty list
      // gives false.
      val descriptor = provider.channels.firstOrNull { channel ->
        channel.channelId == channelId
      }
      return descriptor != null
    }
  }
}
