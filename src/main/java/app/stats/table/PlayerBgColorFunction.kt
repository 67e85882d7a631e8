/*
 * Resolves a player row's tint color from the player's team id and the bg_stats_team key; the
 * result may be null.
 */
package app.stats.table

import app.main.ThemeResolver
import com.caltetra.cytetec.models.PlayerStats

object PlayerBgColorFunction : (PlayerStats) -> Int? {
    override operator fun invoke(playerStats: PlayerStats): Int? = ThemeResolver.getTintColor(playerStats.teamId, "bg_stats_team")
}
