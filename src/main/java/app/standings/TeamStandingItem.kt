/*
 * One team's standings row, holding display-ready strings built from TeamStats by the factory.
 * isSameItem compares position, rankingIndex, teamName and every stat string. hasSameContent
 * compares only teamId.
 */
package app.standings

import app.stats.formatPointsPerGame
import app.stats.formatStat
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.TeamStats
import resources.AppResourceIds

/**
 * position is nullable and is passed through unchanged. seasonRank is stored but is used by
 * neither comparison.
 */
class TeamStandingItem(
        private val teamId: String,
        val position: Int?,
        val seasonRank: Int,
        val rankingIndex: Int,
        val teamName: String,
        val ranking: String,
        val gamesPlayed: String,
        val wins: String,
        val tieGames: String,
        val losses: String,
        private val goalsFor: String,
        private val goalsAgainst: String,
        val extraPoints: String,
        val points: String,
        val pointsPerGame: String
) : ListItem() {

    override val viewType = R.layout.holder_team_standing

    /**
     * Any other list item type gives false. seasonRank and teamId take no part in this check.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return if (other is TeamStandingItem) {
            position == other.position && rankingIndex == other.rankingIndex && teamName == other.teamName
                    && ranking == other.ranking && gamesPlayed == other.gamesPlayed && wins == other.wins
                    && tieGames == other.tieGames && losses == other.losses && goalsFor == other.goalsFor
                    && goalsAgainst == other.goalsAgainst && extraPoints == other.extraPoints
                    && points == other.points && pointsPerGame == other.pointsPerGame
        } else {
            false
        }
    }

    override fun hasSameContent(other: ListItem): Boolean {
        // Two rows match here whenever they share a teamId, even if their numbers differ.
        return other is TeamStandingItem && teamId == other.teamId
    }

    companion object Factory {

        /**
         * Every number becomes a string here. For example, ranking 3 becomes "3", and a null
         * teamId or a null points-per-game result becomes an empty string. The tieGames field is
         * filled from the OVERTIME_GAMES stat and extraPoints from OVERTIME_WINS.
         */
        fun fromTeamStats(teamStanding: TeamStats, teamName: String, ranking: Int, position: Int?, seasonRank: Int, rankingIndex: Int) = TeamStandingItem(
                teamStanding.teamId.orEmpty(),
                position,
                seasonRank,
                rankingIndex,
                teamName,
                ranking.toString(),
                teamStanding.games.toString(),
                teamStanding.wins.toString(),
                teamStanding.formatStat(AppResourceIds.OVERTIME_GAMES),
                teamStanding.losses.toString(),
                teamStanding.goals.toString(),
                teamStanding.goalsAgainst.toString(),
                teamStanding.formatStat(AppResourceIds.OVERTIME_WINS),
                teamStanding.points.toString(),
                teamStanding.formatPointsPerGame().orEmpty()
        )

    }
}
