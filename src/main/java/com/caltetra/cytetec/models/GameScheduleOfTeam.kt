package com.caltetra.cytetec.models

/**
 * A data class that contains a series of highlight game and surrounding games of a specific season
 * point of a team.
 *
 * @param seasonPoint The season point, which is one of the constants from the class companion
 * object
 * @param previousGame The previous game
 * @param nextGame The following game
 * @param nextNextGame The game after the next game
 * @param highlightGameIdx The index of the game that holds a highlight, that could be
 * either [previousGame], [nextGame] or [nextNextGame]
 */
data class GameScheduleOfTeam(
        val seasonPoint: String,
        val previousGame: Game,
        val nextGame: Game,
        val nextNextGame: Game,
        val highlightGameIdx: Int
) {

    /**
     * Order matches the IDX_ constants, so highlightGameIdx indexes this list directly: IDX_NEXT
     * (1) selects nextGame.
     */
    fun toList() = listOf(previousGame, nextGame, nextNextGame)

    companion object {
        // Possible values of seasonPoint.
        const val SEASON_POINT_ENDED = "ended"
        const val SEASON_POINT_NOT_STARTED_YET = "not_started_yet"
        const val SEASON_POINT_ON_GOING = "on_going"

        // Positions in toList(); highlightGameIdx is expected to be one of these three values.
        const val IDX_PREV = 0
        const val IDX_NEXT = 1
        const val IDX_NEXT_NEXT = 2
    }

}
