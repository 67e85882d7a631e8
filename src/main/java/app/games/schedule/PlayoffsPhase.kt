/*
 * True only for phase number 5, the final in PlayoffPhases.
 */
package app.games.schedule

fun isFinalPhase(phaseNumber: Int): Boolean = phaseNumber == 5
