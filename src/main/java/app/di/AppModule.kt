/*
 * Builds the app's shared objects from one another: each method takes its dependencies as
 * parameters and returns a newly built implementation, often behind an interface type. No method
 * stores its result, so the caller must resolve each parameter before calling and must keep a
 * returned object if one shared instance is wanted. Network setup runs from the connectivity
 * observer to the OkHttp client, then with Gson into the API clients and into CytetecRepository.
 * Most data repositories take that repository together with the CachedFetcher built over the
 * in-memory cache and RefreshPolicies. Config values are read from TpsConfig or remote config at
 * build time.
 */
package app.di

import android.app.Application
import app.admin.AdminService
import app.admin.ProductTextFormatter
import app.admin.PurchaseRepository
import app.admin.TimeAwareCache
import app.analytics.FirebaseScreenTracker
import app.analytics.ScreenTracker
import app.auth.storage.AuthTokenStore
import app.auth.storage.SharedPrefsTokenStore
import app.cache.CachedFetcher
import app.cache.GlobalCache
import app.cache.JsonFileCache
import app.cache.LruObjectCache
import app.config.RefreshPolicies
import app.config.TpsConfig
import app.data.ApiPlayerRepository
import app.data.PlayerFormatter
import app.data.PlayerRepository
import app.data.PlayerRoleGroups
import app.games.GameRepository
import app.games.GameRepositoryImpl
import app.games.schedule.GameServiceImpl
import app.geofence.GeofenceRegistrar
import app.json.createGson
import app.network.createHttpClient
import app.network.CytetecRepository
import app.network.NetworkStateObserver
import app.network.TimeProvider
import app.network2.AdminApi
import app.network2.CytetecApi
import app.network2.NewsApi
import app.network2.SeasonCardsApi
import app.payment.PaymentHandler
import app.payment.StripePaymentHandler
import app.stats.table.StatsFilterFactory
import app.table.PlayerStatsRepository
import app.table.PlayerStatsRepositoryImpl
import app.text2.GameTextFormatter
import com.google.gson.Gson
import com.cytetec.room.CytetecDb
import com.cytetec.tps.R
import com.caltetra.cytetec.core.features.admin.geofences.GeofenceRegistererImpl
import com.caltetra.cytetec.core.features.games.GameService
import com.caltetra.cytetec.geofences.IceRinkTransitionService
import favoriteteams.FavoriteTeamsStore
import favoriteteams.TeamPrefsStore
import flavor.FlavorProvider
import okhttp3.OkHttpClient
import icons.ImageLoader
import logging.LogConfig
import mapper.Mapper
import mapper.SyncServiceImpl
import menu.MenuConfigStore
import menu.MenuConfigStoreImpl
import network.Network2
import network.StarFlightClientBuilder
import news.DateFormatter
import news.NewsRepository
import news.NewsRepositoryImpl
import notification.GameTitleFormatter
import notification.NotificationSettings
import notification.NotificationSettingsStore
import notification.PushSubscriptionSyncer
import notification.Syncable
import stats.RemoteConfigService
import stats.RemoteConfigServiceImpl
import sync.StatsService
import sync.StatsServiceImpl
import widget.WidgetStore
import widget.WidgetStoreImpl

/**
 * Holds no fields and no state, so calling any method twice builds a second, independent object.
 */
@Suppress("unused")
class AppModule {





    /**
     * The CytetecRepository constructor takes okHttpClient before gson, the reverse of this
     * method's parameter order, so keep the positional arguments in the constructor's order.
     */
    fun provideApiGateway(
        gson: Gson,
        okHttpClient: OkHttpClient,
        cytetecApi: CytetecApi,
        adminApi: AdminApi,
        newsApi: NewsApi,
        seasonCardsApi: SeasonCardsApi,
        timeProvider: TimeProvider,
        remoteConfigService: RemoteConfigService
    ): CytetecRepository {
        return CytetecRepository(
            okHttpClient, gson, remoteConfigService,
            timeProvider,
            cytetecApi, adminApi, newsApi, seasonCardsApi
        )
    }

    
    fun provideImageLoader(app: Application): ImageLoader {
        return ImageLoader(app) }

    
    fun provideTokenManager(ctx: Application): AuthTokenStore { return SharedPrefsTokenStore(ctx) }

    
    fun provideGson(): Gson {
        return createGson()
    }

    
    /**
     * The client is built from the connectivity observer and the logger from LogConfig, so
     * provideConnectivity must run first; every API client below shares the returned client.
     */
    fun provideOkHttpClient(
        connectivity: NetworkStateObserver
    ): OkHttpClient {
        return createHttpClient(
            connectivity,
            LogConfig.getLogger()
        )
    }

    
    /**
     * getCytetecUrl() is called only here, so remote config must already hold the wanted value
     * when this runs.
     */
    fun provideCytetecApi(gson: Gson, okHttpClient: OkHttpClient, remoteConfigService: RemoteConfigService): CytetecApi {
        return CytetecApi.create(okHttpClient, gson, remoteConfigService.getCytetecUrl())
    }

    
    fun provideAdminApi(
        gson: Gson,
        okHttpClient: OkHttpClient,
        remoteConfigService: RemoteConfigService
    ): AdminApi {
        // Like the Cytetec API, the admin base URL is fixed at creation from remote config, so a
        // refreshed value applies only to a newly built AdminApi.
        return AdminApi.create(okHttpClient, gson, remoteConfigService.getAdminUrl())
    }

    
    /**
     * No base address is passed in here, unlike the two clients configured from remote config.
     */
    fun provideSeasonCardsApi(gson: Gson, okHttpClient: OkHttpClient): SeasonCardsApi {
        return SeasonCardsApi.create(okHttpClient, gson)
    }

    
    fun provideNewsApi(gson: Gson, okHttpClient: OkHttpClient): NewsApi {
        return NewsApi.create(okHttpClient, gson)
    }

    
    fun provideConnectivity(app: Application): NetworkStateObserver {
        return NetworkStateObserver(app)
    }

    
    /**
     * Pairs the global in-memory cache with the time provider; the repository methods below
     * receive this same type under the names teamStore and globalObjectStore.
     */
    fun provideGlobalObjectStore(
        cache: GlobalCache,
        timeProvider: TimeProvider
    ): CachedFetcher {
        return CachedFetcher(cache, timeProvider)
    }

    
    /**
     * Delegates to CytetecDb.getInstance rather than a constructor, so the database's own factory
     * decides whether a new instance is made.
     */
    fun provideCytetecDb(app: Application): CytetecDb = CytetecDb.getInstance(app)

    
    /**
     * Gives the store the bundled raw resource R.raw.menu_conf together with the shared Gson and
     * remote config.
     */
    fun provideMenuConfig(
        app: Application,
        gson: Gson, remoteConfigService: RemoteConfigService
    ): MenuConfigStore {
        return MenuConfigStoreImpl(app, R.raw.menu_conf, gson, remoteConfigService)
    }

    
    fun provideSettingsStore(application: Application): ProductTextFormatter {
        return ProductTextFormatter(application)
    }

    
    fun provideNotifier(app: Application): NotificationSettings {
        return NotificationSettingsStore(app)
    }

    
    fun provideFavoriteTeamService(ctx: Application): FavoriteTeamsStore {
        // The analytics flag is read from TpsConfig once, at construction, so the store gets the
        // value current at that moment.
        return TeamPrefsStore(ctx, TpsConfig.isAnalyticsEnabled())
    }

    
    fun provideLocalStore(app: Application): ScreenTracker { return FirebaseScreenTracker(app) }

    
    /**
     * Caps the in-memory cache at 1,000 entries; as a least-recently-used cache it evicts the
     * entry unused for longest once that count is reached.
     */
    fun provideGlobalCache(): GlobalCache {
        return LruObjectCache(1_000)
    }

    
    fun provideAssetStore(app: Application): PlayerFormatter {
        return PlayerFormatter(app)
    }

    
    fun provideIconLoader(
        ctx: Application,
        playerRoleMappings: PlayerRoleGroups
    ): StatsFilterFactory {
        return StatsFilterFactory(ctx, playerRoleMappings)
    }

    
    fun provideLocationStore(application: Application): GameTextFormatter {
        return GameTextFormatter(application)
    }

    
    /**
     * Unlike CachedFetcher, this pairs the clock with the JsonFileCache from provideJsonCache
     * rather than the in-memory cache.
     */
    fun provideTeamConfStore(
        cache: JsonFileCache,
        timeProvider: TimeProvider
    ): TimeAwareCache {
        return TimeAwareCache(cache, timeProvider)
    }

    
    fun provideWidgetStore(app: Application): WidgetStore { return WidgetStoreImpl(app) }

    
    fun providePlayerRoleMappings(app: Application): PlayerRoleGroups {
        return PlayerRoleGroups(app)
    }

    
    fun provideScheduleStore(app: Application): DateFormatter {
        return DateFormatter(app)
    }

    
    /**
     * Every JsonFileCache built here uses the fixed name "jsoncache" and the shared Gson.
     */
    fun provideJsonCache(
        app: Application,
        gson: Gson
    ): JsonFileCache {
        return JsonFileCache(app, "jsoncache", gson)
    }

    
    /**
     * Game data gets the ten-minute TTL from RefreshPolicies and the app id from TpsConfig.
     */
    fun provideAllGamesStore(
        apiGateway: CytetecRepository
    ): GameRepository {
        return GameRepositoryImpl(
            TpsConfig.getAppId(),
            apiGateway,
            RefreshPolicies.tenMinuteTtl
        )
    }

    
    /**
     * Passes the whole RefreshPolicies object rather than one policy, leaving the repository to
     * choose which rule it applies.
     */
    fun providePlayerStore(
        apiGateway: CytetecRepository,
        teamStore: CachedFetcher
    ): PlayerRepository {
        return ApiPlayerRepository(
            apiGateway,
            teamStore, RefreshPolicies
        )
    }

    
    /**
     * Builds NewsRepositoryImpl over the gateway and the shared fetcher, with all of
     * RefreshPolicies.
     */
    fun provideStatsStore(
        apiGateway: CytetecRepository,
        globalObjectStore: CachedFetcher
    ): NewsRepository {
        return NewsRepositoryImpl(
            apiGateway,
            globalObjectStore, RefreshPolicies
        )
    }

    
    fun provideStatsService(
        globalObjectStore: CachedFetcher,
        apiGateway: CytetecRepository
    ): StatsService {
        return StatsServiceImpl(globalObjectStore, apiGateway, RefreshPolicies)
    }

    
    /**
     * Returns a SyncServiceImpl typed as Mapper, built with the token store, the gateway and the
     * domain from TpsConfig.
     */
    fun provideSyncService(tokenManager: AuthTokenStore, apiGateway: CytetecRepository): Mapper {
        return SyncServiceImpl(
            tokenManager,
            apiGateway,
            TpsConfig.getDomain()
        )
    }

    
    /**
     * Needs both PlayerRepository and AdminService, so providePlayerStore and provideAdminService
     * must be resolved first; the constructor takes adminService before playerStore.
     */
    fun provideRosterService(
        globalObjectStore: CachedFetcher,
        apiGateway: CytetecRepository,
        playerStore: PlayerRepository,
        playerRoleMappings: PlayerRoleGroups,
        adminService: AdminService
    ): PlayerStatsRepository {
        return PlayerStatsRepositoryImpl(
            globalObjectStore,
            apiGateway,
            adminService,
            playerStore,
            playerRoleMappings,
            RefreshPolicies
        )
    }

    
    fun provideAdminService(
        apiGateway: CytetecRepository,
        geofenceRegisterer: GeofenceRegistrar,
        teamConfStore: TimeAwareCache,
        globalObjectStore: CachedFetcher,
        timeProvider: TimeProvider,
        tokenManager: AuthTokenStore
    ): AdminService {
        // The identifier "com.cytetec.tps", the map key from TpsConfig and the two trailing false
        // flags are passed by position, so their meaning is set by PurchaseRepository's
        // constructor order.
        return PurchaseRepository(
            "com.cytetec.tps", apiGateway,
            TpsConfig.mapKey,
            teamConfStore,
            geofenceRegisterer,
            timeProvider, globalObjectStore,
            RefreshPolicies, tokenManager,
            false, false
        )
    }

    
    /**
     * The builder instance itself is returned as the TimeProvider, which Kotlin accepts only
     * because TimeProviderBuilder is a subtype of it.
     */
    fun provideTimeProvider(): TimeProvider {
        return TimeProvider.TimeProviderBuilder()
    }

    
    fun provideGameService(
        allGamesStore: GameRepository,
        connectivity: NetworkStateObserver,
        globalObjectStore: CachedFetcher,
        favoriteTeamService: FavoriteTeamsStore,
        apiGateway: CytetecRepository
    ): GameService {
        // Only the game-details expiry predicate is taken from RefreshPolicies, unlike the
        // repositories above that receive the whole object.
        val gamedetailsPolicy = RefreshPolicies.gameDetailsExpiredPredicate
        return GameServiceImpl(
            allGamesStore,
            globalObjectStore,
            apiGateway,
            connectivity,
            gamedetailsPolicy,
            favoriteTeamService
        )
    }

    
    fun provideGeofenceRegisterer(app: Application): GeofenceRegistrar {
        // Hands the registrar the Application and the class of IceRinkTransitionService.
        return GeofenceRegistererImpl(app, IceRinkTransitionService::class.java)
    }

    
    fun provideLocationProvider(app: Application): PaymentHandler {
        return StripePaymentHandler(app)
    }

    
    fun provideRemoteConfigService(): RemoteConfigService {
        return RemoteConfigServiceImpl()
    }

    
    fun provideStarFlightClient(
        app: Application,
        okHttpClient: OkHttpClient
    ): Network2 {
        // League and store ids from TpsConfig fix which remote data this client addresses.
        val builder = StarFlightClientBuilder.Builder(
            TpsConfig.getLeagueId(),
            TpsConfig.getStoreId()
        )
        // Setting the shared OkHttpClient gives this client the same connectivity observer and
        // logger as the API clients.
        val fromInatorClient = builder
            .client(okHttpClient)
            .build()
        return Network2(app, fromInatorClient)
    }

    
    fun provideFavoriteTeamRepository(
        favoriteTeamService: FavoriteTeamsStore,
        cytetecDb: CytetecDb,
        starFlightClient: Network2
    ): Syncable {
        // The tags come from FlavorProvider for "commercial" and are computed once, when the
        // syncer is built.
        return PushSubscriptionSyncer(
            favoriteTeamService,
            cytetecDb,
            starFlightClient,
            FlavorProvider.tagsFor("commercial")
        )
    }

    
    fun provideNotificationHelper(app: Application): GameTitleFormatter {
        return GameTitleFormatter(app)
    }
}
