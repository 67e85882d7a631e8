/*
 * A playoff phase by number, with an integer name and a debug label.
 */
package com.caltetra.cytetec.models

data class PlayoffsPhase(
        val phaseNumber: Int,
        val phaseName: Int,
        val debugName: String)
