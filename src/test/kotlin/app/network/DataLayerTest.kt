/*
 * Builds the app's data layer by hand, wired the way the app module wires it, and drives it over
 * real HTTP against the local BackendServer. Each test gets a freshly started backend and a new
 * CytetecRepository from startBackend, and stopBackend tears both down. repositoryWith lets a test
 * swap the OkHttp client while Gson, remote settings and the four API clients stay consistent.
 * admin() and games() build PurchaseRepository and GameRepositoryImpl on that repository and share
 * the one CachedFetcher. The assertions check the parsed data and which app exception each kind of
 * HTTP failure becomes.
 */
package app.network

import android.app.Application
import androidkeystore.AndroidKeyStoreProvider
import app.admin.PurchaseRepository
import app.admin.TimeAwareCache
import app.auth.storage.SharedPrefsTokenStore
import app.cache.CachedFetcher
import app.cache.JsonFileCache
import app.cache.LruObjectCache
import app.config.RefreshPolicies
import app.config.TpsConfig
import app.games.GameRepositoryImpl
import app.games.schedule.GameServiceImpl
import app.json.createGson
import app.network2.AdminApi
import app.network2.CytetecApi
import app.network2.NewsApi
import app.network2.SeasonCardsApi
import backend.BackendServer
import com.caltetra.cytetec.core.exceptions.CouponUsedError
import com.caltetra.cytetec.core.exceptions.InternalServerErrorException
import com.caltetra.cytetec.core.exceptions.InvalidPhoneNumberException
import com.caltetra.cytetec.core.exceptions.InvalidSMSCodeException
import com.caltetra.cytetec.core.exceptions.ResourceNotFoundException
import com.caltetra.cytetec.core.exceptions.TimeoutException
import com.caltetra.cytetec.core.exceptions.TooManyAttemptsException
import com.caltetra.cytetec.core.features.admin.geofences.GeofenceRegistererImpl
import com.caltetra.cytetec.core.features.admin.geofences.GeofenceTransitionReceiver
import favoriteteams.TeamPrefsStore
import news.NewsRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stats.RemoteConfigServiceImpl
import java.util.concurrent.TimeUnit

/**
 * The repositories as the app's module joins them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    /**
     * Read on each access instead of stored, so every use gets the application Robolectric
     * prepared for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var repository: CytetecRepository
    private lateinit var fetcher: CachedFetcher

    @Before
    fun startBackend() {
        // Setup order matters: the keystore provider and the backend come first, then the client
        // built on the app's network state observer, then the repository on top of that client.
        AndroidKeyStoreProvider.install()
        BackendServer.start()
        repository = repositoryWith(createHttpClient(NetworkStateObserver(app), null))
        // One LRU cache of 50 objects backs every CachedFetcher use in a test, so repeated reads
        // within a test can be answered from it; it is rebuilt before each test, so nothing
        // carries over between tests.
        fetcher = CachedFetcher(LruObjectCache(50), TimeProvider.TimeProviderBuilder())
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        // System properties last for the whole JVM, so the fixed SMS code a test sets is cleared
        // here; otherwise the next test would inherit it.
        System.clearProperty(BackendServer.SMS_CODE_SETTING)
    }

    /**
     * All four API clients and the repository share the one client passed in, so a client with a
     * changed timeout affects every call the repository makes. The base URLs come from
     * RemoteConfigServiceImpl.
     */
    private fun repositoryWith(client: okhttp3.OkHttpClient): CytetecRepository {
        val gson = createGson()
        val settings = RemoteConfigServiceImpl()
        return CytetecRepository(
            client, gson, settings, TimeProvider.TimeProviderBuilder(),
            CytetecApi.create(client, gson, settings.getCytetecUrl()),
            AdminApi.create(client, gson, settings.getAdminUrl()),
            NewsApi.create(client, gson),
            SeasonCardsApi.create(client, gson)
        )
    }

    /**
     * Purchase repository as the app builds it: a time-aware JSON file cache named jsoncache in
     * app storage, geofence registration, the shared fetcher and SharedPreferences token storage.
     * Each call creates a new instance.
     */
    private fun admin() = PurchaseRepository(
        "com.cytetec.tps", repository, TpsConfig.mapKey,
        TimeAwareCache(JsonFileCache(app, "jsoncache", createGson()), TimeProvider.TimeProviderBuilder()),
        GeofenceRegistererImpl(app, GeofenceTransitionReceiver::class.java),
        TimeProvider.TimeProviderBuilder(), fetcher, RefreshPolicies, SharedPrefsTokenStore(app),
        false, false
    )

    /**
     * The configured app id's games, refreshed under the ten-minute TTL policy.
     */
    private fun games() = GameRepositoryImpl(TpsConfig.getAppId(), repository, RefreshPolicies.tenMinuteTtl)

    @Test
    fun theTeamsSeasonGamesAreItsOwn() {
        // blockingFirst takes only the first emission, so the assertions see whatever the
        // repository emits first.
        val games = games().observeCurrentSeasonGames().blockingFirst()

        assertEquals(14, games.size)
        // Every game must involve the configured team, on either side.
        assertTrue(games.all { TpsConfig.getAppId() in listOf(it.homeTeamIdOrPlaceHolder, it.awayTeamIdOrPlaceHolder) })
    }

    @Test
    fun aGamesDetailsAndStats() {
        val service = GameServiceImpl(games(), fetcher, repository, NetworkStateObserver(app),
            RefreshPolicies.gameDetailsExpiredPredicate, TeamPrefsStore(app, true))

        // Details go through the service, with its cache and network-state checks, while stats go
        // straight to the repository. Both are asked for the same pair of ids.
        val details = service.getGameDetailsById("2027", "17").blockingFirst()
        val stats = repository.fetchGameStats("2027", "17").blockingFirst()

        assertEquals("17", details.game.id)
        assertEquals(5, details.game.awayTeam.goals)
        assertTrue(details.game.homeTeam.goalEvents!!.isNotEmpty())
        assertTrue(stats.homeTeamStats!!.isNotEmpty())
    }

    @Test
    fun standingsPlayerStatsNewsAndProducts() {
        val standings = repository.fetchStandings("runkosarja").blockingFirst().standings
        val playerStats = repository.fetchPlayerStats("40010005").blockingFirst()
        val news = NewsRepositoryImpl(repository, fetcher, RefreshPolicies)
        val topics = news.getTopics("TPS.json").blockingFirst()
        // The article is loaded from the first topic's URL, so this also checks that topic URLs
        // lead to fetchable content.
        val article = news.getArticleContent(topics.first().url!!).blockingFirst()
        // Comparing sets ignores order and duplicates, so this checks only that each of the four
        // types appears and no other type does.
        val products = admin().getProducts().blockingFirst()

        assertEquals("495643563:kärpät", standings.first().teamId)
        assertEquals(18, standings.first().points)
        assertTrue(playerStats.regularSeasonStats!!.isNotEmpty())
        assertEquals(3, topics.size)
        assertTrue(article.isNotEmpty())
        assertEquals(setOf("COUPON", "PERMANENT_COUPON", "PARKING", "PRODUCT"), products.map { it.type }.toSet())
    }

    @Test
    fun httpFailuresBecomeTheAppsErrors() {
        // These two game ids are expected to fail as not-found and as a server error, and to reach
        // subscribers as the app's own exceptions rather than as raw HTTP errors.
        repository.fetchGameDetails("2027", "999").test().assertError(ResourceNotFoundException::class.java)
        repository.fetchGameDetails("2027", "500").test().assertError(InternalServerErrorException::class.java)

        // The backend answers after 1500 ms, but the client below stops reading after 300 ms, so
        // the read times out. awaitDone caps the wait at five seconds in case it never finishes.
        BackendServer.delayMillis = 1500
        // newBuilder keeps the rest of the app client's setup and changes only the read timeout.
        val impatient = repositoryWith(createHttpClient(NetworkStateObserver(app), null).newBuilder()
            .readTimeout(300, TimeUnit.MILLISECONDS).build())
        impatient.fetchStandings("runkosarja").test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(TimeoutException::class.java)
    }

    @Test
    fun smsSignInRefusesBadNumbersCodesAndTooManyTries() {
        val admin = admin()
        admin.getPaymentUrl("12").test().assertError(InvalidPhoneNumberException::class.java)
        // The short number is refused both through the purchase flow and when sendSms is called
        // directly.
        repository.sendSms(TpsConfig.mapKey, "+3581").test().assertError(InvalidPhoneNumberException::class.java)

        // Fixing the code the backend expects lets the test send a known right code and a known
        // wrong one.
        System.setProperty(BackendServer.SMS_CODE_SETTING, "246810")
        val requestId = admin.getPaymentUrl("0401234567").blockingGet()
        admin.createPayment(requestId, "135790").test().assertError(InvalidSMSCodeException::class.java)
        // Once the request has expired, even the right code is refused, with the same exception a
        // wrong code gets.
        BackendServer.expireSmsRequests()
        admin.createPayment(requestId, "246810").test().assertError(InvalidSMSCodeException::class.java)

        // Counting the request above, these are the second and third for this number; the fourth
        // is refused.
        admin.getPaymentUrl("0401234567").blockingGet()
        admin.getPaymentUrl("0401234567").blockingGet()
        admin.getPaymentUrl("0401234567").test().assertError(TooManyAttemptsException::class.java)
    }

    @Test
    fun aSignedInUserGetsACouponOnce() {
        val admin = admin()
        System.setProperty(BackendServer.SMS_CODE_SETTING, "246810")
        // Signing in means requesting an SMS for the number and confirming the request with the
        // fixed code.
        val requestId = admin.getPaymentUrl("0501234567").blockingGet()
        admin.createPayment(requestId, "246810").blockingAwait()

        val coupon = admin.obtainCoupon("p-coffee").blockingFirst()

        assertTrue(!coupon.secretCode.isNullOrEmpty())
        // Asking for the same product's coupon a second time fails, so a user gets each coupon
        // once.
        admin.obtainCoupon("p-coffee").test().assertError(CouponUsedError::class.java)
    }
}
