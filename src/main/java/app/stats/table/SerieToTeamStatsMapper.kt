/*
 * Maps a serie to the repository's standings stream, which supplies the team stats table for the
 * selected serie.
 */
package app.stats.table

import app.table.PlayerStatsRepository
import com.caltetra.cytetec.models.TeamStats
import io.reactivex.Flowable

class SerieToTeamStatsMapper(private val statsService: PlayerStatsRepository) : (String) -> Flowable<List<TeamStats>> {
    override operator fun invoke(serie: String): Flowable<List<TeamStats>> = statsService.getStandings(serie)
}
