/*
 * Maps a serie to the repository's player statistics stream, which is requested again each time
 * the serie filter changes.
 */
package app.stats.table

import app.table.PlayerStatsRepository
import com.caltetra.cytetec.models.PlayerStats
import io.reactivex.Flowable

class SerieToPlayerStatsMapper(private val statsService: PlayerStatsRepository) : (String) -> Flowable<List<PlayerStats>> {
    override operator fun invoke(serie: String): Flowable<List<PlayerStats>> = statsService.getPlayerStatistics(serie)
}
