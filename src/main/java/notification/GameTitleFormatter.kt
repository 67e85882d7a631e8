/*
 * Turns a game into a notification title by looking up both team names from the home and away ids
 * and joining them as "prefix home - away", using the localized prefix. A null game gives the
 * localized unknown-teams string instead.
 */
package notification

import android.content.Context
import app.data.TeamResourceRegistry
import com.caltetra.cytetec.models.IGame
import resources.AppResourceIds

class GameTitleFormatter(ctx: Context) {

    private val context: Context = ctx

    fun formatTitle(game: IGame?): String {
        if (game != null) {
            val cytetecId = game.homeTeamIdOrPlaceHolder
            val huoneam = TeamResourceRegistry.getTeamName(cytetecId)
            val awayTeamId = game.awayTeamIdOrPlaceHolder
            val vieraam = TeamResourceRegistry.getTeamName(awayTeamId)
            val gameMessage = "$huoneam - $vieraam"
            return context.getString(AppResourceIds.game_title_prefix) + " " + gameMessage
        } else {
            return context.getString(AppResourceIds.game_teams_unknown)
        }
    }
}
