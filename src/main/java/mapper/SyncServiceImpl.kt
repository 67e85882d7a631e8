/*
 * Each request resolves a token inside fromCallable, then sends it with the domain to
 * CytetecRepository. A missing token fails the stream with AuthException before any request
 * starts, and seasonCards() keeps only the response's tickets.
 */
package mapper

import app.auth.storage.AuthTokenStore
import app.network.CytetecRepository
import com.caltetra.cytetec.core.exceptions.AuthException
import com.caltetra.cytetec.models.WelvoTix
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Season cards through CytetecRepository. The domain names the ticket provider: "ticketmaster"
 * cards need the TicketMaster token, the others the admin token from the SMS login.
 */
class SyncServiceImpl(
    private val tokenManager: AuthTokenStore,
    private val apiGateway: CytetecRepository,
    private val domain: String,
) : Mapper {

    /**
     * Read when a request is subscribed, so a login or logout in between is seen.
     */
    private fun token(): String {
        // The match is exact and case-sensitive, so any other spelling such as "TicketMaster"
        // falls to the admin token.
        val token = if (domain == "ticketmaster") {
            tokenManager.getTicketMasterToken()
        } else {
            tokenManager.getAdminToken()
        }
        return token ?: throw AuthException()
    }

    override fun seasonCards(): Single<List<WelvoTix>> {
        // Unlike borrowWelvoTix(), this sets no scheduler, so the token read and the request's
        // subscription happen where the caller subscribes.
        return Single.fromCallable { token() }
            .flatMap { apiGateway.fetchSeasonCards(it, domain) }
            .map { it.tickets }
    }

    override fun borrowWelvoTix(id: Int, phoneNumber: String, expireDate: String): Completable {
        return Single.fromCallable { token() }
            .flatMapCompletable { apiGateway.borrowTicket(it, id, phoneNumber, expireDate, domain) }
            .subscribeOn(Schedulers.io())
    }
}
