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
import ah.p_2
import mf.f_2
import mf.t_2
import qg.o_2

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

    private val productPurchasedSubject = ng.a_2.H<String>()

    private val disposables = pf.b_2()

    private val primaryBannerSubject = ng.b_2.x<Ad>()
    private val roadBlockSubject = ng.b_2.x<Ad>()
    private val iceRinkKey = "ice_rink_$appId"

    override fun getGeoFenceMessage(): GeoFenceMessage? {
        return teamConfStore.getCache().get(TEAM_CONF, TeamConf::class.java)?.welcomeMessage
    }

    override fun getActiveGeoFence(): GeoFenceMessage? {
        return teamConfStore.getCache().get(TEAM_CONF, TeamConf::class.java)?.goodbyeMessage
    }

    override fun getPaymentUrl(phoneNumber: String): t_2<String> =
        timber.log.Timber.v("requestSMSCode: %s", phoneNumber).let {
            validatePhoneNumber(phoneNumber).I { validNumber ->
                timber.log.Timber.v("%s -> %s", phoneNumber, validNumber)
                apiGateway.sendSms(adminApiTeamId, validNumber)
            }.R { response ->
                response.requestId
            }.H()
        }

    override val isPaymentEnabled: f_2<Boolean>
        get() = getTeamConfFlowable().R { teamConf ->
            forcePlayoffsMode || teamConf.playoffsModeOn == true
        }

    override fun getProduct(productType: String) = getProducts().R {
        it.firstOrNull { product ->
            product.type == productType
        } ?: throw ProductNotFoundException()
    }

    override val products: f_2<List<Product>>
        get() = tokenManager.hasTokenFlowable.S(mg.a_2.c()).I {
            tokenManager.getAdminToken().let { token ->
                apiGateway.fetchProducts(adminApiTeamId, token).R {
                    it.products
                }
            }
        }

    override fun getAdUrl(): t_2<String> {
        return getTeamConfFlowable().R { teamConf ->
            teamConf.stripePublishableKey?.takeIf { it.isNotEmpty() } ?: throw MissingStripeAccountException()
        }.H()
    }

    override fun getAd(): t_2<Ad> {
        return getTeamConfFlowable().R { teamConf ->
            teamConf.primaryBanner
        }.H()
    }

    override fun removeProduct(productSecret: String): mf.b_2 {
        return apiGateway.verifyProduct(productSecret).o(mg.a_2.c()).h(of.a_2.a())
    }

    override fun getReceipts(token: String): f_2<List<PaymentReceipt>> {
        // A seed value of "" makes receipts load once on subscription; each later purchase id
        // pushed by payProduct or purchaseProduct reloads them from the network, keeping only the
        // latest event under backpressure.
        return productPurchasedSubject.x("").E(mf.a_2.LATEST).z {
            timber.log.Timber.v("Product: %s was purchased", it)
        }.I {
            // Network-only, so a purchase just made is never hidden behind a cached receipt list.
            getReceiptsFlowable(token, adminApiTeamId, cacheConf.paymentsReceiptsExpiredPredicate, CachePolicy.networkOnly).R {
                it.receipts.orEmpty()
            }
        }
    }

    override fun getCouponProduct(productId: String): f_2<Product> {
        return apiGateway.fetchProduct(adminApiTeamId, productId)
    }

    override fun obtainCoupon(couponId: String): f_2<ObtainCouponResponse> {
        return f_2.M {
            // The token is read when the flow is subscribed, so a token set later is picked up and
            // a missing one fails with AuthException.
            tokenManager.getAdminToken() ?: throw AuthException()
        }.I {
            apiGateway.obtainCoupon(it, adminApiTeamId, couponId)
        }
    }

    override fun getReceipt(paymentId: String): f_2<PaymentReceipt> {
        return f_2.M {
            tokenManager.getAdminToken() ?: throw AuthException()
        }.I { token ->
            getReceiptsFlowable(token, adminApiTeamId, cacheConf.paymentsReceiptsAltExpiredPredicate, CachePolicy.cacheOrNetwork).z {
                timber.log.Timber.v("getSingleReceipt: %s. [Thread: %s]", paymentId, Thread.currentThread().name)
            }.R {
                it.receipts?.firstOrNull { p ->
                    p.purchaseId == paymentId
                } ?: throw ItemNotFoundException()
            }
        }
    }

    override fun payProduct(productId: String, paymentId: String): t_2<PaymentReceipt> {
        return t_2.n {
            tokenManager.getAdminToken() ?: throw AuthException()
        }.m {
            apiGateway.fetchPaymentReceipt(it, adminApiTeamId, productId, paymentId)
        }.f {
            timber.log.Timber.v("Product purchased")

            // Receipts with no purchase id complete the purchase without notifying receipt
            // observers.
            it.purchaseId?.let { purchaseId ->
                productPurchasedSubject.f(purchaseId)
            }
        }
    }

    override fun purchaseProduct(productId: String, stripeToken: String): t_2<PaymentReceipt> {
        return t_2.n {
            tokenManager.getAdminToken() ?: throw AuthException()
        }.m {
            apiGateway.purchaseWithStripe(it, stripeToken, adminApiTeamId, productId)
        }.f {
            timber.log.Timber.v("Product purchased")

            it.purchaseId?.let { purchaseId ->
                productPurchasedSubject.f(purchaseId)
            }
        }
    }

    override fun observeAds(): ng.b_2<Ad> {
        return primaryBannerSubject
    }

    override fun createPayment(requestId: String, smsCode: String): mf.b_2 {
        return apiGateway.verifySmsCode(adminApiTeamId, requestId, smsCode).z {
            // The admin token is stored before the completable finishes, so calls made after
            // completion see it; the ticket token is only replaced when the response carries one.
            tokenManager.setAdminToken(it.token)

            it.ticketMasterToken?.let { ticketMasterToken ->
                tokenManager.setTicketMasterToken(ticketMasterToken)
            }
        }.O()
    }

    override fun observeAdStatus(): f_2<o_2<Boolean, Ad?>> {
        return getTeamConfFlowable().R { teamConf ->
            val banner = teamConf.banner

            return@R o_2(banner != null, banner)
        }.a0 {
            timber.log.Timber.e(it, "Failed to load BannerAd.")

            return@a0 o_2(false, null)
        }
    }

    override fun clearCache() {
        // Earlier preload subscriptions are disposed first, so repeated calls do not leave
        // duplicate syncs running.
        disposables.f()

        val teamConfFlowable = getTeamConfFlowable().z {
            timber.log.Timber.v("TeamConf initialized: %s", it)
        }.u0(mg.a_2.c()).b0().J0().f0(1).G0(1) {
            it?.let(disposables::a)
        }

        val iceRinkCompletable = preloadIceRinkGeofence(teamConfFlowable)
        val roadBlockCompletable = preloadRoadBlock(teamConfFlowable)
        val primaryBannerCompletable = preloadPrimaryBanner(teamConfFlowable)

        disposables.e(
            iceRinkCompletable.l {
                timber.log.Timber.v("IceRink geofence sync completed.")
            },
            roadBlockCompletable.l {
                timber.log.Timber.v("RoadBlock preloaded.")
            },
            primaryBannerCompletable.l {
                timber.log.Timber.v("Primary Banner preloaded.")
            },
        )
    }

    private fun getTeamConfFlowable(): f_2<TeamConf> {
        return teamConfStore.getOrFetch(TEAM_CONF, TeamConf::class.java, CachePolicy.cacheFirst, apiGateway.fetchTeamConf(adminApiTeamId), cacheConf.teamConfExpiredPredicate)
    }

    private fun preloadPrimaryBanner(teamConfFlowable: f_2<TeamConf>): mf.b_2 {
        return teamConfFlowable.R { teamConf ->
            return@R o_2(teamConf.primaryBanner != null, teamConf.primaryBanner)
        }.z {
            it.d()?.let { ad -> observeAds().c(ad) }
        }.O().c {
            timber.log.Timber.e(it, "Failed to preload primary banner.")
        }.i()
    }

    private fun preloadRoadBlock(teamConfFlowable: f_2<TeamConf>): mf.b_2 {
        return teamConfFlowable.R { teamConf ->
            return@R o_2(teamConf.roadBlock != null, teamConf.roadBlock)
        }.z {
            it.d()?.let { ad -> observeAdList().c(ad) }
        }.O().c {
            timber.log.Timber.e(it, "Failed to preload roadBlock ad.")
        }.i()
    }

    private fun preloadIceRinkGeofence(teamConfFlowable: f_2<TeamConf>): mf.b_2 {
        return teamConfFlowable.R { teamConf ->
            val cachedIceRink = teamConfStore.getCache().get(iceRinkKey, IceRink::class.java)
            val rink = teamConf.iceRink

            o_2(cachedIceRink, rink)
        }.G {
            val registeredRink = it.c()
            val backendRink = it.d()

            // Register only when geofences are available and the stored rink differs from the
            // configured one (radius, latitude or longitude) or was stored before the last boot,
            // since registrations made before a reboot are treated as lost.
            geofenceRegisterer.hasGeofences() && (!sameRinkLocation(registeredRink, backendRink) || !wasRegisteredAfterBoot(registeredRink))
        }.S(of.a_2.a()).z {
            timber.log.Timber.v("Register ice Rink: %s", it)
            it.d()?.let { rink ->
                geofenceRegisterer.register(iceRinkKey, rink)

                // The registration time is stamped on the rink before it is cached below, so the
                // next sync can compare it with the boot time.
                rink.registeredAt = timeProvider.getCurrentTimeMillis()
            } ?: geofenceRegisterer.unregister(iceRinkKey)
        }.S(mg.a_2.c()).v {
            // The cached rink mirrors what was registered: a null backend rink removes the cache
            // entry, just as the geofence was unregistered above.
            it.d()?.let { rink ->
                teamConfStore.getCache().put(iceRinkKey, rink)
            } ?: teamConfStore.getCache().remove(iceRinkKey, IceRink::class.java)
        }.O().c {
            timber.log.Timber.e("Failed to register IceRink geofence.")
            timber.log.Timber.e(it)
        }.i()
    }

    private fun wasRegisteredAfterBoot(rink: IceRink?): Boolean {
        // Boot time is the current time minus the time elapsed since boot.
        val lastBootTime = timeProvider.getCurrentTimeMillis() - timeProvider.getElapsedRealtime()
        timber.log.Timber.v("LastBootTime: %s. RegisteredAt: %s", lastBootTime, rink?.registeredAt ?: 0L)

        // A missing rink maps to -1, which is always earlier than the boot time, so an unknown
        // registration always counts as stale and triggers re-registration.
        return (rink?.registeredAt ?: -1L) >= lastBootTime
    }

    private fun validatePhoneNumber(phoneNumber: String): f_2<String> {
        return f_2.M {
            // Test number accepted without validation in test mode.
            if (testMode && phoneNumber == "999999999") {
                return@M "+358999999999"
            }

            return@M try {
                // Numbers without a country prefix are parsed as Finnish, so "0401234567" becomes
                // country code 358 with national number 401234567.
                PhoneNumberUtil.getInstance().parse(phoneNumber, "FI")
            } catch (e: Throwable) {
                throw InvalidPhoneNumberException.wrap(e)
            }.let {
                // Only country codes listed in countryCodes are accepted; the result is "+"
                // followed by the country code and national number, for example "+358401234567".
                if (countryCodes.contains(it.countryCode)) {
                    "+${it.countryCode}${it.nationalNumber}"
                } else throw InvalidPhoneNumberException.unsupportedCountry()
            }
        }
    }

    private fun sameRinkLocation(iceRink: IceRink?, other: IceRink?): Boolean {
        // Two null rinks count as the same location, so no registration is triggered unless the
        // boot check fails.
        return iceRink?.radius == other?.radius && iceRink?.latitude == other?.latitude && iceRink?.longitude == other?.longitude
    }

    private fun getReceiptsFlowable(token: String, adminApiTeamId: String, expiry: p_2<in PaymentsReceiptsResponse, in Long, Boolean>, cachePolicy: CachePolicy): f_2<PaymentsReceiptsResponse> {
        return globalObjectStore.applyCachePolicy("receipts", PaymentsReceiptsResponse::class.java, cachePolicy, apiGateway.fetchPaymentsReceipts(token, adminApiTeamId), expiry)
    }

    override fun observeAdList(): ng.b_2<Ad> = roadBlockSubject

    companion object {
        private const val TEAM_CONF = "team_conf"
    }

    private val countryCodes = listOf(358)
}
