/*
 * Turns home and away shot counts into display texts, text colors and a bar split given as a part
 * and a total, all fixed at construction; a set leader overrides the counts for the bar only.
 */
package app.lanlalix

import com.cytetec.tps.R

class LanlaLixSummary(
    homeShots: Int,
    awayShots: Int,
    val barMax: Int,
    // When set, decides the bar split instead of the shot counts
    val leading: Boolean?,
) {
    /**
     * Runs during construction, after the constructor properties such as leading are set. Example:
     * 3 home and 1 away with no leader gives 3 of 4, while 0 and 0 gives 1 of 2, an even split.
     */
    private val bars = computeBars(homeShots, awayShots)
    val homeText = homeShots.toString()
    val awayText = awayShots.toString()

    val homeValue = bars.first

    val totalValue = bars.second

    val homeColor = when {
        homeShots > awayShots -> {
            R.color.shot_map_summary_leading_team_text_color
        }
        else -> {
            R.color.shot_map_summary_text_color
        }
    }

    val awayColor = when {
        awayShots > homeShots -> {
            R.color.shot_map_summary_leading_team_text_color
        }
        else -> {
            R.color.shot_map_summary_text_color
        }
    }

    private fun computeBars(
        homeShots: Int,
        awayShots: Int,
    ): Pair<Int, Int> {
        return when {
            leading != null -> {
                if (leading) {
                    Pair(1, 1)
                } else {
                    Pair(0, 1)
                }
            }
            homeShots == 0 && awayShots == 0 -> Pair(1, 2)
            else -> Pair(homeShots, homeShots + awayShots)
        }
    }
}
