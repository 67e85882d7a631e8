package playoffitems

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.ui.views.ListItem
import com.caltetra.cytetec.models.PlayoffsPair
import com.cytetec.tps.R
import items.PlayoffsPairItem

/**
 * A bracket pair whose both teams are known: logos, names and the wins of each team.
 *
 * The properties carry the names that holder_playoff_pair reads; in layout order they are team 1
 * logo, name and wins, then team 2 wins, logo and name.
 */
class KnownPairModel(
    team1: String,
    @DrawableRes team1Logo: Int,
    team2: String,
    @DrawableRes team2Logo: Int,
    team1Score: String,
    team2Score: String,
    @ColorRes team1ScoreColor: Int,
    @ColorRes team2ScoreColor: Int,
    pairModel: PlayoffsPair
) : PlayoffsPairItem(pairModel) {

    val homeResId: Int = team1Logo
    val awayScore: String = team1
    val homeScore: String = team1Score
    val homeScoreTextColor: Int = team1ScoreColor
    val winSeriesText: String = team2Score
    val awayTeamTextColor: Int = team2ScoreColor
    val awayLogoResId: Int = team2Logo
    val gameStatusText: String = team2

    override val viewType: Int = R.layout.holder_playoff_pair

    /**
     * The same pair of the same phase.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return other is KnownPairModel &&
                other.pair.phaseNumber == pair.phaseNumber &&
                other.pair.pairNumber == pair.pairNumber
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is KnownPairModel &&
                other.homeResId == homeResId &&
                other.awayScore == awayScore &&
                other.homeScore == homeScore &&
                other.homeScoreTextColor == homeScoreTextColor &&
                other.winSeriesText == winSeriesText &&
                other.awayTeamTextColor == awayTeamTextColor &&
                other.awayLogoResId == awayLogoResId &&
                other.gameStatusText == gameStatusText
    }
}
