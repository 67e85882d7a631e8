/*
 * Builds a snapshot map at construction and again on each prepare call, and every getter reads
 * that snapshot, so a changed system property shows up only after prepare. The snapshot always
 * holds every key of DEFAULTS, which keeps getValue from throwing.
 */
package stats

/**
 * Settings come from system properties named "stats.<key>" and fall back to [DEFAULTS]; [prepare]
 * reads them again.
 */
class RemoteConfigServiceImpl : RemoteConfigService {

    private var values: Map<String, String> = read()

    /**
     * Kotlin's toBoolean is true only for "true" in any letter case, so "TRUE" enables and "yes"
     * or "1" disables.
     */
    override val isEnabled: Boolean
        get() = values.getValue(ENABLED).toBoolean()

    override fun prepare() {
        values = read()
    }

    override fun getCytetecUrl(): String = values.getValue(CYTETEC_URL)

    override fun getAdminUrl(): String = values.getValue(ADMIN_URL)

    override fun teamConfValue(): String = values.getValue(TEAM_CONF)

    override fun remoteString(): String = values.getValue(REMOTE_STRING)

    companion object {
        const val CYTETEC_URL = "cytetec_url"
        const val ADMIN_URL = "admin_url"
        const val NEWS_URL = "news_url"
        const val SEASON_CARDS_URL = "season_cards_url"
        const val STARFLIGHT_URL = "starflight_url"
        const val TEAM_CONF = "team_conf"
        const val REMOTE_STRING = "remote_string"
        const val ENABLED = "enabled"

        private val DEFAULTS = mapOf(
            CYTETEC_URL to "http://localhost/cytetec/",
            ADMIN_URL to "http://localhost/admin/",
            NEWS_URL to "http://localhost/news/",
            SEASON_CARDS_URL to "http://localhost/seasoncards/",
            STARFLIGHT_URL to "http://localhost/starflight/",
            TEAM_CONF to "",
            REMOTE_STRING to "",
            ENABLED to "true"
        )

        /** The value of one setting: the system property "stats.<key>", else its default. */
        fun setting(key: String): String = System.getProperty("stats.$key", DEFAULTS.getValue(key))

        // associateWith keeps the key order of DEFAULTS; setting throws for a key missing from
        // DEFAULTS, so a new key needs a default there first.
        private fun read(): Map<String, String> = DEFAULTS.keys.associateWith { setting(it) }
    }
}
