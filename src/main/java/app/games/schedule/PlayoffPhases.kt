/*
 * Defines the fixed playoff phases, numbered 2 to 5, each with a resource label and a text key;
 * getPlayoffs matches games to them by phaseNumber.
 */
package app.games.schedule

import resources.AppResourceIds
import com.caltetra.cytetec.models.PlayoffsPhase

class PlayoffPhases {

    companion object {
        private val quarterFinalLabel: Int = AppResourceIds.quarterFinalsTitle
        private val semiFinalLabel: Int = AppResourceIds.semiFinalsTitle
        private val pronseLabel: Int = AppResourceIds.pronseGameTitle
        private val finalLabel: Int = AppResourceIds.finalTitle

        private val quarterFinalsPhase = PlayoffsPhase(2, quarterFinalLabel, "quater-finals")
        private val semiFinalsPhase = PlayoffsPhase(3, semiFinalLabel, "semi-finals")
        private val pronsePhase = PlayoffsPhase(4, pronseLabel, "pronse game")
        private val finalPhase = PlayoffsPhase(5, finalLabel, "final")

        /**
         * List order is quarter-finals, semi-finals, pronse game, final, and the final's number 5
         * is what isFinalPhase tests.
         */
        val playoffPhases : List<PlayoffsPhase> = listOf(
                quarterFinalsPhase,
                semiFinalsPhase,
                pronsePhase,
                finalPhase)
    }
}
