/*
 * Holds the fixed settings for one team build and hands them out through the
 * NotificationChannelProvider overrides, plus one extra non-override getter for geofencing. Every
 * value is set once when the object is first initialised, and the getters return those same
 * instances without computing anything. The only derived values are the analytics and logging
 * flags, both taken from isDebugMode. The app id string is the same as one of the keys in
 * TeamResourceRegistry.teams, so the two can be matched directly.
 */
package app.config

import onboarding.OnBoardingPage
import com.cytetec.tps.R
import com.caltetra.cytetec.models.NotificationChannelDescriptor

object TpsConfig : NotificationChannelProvider {

    // Base config
    private val appId = "651304385:tps"
    private val defaultCount = 0
    /**
     * Deliberately null; getEmptyInteger hands it out as-is, so callers must handle null.
     */
    private val emptyInteger: Int? = null

    private val domain = "lippu.fi"

    /**
     * Public and used a second time below, as the third argument of the videos feed in infoItems.
     */
    val mapKey = "TPS-d7cjg3vlp0o"

    private val isDebugMode = false

    /**
     * The inverse of isDebugMode: with isDebugMode false, analytics is on (true).
     */
    private val analyticsEnabled = isDebugMode.not()

    /**
     * Follows isDebugMode directly, so logging is off (false) in this build.
     */
    private val loggingEnabled = isDebugMode

    private val extraParams = emptyMap<String, String>()

    private val storeId = "00000000-0000-0000-0000-000000000000"
    private val leagueId = "90"
    /**
     * Pairs a drawable id with a type string; getParkingEntry exposes it as nullable even though
     * this build always sets it.
     */
    private val parkingEntry = Pair(R.drawable.ic_open_product_of_type_action, "PARKING")

    private val pushEnabled = true

    /**
     * Arena welcome and goodbye notifications (geofences) are shown for this team.
     */
    private val geofencingEnabled = true

    // Push messages
    private val notificationChannels = listOf(
        NotificationChannelDescriptor(
            "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE",
            R.string.channel_favorite_team_goals_title,
            R.string.channel_favorite_team_goals_description,
            R.raw.tps_goal_sound
        ),
        NotificationChannelDescriptor(
            "CHANNEL_ID_GAME_EVENT_MESSAGES",
            R.string.channel_game_events_title,
            R.string.channel_game_events_description,
            null
        ),
        NotificationChannelDescriptor(
            "CHANNEL_ID_INFO_MESSAGES",
            R.string.channel_info_messages_title,
            R.string.channel_info_messages_description,
            null
        )
    )

    /**
     * Six pages: five use the "on_boarding_info_screen" key, and the fifth one uses
     * "on_boarding_location_permission_screen". The list keeps the order declared here.
     */
    val onboardingScreens = listOf<OnBoardingPage>(
        OnBoardingPage(
            "on_boarding_info_screen",
            R.string.on_boarding_title_coupons,
            R.string.tps_on_boarding_coupons_text,
            R.drawable.img_tps_on_boarding_coupons
        ),
        OnBoardingPage(
            "on_boarding_info_screen",
            R.string.on_boarding_title_parking,
            R.string.tps_on_boarding_parking_text,
            R.drawable.img_tps_on_boarding_parking
        ),
        OnBoardingPage(
            "on_boarding_info_screen",
            R.string.on_boarding_title_stats_1,
            R.string.tps_on_boarding_stats_1_text,
            R.drawable.img_tps_on_boarding_stats_1
        ),
        OnBoardingPage(
            "on_boarding_info_screen",
            R.string.on_boarding_title_stats_2,
            R.string.tps_on_boarding_stats_2_text,
            R.drawable.img_tps_on_boarding_stats_2
        ),
        OnBoardingPage(
            "on_boarding_location_permission_screen",
            R.string.on_boarding_title_location_permission,
            R.string.tps_on_boarding_location_permission_text,
            R.drawable.img_tps_on_boarding_location_permission
        ),
        OnBoardingPage(
            "on_boarding_info_screen",
            R.string.on_boarding_title_push_messages,
            R.string.tps_on_boarding_push_messages_text,
            R.drawable.img_tps_on_boarding_push_messages
        )
    )

    // Navigation
    private val navigationIds = mapOf(
        R.id.navigation_home to 0,
        R.id.navigation_matches to 2,
        R.id.navigation_stats to 4,
        R.id.navigation_team to 6,
        R.id.navigation_coupons to 8
    )

    /**
     * Two home feeds: news keyed to "TPS.json", and videos keyed to mapKey.
     */
    private val infoItems = listOf(
        NotificationChannelProvider.HomeViewFeedDefinition(R.string.news, "news", "TPS.json"),
        NotificationChannelProvider.HomeViewFeedDefinition(
            R.string.videos,
            "youtube_videos",
            mapKey
        )
    )

    override fun getChannels(): List<NotificationChannelDescriptor> = notificationChannels

    /**
     * Constant true; it does not depend on any field.
     */
    override fun isShowOnboarding() = true

    override fun getLeagueId(): String = leagueId

    override fun getStoreId(): String = storeId

    override fun isPushEnabled(): Boolean = pushEnabled

    /**
     * Not an override, so it is reachable only through TpsConfig itself and not through the
     * provider interface.
     */
    fun isGeofencingEnabled(): Boolean = geofencingEnabled

    override fun getExtraParams(): Map<String, String> = extraParams

    override fun getNavigationIds(): Map<Int, Int> = navigationIds

    override fun isDebugMode(): Boolean = isDebugMode

    override fun getDomain(): String = domain

    override fun getAppId(): String = appId

    override fun getDefaultCount(): Int = defaultCount
    override fun getEmptyInteger(): Int? = emptyInteger

    override fun getParkingEntry(): Pair<Int, String>? = parkingEntry

    override fun isAnalyticsEnabled(): Boolean = analyticsEnabled

    override fun isLoggingEnabled(): Boolean = loggingEnabled

    override fun getInfoItems(): List<NotificationChannelProvider.HomeViewFeedDefinition> = infoItems

}
