/*
 * Serves admin, purchase and ad requests for one team through the API gateway, with team
 * configuration read through a time-aware cache and receipts through a cached fetcher. Most
 * getters derive their answer from the shared team-configuration stream, such as the payment flag,
 * the publishable key and the banners. A successful payProduct or purchaseProduct pushes the
 * purchase id into a subject, and getReceipts listens to it to fetch receipts again. The SMS flow
 * runs getPaymentUrl first, to get a request id, and then createPayment, which verifies the code
 * and stores the returned tokens. clearCache cancels earlier preloads and starts one shared
 * configuration stream that feeds the ice rink geofence sync and the two ad subjects.
 */
package app.admin

import app.auth.storage.AuthTokenStore
import app.cache.CachePolicy
import app.cache.CachedFetcher
import app.cache.ExpiryPredicates
import app.geofence.GeofenceRegistrar
import app.network.CytetecRepository
import app.network.TimeProvider
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.caltetra.cytetec.core.exceptions.AuthException
import com.caltetra.cytetec.core.exceptions.InvalidPhoneNumberException
import com.caltetra.cytetec.core.exceptions.ItemNotFoundException
import com.caltetra.cytetec.core.exceptions.MissingStripeAccountException
import com.caltetra.cytetec.core.exceptions.ProductNotFoundException
import com.caltetra.cytetec.models.Ad
import com.caltetra.cytetec.models.GeoFenceMessage
import com.caltetra.cytetec.models.IceRink
import com.caltetra.cytetec.models.ObtainCouponResponse
import com.caltetra.cytetec.models.PaymentReceipt
import com.caltetra.cytetec.models.PaymentsReceiptsResponse
import com.caltetra.cytetec.models.Product
import com.caltetra.cytetec.models.TeamConf
import io.reactivex.Flowable
import io.reactivex.Single
import kotlin.Pair
class PurchaseRepository(
    appId: String,
    private val apiGateway: CytetecRepository,
    private val adminApiTeamId: String,
    private val teamConfStore: TimeAwareCache,
    private val geofenceRegisterer: GeofenceRegistrar,
    private val timeProvider: TimeProvider,
    private val globalObjectStore: CachedFetcher,
    private val cacheConf: ExpiryPredicates,
    private val tokenManager: AuthTokenStore,
    private val testMode: Boolean,
    private val forcePlayoffsMode: Boolean,
) : AdminService {

    /**
     * Carries the purchase id after each successful payment. A PublishSubject replays nothing, so
     * getReceipts prepends a value of its own to trigger the first fetch.
     */
    private val productPurchasedSubject = io.reactivex.subjects.PublishSubject.create<String>()

    /**
     * Holds the connection and the preload subscriptions started by clearCache. clear() disposes
     * them but keeps the container usable for the next call, which dispose() would not.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * A SingleSubject keeps only its first onSuccess, so a banner pushed by a later clearCache
     * does not replace the one already delivered. The road-block subject below follows the same
     * rule.
     */
    private val primaryBannerSubject = io.reactivex.subjects.SingleSubject.create<Ad>()
    private val roadBlockSubject = io.reactivex.subjects.SingleSubject.create<Ad>()
    /**
     * The same per-app key names the registered geofence and the cached copy of the rink, so the
     * two stay paired.
     */
    private val iceRinkKey = "ice_rink_$appId"

    /**
     * Reads only what is already cached and never triggers a network fetch. It returns null when
     * no configuration has been stored yet.
     */
    override fun getGeoFenceMessage(): GeoFenceMessage? {
        return teamConfStore.globalCache.get(TEAM_CONF, TeamConf::class.java)?.welcomeMessage
    }

    override fun getActiveGeoFence(): GeoFenceMessage? {
        return teamConfStore.globalCache.get(TEAM_CONF, TeamConf::class.java)?.goodbyeMessage
    }

    /**
     * Only a number that passes validation reaches sendSms. firstOrError completes the Single with
     * the request id from the first response, or fails with the validation or network error.
     */
    override fun getPaymentUrl(phoneNumber: String): Single<String> =
        timber.log.Timber.v("requestSMSCode: %s", phoneNumber).let {
            validatePhoneNumber(phoneNumber).flatMap { validNumber ->
                timber.log.Timber.v("%s -> %s", phoneNumber, validNumber)
                apiGateway.sendSms(adminApiTeamId, validNumber)
            }.map { response ->
                response.requestId
            }.firstOrError()
        }

    override fun isPaymentEnabled(): Flowable<Boolean> =
        getTeamConfFlowable().map { teamConf ->
            forcePlayoffsMode || teamConf.playoffsModeOn == true
        }

    /**
     * The throw inside map ends the product stream with ProductNotFoundException when no product
     * matches the type.
     */
    override fun getProduct(productType: String) = getProducts().map {
        it.firstOrNull { product ->
            product.type == productType
        } ?: throw ProductNotFoundException()
    }

    override fun getProducts(): Flowable<List<Product>> =
        tokenManager.hasTokenFlowable.observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap {
            tokenManager.getAdminToken().let { token ->
                apiGateway.fetchProducts(adminApiTeamId, token).map {
                    it.products
                }
            }
        }

    override fun getAdUrl(): Single<String> {
        return getTeamConfFlowable().map { teamConf ->
            teamConf.stripePublishableKey?.takeIf { it.isNotEmpty() } ?: throw MissingStripeAccountException()
        }.firstOrError()
    }

    override fun getAd(): Single<Ad> {
        return getTeamConfFlowable().map { teamConf ->
            teamConf.primaryBanner!!
        }.firstOrError()
    }

    override fun removeProduct(productSecret: String): io.reactivex.Completable {
        // The request runs on the io scheduler, and its result is delivered on the Android main
        // thread.
        return apiGateway.consumeProductSecret(productSecret).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    override fun getReceipts(adminToken: String): Flowable<List<PaymentReceipt>> {
        // startWith("") triggers one fetch at subscription, and each later purchase id triggers
        // another NETWORK_ONLY fetch. LATEST keeps only the newest pending id while downstream is
        // busy. Null receipts become an empty list.
        return productPurchasedSubject.startWith("").toFlowable(io.reactivex.BackpressureStrategy.LATEST).doOnNext {
            timber.log.Timber.v("Product: %s was purchased", it)
        }.flatMap {
            getReceiptsFlowable(adminToken, adminApiTeamId, cacheConf.paymentsReceiptsExpiredPredicate, CachePolicy.NETWORK_ONLY).map {
                it.receipts.orEmpty()
            }
        }
    }

    override fun getCouponProduct(productId: String): Flowable<Product> {
        return apiGateway.fetchProduct(adminApiTeamId, productId)
    }

    override fun obtainCoupon(productId: String): Flowable<ObtainCouponResponse> {
        // fromCallable reads the token at subscription rather than at call time. A missing token
        // fails the stream with AuthException.
        return Flowable.fromCallable {
            tokenManager.getAdminToken() ?: throw AuthException()
        }.flatMap {
            apiGateway.obtainCoupon(it, adminApiTeamId, productId)
        }
    }

    override fun getReceipt(purchaseId: String): Flowable<PaymentReceipt> {
        return Flowable.fromCallable {
            tokenManager.getAdminToken() ?: throw AuthException()
        }.flatMap { token ->
            getReceiptsFlowable(token, adminApiTeamId, cacheConf.paymentsReceiptsAltExpiredPredicate, CachePolicy.CACHE_OR_NETWORK).doOnNext {
                timber.log.Timber.v("getSingleReceipt: %s. [Thread: %s]", purchaseId, Thread.currentThread().name)
            }.map {
                it.receipts?.firstOrNull { p ->
                    p.purchaseId == purchaseId
                } ?: throw ItemNotFoundException()
            }
        }
    }

    override fun payProduct(productId: String, paymentIntentId: String): Single<PaymentReceipt> {
        return Single.fromCallable {
            tokenManager.getAdminToken() ?: throw AuthException()
        }.flatMap {
            apiGateway.fetchPaymentReceipt(it, adminApiTeamId, productId, paymentIntentId)
        }.doAfterSuccess {
            timber.log.Timber.v("Product purchased")

            it.purchaseId?.let { purchaseId ->
                productPurchasedSubject.onNext(purchaseId)
            }
        }
    }

    override fun purchaseProduct(productId: String, stripeToken: String): Single<PaymentReceipt> {
        return Single.fromCallable {
            tokenManager.getAdminToken() ?: throw AuthException()
        }.flatMap {
            apiGateway.purchaseProduct(it, stripeToken, adminApiTeamId, productId)
        }.doAfterSuccess {
            timber.log.Timber.v("Product purchased")

            it.purchaseId?.let { purchaseId ->
                productPurchasedSubject.onNext(purchaseId)
            }
        }
    }

    override fun observeAds(): io.reactivex.subjects.SingleSubject<Ad> {
        return primaryBannerSubject
    }

    override fun createPayment(requestId: String, smsCode: String): io.reactivex.Completable {
        // Stores the admin token from every verification response, and the ticket-master token
        // only when present. ignoreElements leaves the caller with only completion or error.
        return apiGateway.verifySmsCode(adminApiTeamId, requestId, smsCode).doOnNext {
            tokenManager.setAdminToken(it.token)

            it.ticketMasterToken?.let { ticketMasterToken ->
                tokenManager.setTicketMasterToken(ticketMasterToken)
            }
        }.ignoreElements()
    }

    override fun observeAdStatus(): Flowable<Pair<Boolean, Ad?>> {
        return getTeamConfFlowable().map { teamConf ->
            val banner = teamConf.banner

            return@map Pair(banner != null, banner)
        }.onErrorReturn {
            timber.log.Timber.e(it, "Failed to load BannerAd.")

            return@onErrorReturn Pair(false, null)
        }
    }

    override fun clearCache() {
        disposables.clear()

        // The chain shares one configuration fetch among the three preloads. autoConnect(1)
        // connects on the first subscriber, and replay(1) hands the latest configuration to the
        // later subscribers. The connection disposable goes into disposables, so the next
        // clearCache cancels it.
        val teamConfFlowable = getTeamConfFlowable().doOnNext {
            timber.log.Timber.v("TeamConf initialized: %s", it)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).publish().refCount().replay(1).autoConnect(1) {
            it?.let(disposables::add)
        }

        // The ice rink preload is subscribed first in addAll, so its subscription opens the shared
        // connection.
        val iceRinkCompletable = preloadIceRinkGeofence(teamConfFlowable)
        val roadBlockCompletable = preloadRoadBlock(teamConfFlowable)
        val primaryBannerCompletable = preloadPrimaryBanner(teamConfFlowable)

        disposables.addAll(
            iceRinkCompletable.subscribe {
                timber.log.Timber.v("IceRink geofence sync completed.")
            },
            roadBlockCompletable.subscribe {
                timber.log.Timber.v("RoadBlock preloaded.")
            },
            primaryBannerCompletable.subscribe {
                timber.log.Timber.v("Primary Banner preloaded.")
            },
        )
    }

    private fun getTeamConfFlowable(): Flowable<TeamConf> {
        // CACHE_FIRST under the TEAM_CONF key serves the cached configuration first, and
        // teamConfExpiredPredicate decides when the cached copy counts as expired.
        return teamConfStore.applyCachePolicy(TEAM_CONF, TeamConf::class.java, CachePolicy.CACHE_FIRST, apiGateway.fetchTeamConf(adminApiTeamId), cacheConf.teamConfExpiredPredicate)
    }

    private fun preloadPrimaryBanner(teamConfFlowable: Flowable<TeamConf>): io.reactivex.Completable {
        return teamConfFlowable.map { teamConf ->
            return@map Pair(teamConf.primaryBanner != null, teamConf.primaryBanner)
        }.doOnNext {
            it.second?.let { ad -> observeAds().onSuccess(ad) }
        }.ignoreElements().doOnError {
            timber.log.Timber.e(it, "Failed to preload primary banner.")
        }.onErrorComplete()
    }

    private fun preloadRoadBlock(teamConfFlowable: Flowable<TeamConf>): io.reactivex.Completable {
        return teamConfFlowable.map { teamConf ->
            return@map Pair(teamConf.roadBlock != null, teamConf.roadBlock)
        }.doOnNext {
            it.second?.let { ad -> observeAdList().onSuccess(ad) }
        }.ignoreElements().doOnError {
            timber.log.Timber.e(it, "Failed to preload roadBlock ad.")
        }.onErrorComplete()
    }

    private fun preloadIceRinkGeofence(teamConfFlowable: Flowable<TeamConf>): io.reactivex.Completable {
        return teamConfFlowable.map { teamConf ->
            val cachedIceRink = teamConfStore.globalCache.get(iceRinkKey, IceRink::class.java)
            val rink = teamConf.iceRink

            Pair(cachedIceRink, rink)
        }.filter {
            val registeredRink = it.first
            val backendRink = it.second

            // The rink is registered again only when hasGeofences() is true and either the
            // location changed or the stored registration predates the last boot.
            geofenceRegisterer.hasGeofences() && (!sameRinkLocation(registeredRink, backendRink) || !wasRegisteredAfterBoot(registeredRink))
        }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext {
            timber.log.Timber.v("Register ice Rink: %s", it)
            // Registers on the main thread and stamps registeredAt on the backend rink before the
            // write below stores it. When the backend has no rink, the geofence is unregistered
            // instead.
            it.second?.let { rink ->
                geofenceRegisterer.register(iceRinkKey, rink)

                rink.registeredAt = timeProvider.getCurrentTimeMillis()
            } ?: geofenceRegisterer.unregister(iceRinkKey)
        }.observeOn(io.reactivex.schedulers.Schedulers.io()).doAfterNext {
            // On the io thread, the cache is updated to match, storing the rink with its timestamp
            // or removing it.
            it.second?.let { rink ->
                teamConfStore.globalCache.put(iceRinkKey, rink)
            } ?: teamConfStore.globalCache.remove(iceRinkKey, IceRink::class.java)
        }.ignoreElements().doOnError {
            timber.log.Timber.e("Failed to register IceRink geofence.")
            timber.log.Timber.e(it)
        }.onErrorComplete()
    }

    private fun wasRegisteredAfterBoot(rink: IceRink?): Boolean {
        // Boot time is the current time minus the time elapsed since boot.
        val lastBootTime = timeProvider.getCurrentTimeMillis() - timeProvider.getElapsedRealtime()
        timber.log.Timber.v("LastBootTime: %s. RegisteredAt: %s", lastBootTime, rink?.registeredAt ?: 0L)

        // A null rink or a null registeredAt compares as -1, which is below any non-negative boot
        // time.
        return (rink?.registeredAt ?: -1L) >= lastBootTime
    }

    private fun validatePhoneNumber(phoneNumber: String): Flowable<String> {
        return Flowable.fromCallable {
            // Test number accepted without validation in test mode.
            if (testMode && phoneNumber == "999999999") {
                return@fromCallable "+358999999999"
            }

            return@fromCallable try {
                // Numbers without a country code are parsed with FI as the default region. Any
                // parse failure is wrapped in InvalidPhoneNumberException.
                PhoneNumberUtil.getInstance().parse(phoneNumber, "FI")
            } catch (e: Throwable) {
                throw InvalidPhoneNumberException.fromThrowable(e)
            }.let {
                // Only listed country codes pass, and they are formatted as plus, country code and
                // national number. Example: an input parsed to country 358 and national number
                // 401234567 gives "+358401234567".
                if (countryCodes.contains(it.countryCode)) {
                    "+${it.countryCode}${it.nationalNumber}"
                } else throw InvalidPhoneNumberException.create()
            }
        }
    }

    private fun sameRinkLocation(iceRink: IceRink?, other: IceRink?): Boolean {
        // Two null rinks count as the same location. A null rink against a non-null one differs
        // unless every field of the non-null rink is also null.
        return iceRink?.radius == other?.radius && iceRink?.latitude == other?.latitude && iceRink?.longitude == other?.longitude
    }

    private fun getReceiptsFlowable(token: String, adminApiTeamId: String, expiry: (PaymentsReceiptsResponse, Long) -> Boolean, cachePolicy: CachePolicy): Flowable<PaymentsReceiptsResponse> {
        // Every call shares the cache key "receipts" whatever the token, so the policy and the
        // expiry predicate passed in decide whether cached receipts are reused.
        return globalObjectStore.applyCachePolicy("receipts", PaymentsReceiptsResponse::class.java, cachePolicy, apiGateway.fetchPaymentsReceipts(token, adminApiTeamId), expiry)
    }

    override fun observeAdList(): io.reactivex.subjects.SingleSubject<Ad> = roadBlockSubject

    companion object {
        private const val TEAM_CONF = "team_conf"
    }

    /**
     * Lists the country calling codes that validatePhoneNumber accepts. It is read only inside the
     * deferred callable, after construction has finished.
     */
    private val countryCodes = listOf(358)
}
