// Part of the backend stand-in (see BackendServer.kt): the club's admin backend behind
// app.network2.AdminApi (team config, shop, coupons, card payments, receipts, SMS sign-in, feeds,
// season cards) and the ticket seller's season-card service behind app.network2.SeasonCardsApi.
package backend

import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Sign-in: `sms` gives a request id for a `+358` number (400 for any other; 403 after
 * [MAX_SMS_SENDS] sends to one number); `sms/verify` trades the request id and the code of the
 * setting [BackendServer.SMS_CODE_SETTING] for a token (403 for a wrong code, an unknown request or
 * one older than five minutes or expired by [BackendServer.expireSmsRequests]). Calls whose
 * Authorization header the API requires answer 401 without a token that sign-in gave.
 *
 * A signed-in person is their phone number: coupons are used, purchases paid and season cards owned
 * per number.
 */
internal class ClubService(private val data: BackendData) {

    private class SmsRequest(val phone: String, val sentAt: Long) {
        var expired = false
    }

    private class PendingPayment(val phone: String, val teamId: String, val product: JsonObject)

    private val smsSends = HashMap<String, Int>()
    private val smsRequests = HashMap<String, SmsRequest>()
    private val adminTokens = HashMap<String, String>()
    private val ticketTokens = HashMap<String, String>()
    private val usedCoupons = HashSet<Pair<String, String>>()
    private val secrets = HashSet<String>()
    private val pendingPayments = HashMap<String, PendingPayment>()
    private val receipts = ArrayList<Triple<String, String, JsonObject>>()
    private val lentCards = HashMap<String, MutableList<JsonObject>>()
    private var payments = 0

    @Synchronized
    fun expireSmsRequests() {
        smsRequests.values.forEach { it.expired = true }
    }

    @Synchronized
    fun handleAdmin(call: Call): Reply {
        val p = call.path
        if (p.size >= 3 && p[0] == "teams") {
            val team = p[1]
            if (!data.teamConfs.has(team)) throw HttpError(404, "no team $team")
            val rest = p.drop(2)
            return when {
                rest == listOf("conf") -> get(call) { data.teamConfs.get(team) }
                rest == listOf("products") -> get(call) { products(call, team) }
                rest.size == 2 && rest[0] == "products" -> get(call) { product(team, rest[1]) }
                rest.size == 3 && rest[0] == "products" && rest[2] == "coupon" -> post(call) { obtainCoupon(call, team, rest[1]) }
                rest.size == 3 && rest[0] == "products" && rest[2] == "purchase" -> post(call) { purchase(call, team, rest[1]) }
                rest.size == 4 && rest[0] == "products" && rest[2] == "payments" ->
                    get(call) { refreshPayment(call, team, rest[1], rest[3]) }
                rest == listOf("purchases") -> get(call) { purchases(call, team) }
                rest == listOf("sms") -> post(call) { sendSms(call) }
                rest == listOf("sms", "verify") -> post(call) { verifySms(call) }
                rest == listOf("tweets") -> get(call) { feed(data.tweets, team) }
                rest == listOf("videos") -> get(call) { feed(data.youtubeVideos, team) }
                else -> throw HttpError(404, "not found")
            }
        }
        return when {
            p.size == 3 && p[0] == "purchases" && p[2] == "verify" -> {
                call.requireMethod("POST")
                if (p[1] !in secrets) throw HttpError(404, "no purchase ${p[1]}")
                Reply.noContent()
            }
            p == listOf("seasoncards") -> get(call) { jsonArray(cards(signedIn(call, adminTokens))) }
            p.size == 3 && p[0] == "seasoncards" && p[2] == "share" -> {
                call.requireMethod("POST")
                share(call, signedIn(call, adminTokens), p[1])
            }
            else -> throw HttpError(404, "not found")
        }
    }

    /** The ticket seller's service: `tickets` (with a fresh token) and `tickets/<id>/share`. */
    @Synchronized
    fun handleSeasonCards(call: Call): Reply {
        val p = call.path
        return when {
            p == listOf("tickets") -> get(call) {
                val phone = signedIn(call, ticketTokens)
                val refreshed = newToken("tm")
                ticketTokens[refreshed] = phone
                JsonObject().apply {
                    add("tickets", jsonArray(cards(phone)))
                    addProperty("token", refreshed)
                }
            }
            p.size == 3 && p[0] == "tickets" && p[2] == "share" -> {
                call.requireMethod("POST")
                share(call, signedIn(call, ticketTokens), p[1])
            }
            else -> throw HttpError(404, "not found")
        }
    }

    private inline fun get(call: Call, body: () -> com.google.gson.JsonElement): Reply {
        call.requireMethod("GET")
        return Reply.ok(body())
    }

    private inline fun post(call: Call, body: () -> com.google.gson.JsonElement): Reply {
        call.requireMethod("POST")
        return Reply.ok(body())
    }

    /** The phone number of the token in the `Authorization: Bearer <token>` header; else 401. */
    private fun signedIn(call: Call, tokens: Map<String, String>): String {
        val header = call.header("Authorization") ?: throw HttpError(401, "sign-in required")
        if (!header.startsWith("Bearer ")) throw HttpError(401, "sign-in required")
        return tokens[header.removePrefix("Bearer ").trim()] ?: throw HttpError(401, "unknown token")
    }

    private fun newToken(prefix: String) = "$prefix-" + UUID.randomUUID().toString().replace("-", "")

    private fun newSecret(): String = UUID.randomUUID().toString().replace("-", "").take(12).uppercase().also { secrets.add(it) }

    /** The shop; a token is optional here, but one that sign-in didn't give is a 401. */
    private fun products(call: Call, team: String): com.google.gson.JsonElement {
        if (call.header("Authorization") != null) signedIn(call, adminTokens)
        return data.products.getAsJsonArray(team) ?: jsonArray(emptyList())
    }

    private fun product(team: String, productId: String): JsonObject =
        data.products.getAsJsonArray(team)?.map { it.asJsonObject }?.firstOrNull { it.string("id") == productId }
            ?: throw HttpError(404, "no product $productId")

    /**
     * A coupon's secret code and QR code. A COUPON is used once per signed-in number (403 the
     * second time); a PERMANENT_COUPON can be had again. Other products are bought, not obtained (400).
     */
    private fun obtainCoupon(call: Call, team: String, productId: String): JsonObject {
        val phone = signedIn(call, adminTokens)
        val product = product(team, productId)
        val type = product.string("type")
        if (type != COUPON && type != PERMANENT_COUPON) throw HttpError(400, "$productId is not a coupon")
        if (type == COUPON && !usedCoupons.add(phone to productId)) throw HttpError(403, "coupon $productId is used")
        val secret = newSecret()
        return JsonObject().apply {
            addProperty("qrCodeUrl", product.string("staticQrCodeUrl") ?: "/admin/purchases/$secret/qr.png")
            addProperty("secretCode", secret)
        }
    }

    /**
     * Pays a PRODUCT or PARKING with the card's payment method: declined (402) unless
     * [BackendServer.paymentsSucceed]; with [BackendServer.paymentsNeedAction] the receipt first asks
     * for authentication and the payment is settled by [refreshPayment].
     */
    private fun purchase(call: Call, team: String, productId: String): JsonObject {
        val phone = signedIn(call, adminTokens)
        val product = product(team, productId)
        if (product.string("type") != PRODUCT && product.string("type") != PARKING) {
            throw HttpError(400, "$productId is not for sale")
        }
        // Only the presence of paymentMethod is checked; its value is never used and no card is
        // charged or checked, so the outcome rests on BackendServer's two payment switches alone,
        // unlike a real card payment.
        call.jsonBody().string("paymentMethod")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "paymentMethod is missing")
        val intent = "pi_stub_${++payments}"
        if (BackendServer.paymentsNeedAction) {
            pendingPayments[intent] = PendingPayment(phone, team, product)
            // The client secret is built here from the intent id and a random UUID; no payment
            // processor issues it.
            return receipt(intent, product, paidWith = null, clientSecret = "${intent}_secret_${UUID.randomUUID()}")
        }
        return settle(intent, phone, team, product)
    }

    private fun refreshPayment(call: Call, team: String, productId: String, intent: String): JsonObject {
        val phone = signedIn(call, adminTokens)
        val pending = pendingPayments[intent]
            ?.takeIf { it.phone == phone && it.teamId == team && it.product.string("id") == productId }
            ?: throw HttpError(404, "no payment $intent")
        return settle(intent, phone, team, pending.product).also { pendingPayments.remove(intent) }
    }

    private fun settle(intent: String, phone: String, team: String, product: JsonObject): JsonObject {
        if (!BackendServer.paymentsSucceed) throw HttpError(402, "the card was declined")
        val receipt = receipt(intent, product, paidWith = newSecret(), clientSecret = null)
        receipts.add(Triple(phone, team, receipt))
        return receipt
    }

    private fun receipt(intent: String, product: JsonObject, paidWith: String?, clientSecret: String?) = JsonObject().apply {
        addProperty("stripePurchaseId", intent)
        add("price", product.get("priceInApp"))
        add("vat", product.get("vat"))
        addProperty("vatRate", VAT_RATE)
        addProperty("productName", product.string("name"))
        if (paidWith != null) {
            addProperty("qrCodeUrl", "/admin/purchases/$paidWith/qr.png")
            addProperty("purchasedAt", OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString())
        }
        if (clientSecret != null) addProperty("paymentIntentClientSecret", clientSecret)
        addProperty("requiresAction", clientSecret != null)
    }

    /** What the signed-in number has paid for in this team's shop, the latest first. */
    private fun purchases(call: Call, team: String): JsonObject {
        val phone = signedIn(call, adminTokens)
        val own = receipts.filter { it.first == phone && it.second == team }.map { it.third }.asReversed()
        return JsonObject().apply { add("content", jsonArray(own)) }
    }

    private fun sendSms(call: Call): JsonObject {
        val phone = call.jsonBody().string("phoneNumber") ?: throw HttpError(400, "phoneNumber is missing")
        if (!FINNISH_E164.matches(phone)) throw HttpError(400, "$phone is not a +358 number")
        val sends = (smsSends[phone] ?: 0) + 1
        smsSends[phone] = sends
        if (sends > MAX_SMS_SENDS) throw HttpError(403, "too many codes sent to $phone")
        val requestId = UUID.randomUUID().toString()
        // Only records the request with its send time; no message is sent to the number.
        smsRequests[requestId] = SmsRequest(phone, System.currentTimeMillis())
        return JsonObject().apply { addProperty("requestId", requestId) }
    }

    private fun verifySms(call: Call): JsonObject {
        val body = call.jsonBody()
        val requestId = body.string("requestId") ?: throw HttpError(400, "requestId is missing")
        val code = body.string("code") ?: throw HttpError(400, "code is missing")
        val request = smsRequests[requestId] ?: throw HttpError(403, "no request $requestId")
        if (request.expired || System.currentTimeMillis() - request.sentAt > SMS_VALID_MILLIS) {
            throw HttpError(403, "the code has expired")
        }
        // The code is one fixed value from a system property, the same for every number and
        // request, instead of a code generated and sent per request.
        val expected = System.getProperty(BackendServer.SMS_CODE_SETTING)
        if (expected.isNullOrEmpty() || code != expected) throw HttpError(403, "wrong code")
        smsRequests.remove(requestId)
        val token = newToken("adm")
        val ticketToken = newToken("tm")
        adminTokens[token] = request.phone
        ticketTokens[ticketToken] = request.phone
        return JsonObject().apply {
            addProperty("token", token)
            addProperty("ticketmaster_token", ticketToken)
        }
    }

    private fun feed(feeds: JsonObject, team: String): JsonObject =
        JsonObject().apply { add("content", feeds.getAsJsonArray(team) ?: jsonArray(emptyList())) }

    /** The number's own season cards and those lent to it. */
    private fun cards(phone: String): List<JsonObject> = ownCards(phone) + lentCards[phone].orEmpty()

    private fun ownCards(phone: String): List<JsonObject> =
        data.seasonCards.getAsJsonArray(phone)?.map { it.asJsonObject }.orEmpty()

    /** Lends one of the number's own cards to another `+358` number until the given date. */
    private fun share(call: Call, phone: String, ticketId: String): Reply {
        val card = ownCards(phone).firstOrNull { it.int("ticketId").toString() == ticketId }
            ?: throw HttpError(404, "no season card $ticketId")
        val body = call.jsonBody()
        val to = body.string("phoneNumber")
        if (to == null || !BORROWER_PHONE.matches(to)) throw HttpError(400, "$to is not a +358 number")
        val until = body.string("expirationDate")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "expirationDate is missing")
        val lent = lentCards.getOrPut(to) { mutableListOf() }
        lent.removeAll { it.int("ticketId") == card.int("ticketId") }
        lent.add(card.deepCopy().apply { addProperty("expireDate", until) })
        return Reply.noContent()
    }

    private companion object {
        const val MAX_SMS_SENDS = 3
        const val SMS_VALID_MILLIS = 5 * 60 * 1000L
        const val VAT_RATE = 0.255
        const val COUPON = "COUPON"
        const val PERMANENT_COUPON = "PERMANENT_COUPON"
        const val PRODUCT = "PRODUCT"
        const val PARKING = "PARKING"
        val FINNISH_E164 = Regex("""\+358\d{4,12}""")
        val BORROWER_PHONE = Regex("""\+358[0-9]{4,14}""")
    }
}
