// Part of the backend stand-in (see BackendServer.kt): the data files in stubs/backend/data, read
// once at the server's start. The records are in the APIs' wire form; the services filter them.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

internal class BackendData private constructor(dir: File) {

    private fun load(dir: File, name: String): JsonElement {
        val file = File(dir, name)
        check(file.isFile) { "The backend stand-in's data file ${file.path} is missing" }
        return file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }
    }

    private fun obj(dir: File, name: String): JsonObject = load(dir, name).asJsonObject

    /** Every `*.json` file of a folder, by file name. */
    private fun files(dir: File): Map<String, JsonElement> =
        dir.listFiles { f -> f.isFile && f.name.endsWith(".json") }.orEmpty()
            .associate { it.name to load(dir, it.name) }

    // The league (CytetecApi)
    private val gamesFile = obj(dir, "games.json")
    val currentSeason: String = gamesFile.get("currentSeason").asString
    val failingSeasons: Set<String> = gamesFile.getAsJsonArray("failingSeasons").map { it.asString }.toSet()
    val failingGameIds: Set<String> = gamesFile.getAsJsonArray("failingGameIds").map { it.asString }.toSet()
    val games: List<JsonObject> = gamesFile.getAsJsonArray("games").map { it.asJsonObject }
    val gameDetails: JsonObject = obj(dir, "game_details.json")
    val gameStats: JsonObject = obj(dir, "game_stats.json")
    val shotMaps: JsonObject = obj(dir, "shotmaps.json")
    val standings: JsonObject = obj(dir, "standings.json")
    val teamComparison: JsonObject = obj(dir, "team_comparison.json")
    val players: List<JsonObject> = obj(dir, "players.json").getAsJsonArray("players").map { it.asJsonObject }
    val playerStatsHistory: JsonObject = obj(dir, "player_stats.json")
    val playerRoles: List<JsonObject> = obj(dir, "player_roles.json").getAsJsonArray("playerRoles").map { it.asJsonObject }
    val pointTables: JsonObject = obj(dir, "point_table.json")

    /** The league's teams: every team id that a game or a player names. */
    val teamIds: Set<String> = (games.flatMap { g -> listOf(g.team("homeTeam"), g.team("awayTeam")) } +
        players.map { it.get("teamId").asString }).filterNotNull().toSet()

    // The club (AdminApi, SeasonCardsApi)
    val teamConfs: JsonObject = obj(dir, "team_conf.json")
    val products: JsonObject = obj(dir, "products.json")
    val tweets: JsonObject = obj(dir, "tweets.json")
    val youtubeVideos: JsonObject = obj(dir, "youtube_videos.json")

    /** Season cards by their owner's phone number. */
    val seasonCards: JsonObject = obj(dir, "season_cards.json")

    // The news service (NewsApi)
    val newsTopics: Map<String, JsonElement> = files(File(dir, "news/topics"))
    val newsVideos: Map<String, JsonElement> = files(File(dir, "news/videos"))
    val newsArticles: JsonObject = obj(dir, "news/articles.json")

    companion object {
        fun read(dir: File): BackendData {
            check(dir.isDirectory) {
                "The backend stand-in's data folder ${dir.absolutePath} is missing: run from the project root"
            }
            return BackendData(dir)
        }
    }
}

/** A game's home or away team id, or null where the game names only a placeholder. */
internal fun JsonObject.team(side: String): String? =
    getAsJsonObject(side)?.get("teamId")?.takeUnless { it.isJsonNull }?.asString

internal fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

internal fun JsonObject.int(name: String): Int = get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0

internal fun jsonArray(items: Iterable<JsonElement>): JsonArray = JsonArray().also { a -> items.forEach { a.add(it) } }
