// Part of the backend stand-in (see BackendServer.kt): the league's statistics and games service
// behind app.network2.CytetecApi, answering from the season's data files.
package backend

import com.google.gson.JsonObject

/**
 * Games, their details, stats and shot maps, standings, team comparisons, players, their stats and
 * roles, and the point table. An unknown team, season, game, player or serie is a 404; a season or
 * game that the data lists as failing (`failingSeasons`, `failingGameIds` in games.json) is a 500.
 */
internal class LeagueService(private val data: BackendData) {

    fun handle(call: Call): Reply {
        call.requireMethod("GET")
        val p = call.path
        val body = when {
            p == listOf("games") -> games(call.query("season"), call.query("serie"))
            p.size == 3 && p[0] == "games" -> gameDetails(p[1], p[2])
            p.size == 4 && p[0] == "games" && p[3] == "stats" -> gameStats(p[1], p[2])
            p.size == 4 && p[0] == "games" && p[3] == "shotmap" -> shotMap(p[1], p[2])
            p == listOf("standings") -> standings(required(call, "serie"))
            p == listOf("teams", "comparison") -> teamComparison(required(call, "team1"), required(call, "team2"))
            p.size == 3 && p[0] == "teams" && p[2] == "players" -> players(p[1])
            p == listOf("players") -> playersResponse(data.players)
            p == listOf("players", "roles") -> playerRoles(call.queries("players"))
            p == listOf("players", "points") -> pointTable(required(call, "serie"), call.query("team"))
            p.size == 3 && p[0] == "players" && p[2] == "stats" -> playerStats(p[1])
            else -> throw HttpError(404, "not found")
        }
        return Reply.ok(body)
    }

    private fun required(call: Call, name: String): String =
        call.query(name)?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "$name is missing")

    /**
     * [season] is a team id (that team's games) or a season (all games); [serie] is null (both
     * series), a date `yyyy-MM-dd` (all the league's games of the season, whatever [season] names)
     * or a serie, `runkosarja` or `playoffs`.
     */
    private fun games(season: String?, serie: String?): JsonObject {
        if (season != null && season in data.failingSeasons) throw HttpError(500, "season $season failed")
        val byDate = serie != null && DATE.matches(serie)
        var games = data.games
        if (season != null) {
            when (season) {
                in data.teamIds -> if (!byDate) games = games.filter { it.team("homeTeam") == season || it.team("awayTeam") == season }
                data.currentSeason -> Unit
                else -> throw HttpError(404, "no team or season $season")
            }
        }
        if (serie != null && !byDate) {
            games = when (serie) {
                REGULAR_SEASON -> games.filter { it.int("playOffPhase") <= 0 }
                PLAYOFFS -> games.filter { it.int("playOffPhase") > 0 }
                else -> throw HttpError(404, "no serie $serie")
            }
        }
        return JsonObject().apply { add("games", jsonArray(games)) }
    }

    private fun game(season: String, id: String): JsonObject {
        if (season in data.failingSeasons || id in data.failingGameIds) throw HttpError(500, "game $season/$id failed")
        return data.games.firstOrNull { it.string("id") == id && it.string("season") == season }
            ?: throw HttpError(404, "no game $season/$id")
    }

    /**
     * The game with its details from game_details.json merged in (events per team, spectators,
     * referees, odds), the teams' players once the lineups are out (the game has started, or its
     * details say `lineupPublished`), and its awards.
     */
    private fun gameDetails(season: String, id: String): JsonObject {
        val game = game(season, id)
        val details = data.gameDetails.getAsJsonObject(id)
        val out = game.deepCopy()
        for (side in listOf("homeTeam", "awayTeam")) {
            val team = out.getAsJsonObject(side)
            // the details spell the placeholder key with a capital H
            team.remove("teamPlaceholder")?.let { team.add("teamPlaceHolder", it) }
            details?.getAsJsonObject(side)?.entrySet()?.forEach { (key, value) -> team.add(key, value.deepCopy()) }
        }
        for (key in listOf("spectators", "thumbURL", "videoURL", "gamblingEvent", "referees")) {
            details?.get(key)?.let { out.add(key, it.deepCopy()) }
        }
        val lineupsOut = game.get("started").asBoolean || game.get("ended").asBoolean ||
            details?.get("lineupPublished")?.asBoolean == true
        return JsonObject().apply {
            add("game", out)
            add("homeTeamPlayers", jsonArray(if (lineupsOut) roster(game.team("homeTeam")) else emptyList()))
            add("awayTeamPlayers", jsonArray(if (lineupsOut) roster(game.team("awayTeam")) else emptyList()))
            add("awards", details?.getAsJsonArray("awards")?.deepCopy() ?: jsonArray(emptyList()))
        }
    }

    private fun roster(teamId: String?): List<JsonObject> = data.players.filter { teamId != null && it.string("teamId") == teamId }

    /** The game's stats; a game without them (not played yet) has empty lists. */
    private fun gameStats(season: String, id: String): JsonObject {
        game(season, id)
        return data.gameStats.getAsJsonObject(id) ?: JsonObject().apply {
            add("homeTeam", jsonArray(emptyList()))
            add("awayTeam", jsonArray(emptyList()))
            add("puckStats", jsonArray(emptyList()))
        }
    }

    /**
     * The game's shots, latest first as the league lists them (the app counts each goal's score
     * down from the final one), each typed by strength: `EvenStrengthShot`, `PowerplayShot` or
     * `ShorthandedShot`.
     */
    private fun shotMap(season: String, id: String): JsonObject {
        game(season, id)
        return data.shotMaps.getAsJsonObject(id) ?: JsonObject().apply { add("gameShootingMap", jsonArray(emptyList())) }
    }

    private fun standings(serie: String): JsonObject {
        val items = data.standings.getAsJsonArray(serie) ?: throw HttpError(404, "no serie $serie")
        return JsonObject().apply { add("items", items) }
    }

    /**
     * Both teams' items, keyed by team id, each with its record against the other; a team that the
     * data doesn't know is left out.
     */
    private fun teamComparison(team1: String, team2: String): JsonObject {
        val out = JsonObject()
        for ((team, other) in listOf(team1 to team2, team2 to team1)) {
            val item = data.teamComparison.getAsJsonObject(team) ?: continue
            val copy = item.deepCopy()
            val against = copy.remove("gamesAgainst")?.asJsonObject?.getAsJsonObject(other)
            copy.add("gamesAgainstEachOther", against ?: JsonObject().apply {
                addProperty("wins", 0)
                addProperty("ties", 0)
                addProperty("losses", 0)
            })
            out.add(team, copy)
        }
        return out
    }

    private fun players(teamId: String): JsonObject {
        if (teamId !in data.teamIds) throw HttpError(404, "no team $teamId")
        return playersResponse(roster(teamId))
    }

    private fun playersResponse(players: List<JsonObject>) = JsonObject().apply { add("players", jsonArray(players)) }

    /** Roles of the players named `playerId-teamId`; players that the data doesn't know are left out. */
    private fun playerRoles(pairs: List<String>): JsonObject {
        val wanted = pairs.mapNotNull { pair ->
            val dash = pair.indexOf('-')
            if (dash <= 0) null else pair.substring(0, dash) to pair.substring(dash + 1)
        }.toSet()
        val roles = data.playerRoles.filter { (it.string("playerId") to it.string("teamId")) in wanted }
        return JsonObject().apply { add("playerRoles", jsonArray(roles)) }
    }

    private fun pointTable(serie: String, teamId: String?): JsonObject {
        val rows = data.pointTables.getAsJsonArray(serie) ?: throw HttpError(404, "no serie $serie")
        val filtered = rows.map { it.asJsonObject }.filter { teamId == null || it.string("teamId") == teamId }
        return JsonObject().apply { add("playerPointTable", jsonArray(filtered)) }
    }

    /**
     * The player's earlier seasons from player_stats.json, and the current season from the point
     * tables, per serie; season keys are years.
     */
    private fun playerStats(playerId: String): JsonObject {
        val known = data.players.any { it.string("id") == playerId } || data.playerStatsHistory.has(playerId) ||
            listOf(REGULAR_SEASON, PLAYOFFS).any { serie -> currentRows(serie, playerId).isNotEmpty() }
        if (!known) throw HttpError(404, "no player $playerId")
        val history = data.playerStatsHistory.getAsJsonObject(playerId)
        val out = JsonObject()
        for ((key, serie) in listOf("PLAYOFFS" to PLAYOFFS, "RUNKOSARJA" to REGULAR_SEASON)) {
            val seasons = history?.getAsJsonObject(key)?.deepCopy() ?: JsonObject()
            val current = currentRows(serie, playerId)
            if (current.isNotEmpty()) seasons.add(data.currentSeason, jsonArray(current))
            out.add(key, seasons)
        }
        return out
    }

    private fun currentRows(serie: String, playerId: String): List<JsonObject> =
        data.pointTables.getAsJsonArray(serie)?.map { it.asJsonObject }?.filter { it.string("playerId") == playerId }.orEmpty()

    private companion object {
        const val REGULAR_SEASON = "runkosarja"
        const val PLAYOFFS = "playoffs"
        val DATE = Regex("""\d{4}-\d{2}-\d{2}""")
    }
}
