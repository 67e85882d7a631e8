package playoffitems

import app.ui.views.ListItem
import com.caltetra.cytetec.models.PlayoffsPair
import com.cytetec.tps.R
import items.PlayoffsPairItem

/**
 * A bracket pair with at least one team still unknown. An unknown team has no logo and shows its
 * placeholder id as name; the middle text carries the date of the pair's first game.
 *
 * The properties carry the names that holder_playoffpair_unknown reads.
 */
class GameScoreModel(
    homeTeamName: String,
    homeTeamLogo: Int?,
    awayTeamName: String,
    awayTeamLogo: Int?,
    homeTeamScore: String,
    pairModel: PlayoffsPair
) : PlayoffsPairItem(pairModel) {

    val homeTeamText: String = homeTeamName
    val homeLogoRes: Int? = homeTeamLogo
    val statusText: String = homeTeamScore
    val awayLogoRes: Int? = awayTeamLogo
    val awayTeamText: String = awayTeamName

    override val viewType: Int = R.layout.holder_playoffpair_unknown

    /**
     * The same pair of the same phase.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return other is GameScoreModel &&
                other.pair.phaseNumber == pair.phaseNumber &&
                other.pair.pairNumber == pair.pairNumber
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is GameScoreModel &&
                other.homeTeamText == homeTeamText &&
                other.homeLogoRes == homeLogoRes &&
                other.statusText == statusText &&
                other.awayLogoRes == awayLogoRes &&
                other.awayTeamText == awayTeamText
    }
}
