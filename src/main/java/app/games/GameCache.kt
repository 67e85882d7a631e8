/*
 * Holds games keyed by their unique identifier and records when it was built, so callers can read
 * its age through an injected clock. The factory defaults that clock to the system time in
 * milliseconds. Games added later overwrite any entry with the same identifier.
 */
package app.games

import com.caltetra.cytetec.models.Game
import logging.Logger

class GameCache private constructor(games: List<Game>, private val timeProvider: () -> Long) {
    private val gamesById = mutableMapOf<String, Game>()
    private val cachedAt: Long

    val games: List<Game>
        get() = gamesById.values.toList()

    val ageMillis: Long
        get() = timeProvider.invoke() - cachedAt

    init {
        Logger.log("Insert all games to cache.")
        // The timestamp is taken once, here; addGame never updates it, so ageMillis always counts
        // from construction.
        cachedAt = timeProvider.invoke()
        for (game in games) {
            gamesById[game.uniqueIdentifier] = game
        }
    }

    fun getGame(uniqueGameID: String): Game? {
        return gamesById[uniqueGameID]
    }

    fun addGames(games: List<Game>) {
        for (game in games) {
            addGame(game)
        }
    }

    fun addGame(game: Game) {
        gamesById[game.uniqueIdentifier] = game
    }

    companion object {
        fun create(
            currentSeasonGames: List<Game>,
            timeProvider: () -> Long = { System.currentTimeMillis() },
        ): GameCache {
            return GameCache(
                currentSeasonGames,
                timeProvider
            )
        }
    }
}
