/*
 * Base for game-team models whose subclasses supply the id, the placeholder and the goal count.
 */
package com.caltetra.cytetec.models

abstract class GameTeamBase {

    abstract val goals: Int

    abstract val cytetecTeamId: String?
    abstract val teamPlaceHolder: String?

    val teamIdOrPlaceHolder: String
        get() = this.cytetecTeamId ?: this.teamPlaceHolder ?: ""

    /**
     * True whenever a placeholder is set, even when a team id is also present.
     */
    val isPlaceHolder: Boolean
        get() = this.teamPlaceHolder != null

}
