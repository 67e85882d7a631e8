package com.caltetra.cytetec.models

import org.joda.time.DateTime

/**
 * Base class for the events that happen during a game.
 */
abstract class GameEvent {

    abstract val gameTime: Int
    abstract val period: Int
    abstract val logTime: DateTime

    /**
     * Mutable and false by default; set after parsing rather than read from the event itself.
     */
    var isHomeTeamEvent = false

}
