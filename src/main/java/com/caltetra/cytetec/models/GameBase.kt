/*
 * Derives the home and away values that IGame exposes from two team objects of type T that
 * subclasses supply.
 */
package com.caltetra.cytetec.models

abstract class GameBase<T: GameTeamBase> : IGame {
    abstract val homeTeam: T
    abstract val awayTeam: T

    override val homeTeamIdOrPlaceHolder: String
        get() =  homeTeam.teamIdOrPlaceHolder

    override val homeTeamGoals: Int
        get() =  homeTeam.goals

    override val homeTeamIsKnown: Boolean
        get() =  !homeTeam.isPlaceHolder


    override val awayTeamIdOrPlaceHolder: String
        get() =  awayTeam.teamIdOrPlaceHolder

    override val awayTeamGoals: Int
        get() =  awayTeam.goals

    override val awayTeamIsKnown: Boolean
        get() =  !awayTeam.isPlaceHolder

    override fun isPlayoffsGame(): Boolean{
        // A missing phase counts as 0, so only a positive phase such as 2 marks a play-off game.
        return (playOffPhase?:0) > 0
    }

    override fun isSameGame(game: IGame?): Boolean {
        // A null argument gives null on the right, which matches only when this game's own
        // identifier is null.
        return uniqueIdentifier == game?.uniqueIdentifier
    }
}
