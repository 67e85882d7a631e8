/*
 * Loads the user's season cards and supplies the account actions the list screen needs.
 * fetchSeasonCards maps each model to a WelvoTixItem on the io scheduler, and each item reads the
 * auth token while it is built. seasonCards creates that Flowable once per view model, so every
 * subscription from the fragment uses the same chain.
 */
package app.welvotix

import app.auth.storage.AuthTokenStore
import app.config.TpsConfig
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import com.caltetra.cytetec.core.exceptions.AuthException
import com.caltetra.cytetec.models.WelvoTix
import mapper.Mapper
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import stats.RemoteConfigService

class WelvoTixViewModel(
    private val seasonCardsService: Mapper,
    private val tokenManager: AuthTokenStore,
    private val remoteConfigService: RemoteConfigService
) : BaseViewModel() {

    private fun fetchSeasonCards(): Flowable<List<ListItem>> {
        return seasonCardsService.seasonCards()
            .map { list -> mapToItems(list) }
            .toFlowable()
            .subscribeOn(Schedulers.io())
    }

    private fun mapToItems(items: List<WelvoTix>): List<ListItem> {
        return items.map { toItem(it) }
    }

    /**
     * authToken is read once per item, so a list of five models queries the token store five
     * times.
     */
    private fun toItem(model: WelvoTix): ListItem {
        return WelvoTixItem(
            ticketId = model.ticketId,
            name = model.ticketName,
            section = model.section,
            row = model.row,
            seat = model.seat,
            expireDate = model.expireDate,
            frontImgUrl = model.frontImgUrl,
            backImgUrl = model.backImgUrl,
            barcodeUrl = model.barcodeUrl,
            shareUrl = model.shareUrl,
            authToken = this.authToken
        )
    }

    private val authToken: String
        get() {
            // The domain setting decides which stored token the barcode requests carry.
            val token = if (TpsConfig.getDomain() == "ticketmaster") {
                tokenManager.getTicketMasterToken()
            } else {
                tokenManager.getAdminToken()
            }
            // A missing token throws inside the map step, so it reaches subscribers as a stream
            // error rather than escaping here.
            return token ?: throw AuthException()
        }

    fun logout() {
        // Both tokens are cleared, whichever domain is active.
        tokenManager.clearAdminToken()
        tokenManager.clearTicketMasterToken()
    }

    val remoteString: String
        get() = remoteConfigService.remoteString()

    /**
     * The Flowable is built on first access, and the same instance is returned after that.
     */
    val seasonCards: Flowable<List<ListItem>> by lazy {
        fetchSeasonCards()
    }
}
