// Stand-in for the app's backends, which can't be had here: the league's statistics service
// (app.network2.CytetecApi), the club's admin backend with its shop, payments, SMS sign-in and feeds
// (AdminApi), the news service (NewsApi), the ticket seller's season cards (SeasonCardsApi) and the
// StarFlight push registry (api.StarFlightApi). One in-process HTTP server on 127.0.0.1 at a free
// port serves every endpoint that the app calls from the JSON files in stubs/backend/data, read at
// start and filtered per request. It also stands in for the SMS gateway: it sends nothing, and the
// only code that it accepts is the caller's own setting `stubs.sms_code`.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Tests and the start call [start] before the app builds its API clients, and [stop] when done.
 *
 * The five base URLs are given to the app as the system properties that
 * `stats.RemoteConfigServiceImpl` reads (`stats.cytetec_url`, `stats.admin_url`, `stats.news_url`,
 * `stats.season_cards_url`, `stats.starflight_url`), each the server's address plus the service's
 * own path and a trailing `/`.
 *
 * Strings in the data that begin with `/` are paths on this server: they are served as absolute
 * URLs (news article links, images). Images are not served; they answer 404.
 */
object BackendServer {

    /** The data files, relative to the working directory (the project root in tests and the start). */
    const val DATA_DIR = "stubs/backend/data"

    /** The system property that holds the one SMS code that sign-in accepts; unset, none is valid. */
    const val SMS_CODE_SETTING = "stubs.sms_code"

    /**
     * Milliseconds that every request waits before it is answered, so a client's read timeout can
     * fire. This and the two payment switches are set after [start]; [start] and [stop] reset them.
     */
    @JvmStatic
    @Volatile
    var delayMillis: Long = 0

    /** Whether card payments go through; they are declined (402) unless a test sets this. */
    @JvmStatic
    @Volatile
    var paymentsSucceed: Boolean = false

    /**
     * Whether a purchase first asks for card authentication (3-D Secure): the receipt then carries a
     * `paymentIntentClientSecret`, and the payment's state comes from `refreshPaymentStatus`.
     */
    @JvmStatic
    @Volatile
    var paymentsNeedAction: Boolean = false

    private val urlSettings = mapOf(
        "stats.cytetec_url" to "cytetec",
        "stats.admin_url" to "admin",
        "stats.news_url" to "news",
        "stats.season_cards_url" to "seasoncards",
        "stats.starflight_url" to "starflight"
    )

    private var running: Running? = null

    /**
     * Reads the data, starts the server on a free port of 127.0.0.1 and points the five base-URL
     * settings at it. A server that is already running is stopped first, so every start begins
     * with no tokens, sign-ins, coupons, purchases or push registrations. Returns the server's
     * root address, e.g. `http://127.0.0.1:40123/`.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        stop()
        resetSwitches()
        val data = BackendData.read(File(DATA_DIR))
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val executor = Executors.newCachedThreadPool { task ->
            Thread(task, "backend-stand-in").apply { isDaemon = true }
        }
        val origin = "http://127.0.0.1:${server.address.port}"
        val services = Services(data, origin)
        server.createContext("/") { exchange -> services.serve(exchange) }
        server.executor = executor
        server.start()
        val previous = urlSettings.keys.associateWith { System.getProperty(it) }
        urlSettings.forEach { (key, path) -> System.setProperty(key, "$origin/$path/") }
        running = Running(server, executor, services, previous)
        return "$origin/"
    }

    /**
     * Stops the server, puts the base-URL settings back as they were before [start], and resets
     * [delayMillis], [paymentsSucceed] and [paymentsNeedAction].
     */
    @JvmStatic
    @Synchronized
    fun stop() {
        val current = running ?: return
        running = null
        current.server.stop(0)
        current.executor.shutdownNow()
        current.previousSettings.forEach { (key, value) ->
            if (value == null) System.clearProperty(key) else System.setProperty(key, value)
        }
        resetSwitches()
    }

    private fun resetSwitches() {
        delayMillis = 0
        paymentsSucceed = false
        paymentsNeedAction = false
    }

    /** Makes every SMS sign-in request sent so far expired, as if its five minutes had passed. */
    @JvmStatic
    fun expireSmsRequests() {
        running?.services?.club?.expireSmsRequests()
    }

    /** The tags that the last StarFlight registration of this push token sent, or null if none came. */
    @JvmStatic
    fun pushTags(pushToken: String): List<String>? = running?.services?.pushTags(pushToken)

    private class Running(
        val server: HttpServer,
        val executor: ExecutorService,
        val services: Services,
        val previousSettings: Map<String, String?>
    )
}

/** A request that is refused with [status]; its message goes into the JSON error body. */
internal class HttpError(val status: Int, message: String) : RuntimeException(message)

/** An answer: a status and a JSON body, or none (204). */
internal class Reply(val status: Int, val body: JsonElement?) {
    companion object {
        fun ok(body: JsonElement) = Reply(200, body)
        fun noContent() = Reply(204, null)
    }
}

/** One request, its path split into decoded segments after the service's own first segment. */
internal class Call(
    val method: String,
    val path: List<String>,
    private val query: Map<String, List<String>>,
    private val exchange: HttpExchange,
    val body: String
) {
    fun query(name: String): String? = query[name]?.firstOrNull()

    fun queries(name: String): List<String> = query[name].orEmpty()

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun requireMethod(expected: String) {
        if (method != expected) throw HttpError(405, "$method is not allowed here")
    }

    /** The body as a JSON object; anything else is a 400. */
    fun jsonBody(): JsonObject = try {
        JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject
            ?: throw HttpError(400, "the body is not a JSON object")
    } catch (e: JsonParseException) {
        throw HttpError(400, "the body is not JSON")
    }

    /** A form-encoded body's fields. */
    fun form(): Map<String, List<String>> = parseParams(body)
}

/** Splits `a=1&b=2&a=3` into decoded names and values. */
internal fun parseParams(raw: String?): Map<String, List<String>> {
    if (raw.isNullOrEmpty()) return emptyMap()
    val out = LinkedHashMap<String, MutableList<String>>()
    for (part in raw.split('&')) {
        if (part.isEmpty()) continue
        val eq = part.indexOf('=')
        val name = decode(if (eq < 0) part else part.substring(0, eq))
        val value = if (eq < 0) "" else decode(part.substring(eq + 1))
        out.getOrPut(name) { mutableListOf() }.add(value)
    }
    return out
}

private fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)

/** The five services behind one HTTP server, picked by the path's first segment. */
private class Services(data: BackendData, private val origin: String) {

    private val league = LeagueService(data)
    val club = ClubService(data)
    private val news = NewsService(data)
    private val push = PushRegistry()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    fun pushTags(pushToken: String): List<String>? = push.tags(pushToken)

    fun serve(exchange: HttpExchange) {
        try {
            val reply = try {
                val delay = BackendServer.delayMillis
                if (delay > 0) Thread.sleep(delay)
                route(exchange)
            } catch (e: HttpError) {
                error(e.status, e.message)
            } catch (e: RuntimeException) {
                error(500, e.toString())
            }
            send(exchange, reply)
        } catch (e: InterruptedException) {
            // stopped while waiting: the connection is closed unanswered
        } finally {
            exchange.close()
        }
    }

    private fun route(exchange: HttpExchange): Reply {
        val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
            .map { decode(it.replace("+", "%2B")) }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val call = Call(exchange.requestMethod, segments.drop(1), parseParams(exchange.requestURI.rawQuery), exchange, body)
        return when (segments.firstOrNull()) {
            "cytetec" -> league.handle(call)
            "admin" -> club.handleAdmin(call)
            "seasoncards" -> club.handleSeasonCards(call)
            "news" -> news.handle(call)
            "starflight" -> push.handle(call)
            else -> throw HttpError(404, "no such service")
        }
    }

    private fun error(status: Int, message: String?): Reply =
        Reply(status, JsonObject().apply {
            addProperty("status", status)
            addProperty("message", message ?: "")
        })

    private fun send(exchange: HttpExchange, reply: Reply) {
        val body = reply.body
        if (body == null) {
            exchange.sendResponseHeaders(reply.status, -1)
            return
        }
        val bytes = gson.toJson(absolute(body)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A copy of [element] in which every string that begins with one `/` is prefixed with the origin. */
    private fun absolute(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().also { copy ->
            element.asJsonObject.entrySet().forEach { (key, value) -> copy.add(key, absolute(value)) }
        }
        element.isJsonArray -> JsonArray().also { copy -> element.asJsonArray.forEach { copy.add(absolute(it)) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString -> {
            val s = element.asString
            if (s.startsWith("/") && !s.startsWith("//")) JsonPrimitive(origin + s) else element
        }
        else -> element
    }
}

/**
 * The news service: topic lists and video lists are files (`news/<file>`, `videos/<file>`), and
 * each article has its own address (`articles/<id>`), which the topic lists link to.
 */
private class NewsService(private val data: BackendData) {

    fun handle(call: Call): Reply {
        call.requireMethod("GET")
        val p = call.path
        return when {
            p.size == 2 && p[0] == "news" -> Reply.ok(data.newsTopics[p[1]] ?: throw HttpError(404, "no topic list ${p[1]}"))
            p.size == 2 && p[0] == "videos" -> Reply.ok(data.newsVideos[p[1]] ?: throw HttpError(404, "no video list ${p[1]}"))
            p.size == 2 && p[0] == "articles" ->
                Reply.ok(data.newsArticles.get(p[1]) ?: throw HttpError(404, "no article ${p[1]}"))
            else -> throw HttpError(404, "not found")
        }
    }
}

/**
 * The StarFlight push registry: `clients/register` keeps an app's push token and the tags that it
 * follows, and answers the client's UUID, one for each app and token.
 */
private class PushRegistry {

    private val clients = HashMap<Pair<String, String>, String>()
    private val tagsByToken = HashMap<String, List<String>>()

    @Synchronized
    fun tags(pushToken: String): List<String>? = tagsByToken[pushToken]

    @Synchronized
    fun handle(call: Call): Reply {
        call.requireMethod("POST")
        if (call.path != listOf("clients", "register")) throw HttpError(404, "not found")
        val form = call.form()
        fun field(name: String): String =
            form[name]?.firstOrNull()?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "$name is missing")
        val appId = field("appId")
        field("clientSecret")
        field("platform")
        val token = field("token")
        val tags = form["tags"]?.firstOrNull().orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val uuid = clients.getOrPut(appId to token) { java.util.UUID.randomUUID().toString() }
        tagsByToken[token] = tags
        return Reply.ok(JsonObject().apply { addProperty("clientUuid", uuid) })
    }
}
