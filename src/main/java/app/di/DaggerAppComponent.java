/*
 * Dagger component that creates every Provider of the app's object graph once, in dependency
 * order, inside initialize, and then serves objects from them. Shared services are wrapped in
 * DoubleCheck, so each is built on the first get and reused; view models and a few helpers are
 * left unwrapped and are rebuilt on each request. View models reach callers through a
 * ViewModelFactory backed by a class-to-provider map, while the other getters expose single
 * services. Instances come only from Builder, which requires an AppContext and defaults AppModule
 * and MainTabs.
 */
package app.di;

import app.admin.AdminService;
import app.admin.ProductTextFormatter;
import app.admin.TimeAwareCache;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.article.ArticleViewModel;
import article.ArticleViewModelFactory;
import app.auth.storage.AuthTokenStore;
import app.payment.PaymentHandler;
import app.cache.CachedFetcher;
import app.cache.GlobalCache;
import app.cache.JsonFileCache;

import com.cytetec.room.CytetecDb;
import com.caltetra.cytetec.core.features.games.GameService;

import stats.RemoteConfigService;
import app.network.CytetecRepository;
import app.network.NetworkStateObserver;
import app.network.TimeProvider;
import app.coupon.ObtainCouponViewModel;
import coupon.ObtainCouponViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import favoriteteams.FavoriteTeamsStore;
import app.text2.GameTextFormatter;
import app.games.GameRepository;
import app.gamedetails.GameDetailsViewModel;
import gamedetails.GameDetailsViewModelFactory;
import app.gameprefs.GamePrefsViewModel;
import gameprefs.GamePrefsViewModelFactory;
import app.gameprefs.GameSubscriptionViewModel;
import gameprefs.GameSubscriptionViewModelFactory;
import app.gameprefs.TeamFilterViewModel;
import gameprefs.TeamFilterViewModelFactory;
import app.games2.GamesListViewModel;
import gameslist.GamesListViewModelFactory;
import app.geofence.GeofenceRegistrar;
import ui.home.HomeViewModel;
import home.HomeViewModelFactory;
import okhttp3.OkHttpClient;
import icons.IconViewModel;
import icons.IconViewModelFactory;
import icons.ImageLoader;

import java.util.Map;

import javax.inject.Provider;

import app.login.SmsLoginViewModel;
import login.SmsLoginViewModelFactory;
import app.main.MainViewModel;
import main.MainViewModelFactory;
import mapper.Mapper;
import menu.MenuConfigStore;
import navigation.NavigationViewModel;
import navigation.NavigationViewModelFactory;
import navigation.ViewModelFactory;
import app.network2.AdminApi;
import app.network2.CytetecApi;
import app.network2.NewsApi;
import app.network2.SeasonCardsApi;
import news.DateFormatter;
import news.NewsRepository;
import notification.GameTitleFormatter;
import notification.NotificationSettings;
import notification.Syncable;
import notification.settings.NotificationSettingsViewModel;
import notificationsettings.NotificationSettingsViewModelFactory;
import payment.PaymentViewModel;
import payment.PaymentViewModelFactory;
import player.PlayerViewModel;
import player.PlayerViewModelFactory;
import app.data.PlayerFormatter;
import app.data.PlayerRepository;
import app.data.PlayerRoleGroups;
import app.table.PlayerStatsRepository;
import playoffs.PlayoffsRepository;
import playoffs.PlayoffsRepositoryFactory;
import app.purchase.ProductDetailsViewModel;
import productdetails.ProductDetailsViewModelFactory;
import app.purchase.ReceiptViewModel;
import productdetails.ReceiptViewModelFactory;
import app.products.ProductsViewModel;
import products.ProductsViewModelFactory;
import app.navigation2.MainViewRegistry;
import app.welvotix.BorrowWelvoTixViewModel;
import welvotix.BorrowWelvoTixViewModelFactory;
import app.welvotix.WelvoTixViewModel;
import welvotix.WelvoTixViewModelFactory;
import app.stats2.StatsViewModel;
import stats.StatsViewModelFactory;
import sync.StatsService;
import app.stats.table.StatsFilterFactory;
import app.stats.table.StatsTableViewModel;
import statstable.StatsTableViewModelFactory;
import network.Network2;
import app.teamhome.TeamHomeViewModel;
import teamhome.TeamHomeViewModelFactory;
import teams.FavoriteTeamSelectionViewModel;
import teams.FavoriteTeamSelectionViewModelFactory;
import teams.TeamsViewModel;
import teams.TeamsViewModelFactory;
import com.google.gson.Gson;
import toggle.ToggleModel;
import toggle.ToggleModelFactory;
import app.analytics.ScreenTracker;
import widget.WidgetStore;

/**
 * All state is the provider fields, each set once in initialize and never reassigned afterwards.
 */
public final class DaggerAppComponent implements MainComponent {
  /**
   * Kept only for getMainViewRegistry, which asks it for a tab navigator on every call.
   */
  private final MainTabs module;

  /**
   * The Application from AppContext, memoized, and an input to most AppModule providers below.
   */
  private Provider<Application> application;

  /**
   * Holds the Gson provider, passed to the four API providers, cytetecRepository, the JSON file
   * cache and the menu config store.
   */
  private Provider<Gson> clock;

  private Provider<NetworkStateObserver> networkStateObserver;

  private Provider<OkHttpClient> httpClient;

  private Provider<RemoteConfigService> remoteConfigService;

  private Provider<CytetecApi> cytetecApi;

  private Provider<AdminApi> adminApi;

  private Provider<NewsApi> newsApi;

  private Provider<SeasonCardsApi> seasonCardsApi;

  private Provider<TimeProvider> timeProvider;

  private Provider<CytetecRepository> cytetecRepository;

  private Provider<GameRepository> gameRepository;

  private Provider<GeofenceRegistrar> geofenceRegistrar;

  private Provider<GlobalCache> globalCache;

  private Provider<CachedFetcher> cachedFetcher;

  private Provider<JsonFileCache> jsonFileCache;

  private Provider<TimeAwareCache> timeAwareCache;

  private Provider<AuthTokenStore> authTokenStore;

  private Provider<AdminService> adminService;

  private Provider<WidgetStore> widgetStore;

  private Provider<NotificationSettings> notificationSettings;

  private Provider<NavigationViewModel> navigationMainViewModel;

  private Provider<MainViewModel> mainViewModel;

  private Provider<FavoriteTeamsStore> favoriteTeamsStore;

  private Provider<GameService> gameService;

  private Provider<GameTextFormatter> gameTextFormatter;

  private Provider<NewsRepository> newsRepository;

  private Provider<DateFormatter> dateFormatter;

  private Provider<TeamHomeViewModel> teamHomeViewModel;

  private Provider<HomeViewModel> homeViewModel;

  private Provider<ArticleViewModel> articleViewModel;

  private Provider<GamesListViewModel> gamesListViewModel;

  private Provider<PlayerFormatter> playerFormatter;

  private Provider<PlayerRepository> playerRepository;

  private Provider<PlayerRoleGroups> playerRoleGroups;

  private Provider<PlayerStatsRepository> playerStatsRepository;

  private Provider<StatsService> statsService;

  private Provider<GameDetailsViewModel> gameDetailsViewModel;

  private Provider<StatsViewModel> statsViewModel;

  private Provider<ToggleModel> toggleModel;

  private Provider<PlayerViewModel> playerViewModel;

  private Provider<ProductTextFormatter> productTextFormatter;

  private Provider<ProductsViewModel> productsViewModel;

  private Provider<ProductDetailsViewModel> productDetailsViewModel;

  private Provider<ImageLoader> imageLoader;

  private Provider<MenuConfigStore> menuConfigStore;

  private Provider<IconViewModel> iconViewModel;

  private Provider<NotificationSettingsViewModel> notificationSettingsViewModel;

  private Provider<SmsLoginViewModel> smsLoginViewModel;

  private Provider<Mapper> mapper;

  private Provider<WelvoTixViewModel> welvoTixViewModel;

  private Provider<BorrowWelvoTixViewModel> borrowWelvoTixViewModel;

  private Provider<PaymentHandler> paymentHandler;

  private Provider<PaymentViewModel> paymentViewModel;

  private Provider<ReceiptViewModel> receiptViewModel;

  private Provider<ObtainCouponViewModel> obtainCouponViewModel;

  private Provider<StatsFilterFactory> statsFilterFactory;

  private Provider<StatsTableViewModel> statsTableViewModel;

  private Provider<TeamsViewModel> teamsViewModel;

  private Provider<PlayoffsRepository> playoffsRepository;

  private Provider<CytetecDb> cytetecDb;

  private Provider<GamePrefsViewModel> gamePrefsViewModel;

  private Provider<GameTitleFormatter> gameTitleFormatter;

  private Provider<GameSubscriptionViewModel> gameSubscriptionViewModel;

  private Provider<TeamFilterViewModel> teamFilterViewModel;

  private Provider<FavoriteTeamSelectionViewModel> favoriteTeamSelectionViewModel;

  private Provider<ScreenTracker> screenTracker;

  private Provider<Network2> network2;

  private Provider<Syncable> syncable;

  /**
   * Private, so components come only from Builder; MainTabs is the only module kept in a field,
   * the others are consumed by initialize.
   */
  private DaggerAppComponent(AppContext appContextBuilder, AppModule appModuleBuilder,
      MainTabs appFragmentModuleBuilder) {
    this.module = appFragmentModuleBuilder;

    initialize(appContextBuilder, appModuleBuilder, appFragmentModuleBuilder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current value of the fields it is given, so a
   * dependency must already be assigned; moving a line above the one that sets its input would
   * hand null to that factory and fail with a NullPointerException on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppContext appContextBuilder,
      final AppModule appModuleBuilder, final MainTabs appFragmentModuleBuilder) {
    // Application first, since most AppModule providers below take it.
    this.application = DoubleCheck.provider(ApplicationFactory.create(appContextBuilder));
    // networkStateObserver has to exist before httpClient, which SchedulerFactory builds from it.
    this.networkStateObserver = DoubleCheck.provider(PreferencesFactory.create(appModuleBuilder, application));
    this.httpClient = DoubleCheck.provider(SchedulerFactory.create(appModuleBuilder, networkStateObserver));
    this.remoteConfigService = DoubleCheck.provider(StatsFactory2.create(appModuleBuilder));
    this.clock = DoubleCheck.provider(ClockFactory.create(appModuleBuilder));
    // cytetecApi and adminApi also take remoteConfigService; newsApi and seasonCardsApi need only
    // Gson and the client.
    this.cytetecApi = DoubleCheck.provider(RemoteSourceFactory.create(appModuleBuilder, clock, httpClient, remoteConfigService));
    this.adminApi = DoubleCheck.provider(NetworkServiceFactory.create(appModuleBuilder, clock, httpClient, remoteConfigService));
    this.newsApi = DoubleCheck.provider(ServiceFactory.create(appModuleBuilder, clock, httpClient));
    this.seasonCardsApi = DoubleCheck.provider(ContextRepositoryFactory.create(appModuleBuilder, clock, httpClient));
    this.timeProvider = DoubleCheck.provider(SettingsFactory.create(appModuleBuilder));
    // cytetecRepository takes all four APIs plus Gson, the client, timeProvider and
    // remoteConfigService, so every line above must come first.
    this.cytetecRepository = DoubleCheck.provider(CoreServiceFactory.create(appModuleBuilder, clock, httpClient, cytetecApi, adminApi, newsApi, seasonCardsApi, timeProvider, remoteConfigService));
    this.gameRepository = DoubleCheck.provider(SessionFactory.create(appModuleBuilder, cytetecRepository));
    // Not wrapped in DoubleCheck, so the component does not memoize geofence registrars.
    this.geofenceRegistrar = ConfigFactory2.create(appModuleBuilder, application);
    // One GlobalCache per component; the unscoped cachedFetcher below is fed this same memoized
    // provider.
    this.globalCache = DoubleCheck.provider(ConfigFactory.create(appModuleBuilder));
    // Not wrapped: RepositoryFactory.get calls AppModule.provideGlobalObjectStore on each request,
    // so newsRepository, playerRepository and the other consumers each get the module's result for
    // their own call, while the GlobalCache behind it stays shared.
    this.cachedFetcher = RepositoryFactory.create(appModuleBuilder, globalCache, timeProvider);
    this.jsonFileCache = DoubleCheck.provider(LocalSourceFactory.create(appModuleBuilder, application, clock));
    this.timeAwareCache = DoubleCheck.provider(UseCaseFactory.create(appModuleBuilder, jsonFileCache, timeProvider));
    this.authTokenStore = DoubleCheck.provider(ResourcesFactory.create(appModuleBuilder, application));
    // adminService, on which many view models below depend, receives the unscoped
    // geofenceRegistrar and cachedFetcher providers themselves rather than instances.
    this.adminService = DoubleCheck.provider(GameRepositoryFactory.create(appModuleBuilder, cytetecRepository, geofenceRegistrar, timeAwareCache, cachedFetcher, timeProvider, authTokenStore));
    this.widgetStore = DoubleCheck.provider(StorageFactory.create(appModuleBuilder, application));
    this.notificationSettings = DoubleCheck.provider(EventBusFactory.create(appModuleBuilder, application));
    // From here on, view model providers are not wrapped, so each get() builds a new instance from
    // the current dependencies.
    this.navigationMainViewModel = NavigationViewModelFactory.create(networkStateObserver, adminService, widgetStore);
    this.mainViewModel = MainViewModelFactory.create(adminService);
    this.favoriteTeamsStore = DoubleCheck.provider(DatabaseHolderFactory.create(appModuleBuilder, application));
    this.gameService = DoubleCheck.provider(GameServiceFactory.create(appModuleBuilder, gameRepository, networkStateObserver, cachedFetcher, favoriteTeamsStore, cytetecRepository));
    this.gameTextFormatter = DoubleCheck.provider(PushFactory.create(appModuleBuilder, application));
    this.newsRepository = DoubleCheck.provider(StatsFactory.create(appModuleBuilder, cytetecRepository, cachedFetcher));
    // dateFormatter is also unscoped, so each consumer request asks ImageLoaderFactory anew.
    this.dateFormatter = ImageLoaderFactory.create(appModuleBuilder, application);
    this.teamHomeViewModel = TeamHomeViewModelFactory.create(gameService, gameTextFormatter, newsRepository, adminService, dateFormatter);
    this.homeViewModel = HomeViewModelFactory.create(gameService, gameTextFormatter, newsRepository, adminService, dateFormatter);
    this.articleViewModel = ArticleViewModelFactory.create(newsRepository, dateFormatter);
    this.gamesListViewModel = GamesListViewModelFactory.create(gameRepository, gameService, gameTextFormatter, favoriteTeamsStore);
    this.playerFormatter = DoubleCheck.provider(LoggerFactory.create(appModuleBuilder, application));
    this.playerRepository = DoubleCheck.provider(ProfileFactory.create(appModuleBuilder, cytetecRepository, cachedFetcher));
    this.playerRoleGroups = DoubleCheck.provider(LocalDataFactory.create(appModuleBuilder, application));
    this.playerStatsRepository = DoubleCheck.provider(ScheduleFactory.create(appModuleBuilder, cachedFetcher, cytetecRepository, playerRepository, playerRoleGroups, adminService));
    this.statsService = DoubleCheck.provider(SyncFactory.create(appModuleBuilder, cachedFetcher, cytetecRepository));
    // gameDetailsViewModel takes seven providers, more than any other view model, and all of them
    // must already be set above.
    this.gameDetailsViewModel = GameDetailsViewModelFactory.create(gameService, gameRepository, gameTextFormatter, playerFormatter, playerStatsRepository, statsService, remoteConfigService);
    this.statsViewModel = StatsViewModelFactory.create(playerStatsRepository, playerFormatter);
    this.toggleModel = ToggleModelFactory.create(playerRepository, playerRoleGroups, playerFormatter, favoriteTeamsStore);
    this.playerViewModel = PlayerViewModelFactory.create(playerRepository, playerStatsRepository, playerFormatter, playerRoleGroups, gameTextFormatter);
    this.productTextFormatter = DoubleCheck.provider(RoomDaoFactory.create(appModuleBuilder, application));
    this.productsViewModel = ProductsViewModelFactory.create(adminService, authTokenStore, productTextFormatter, remoteConfigService);
    this.productDetailsViewModel = ProductDetailsViewModelFactory.create(adminService, productTextFormatter, authTokenStore);
    this.imageLoader = DoubleCheck.provider(IconLoaderFactory.create(appModuleBuilder, application));
    // The Gson provider fills AppCacheFactory's dataProvider slot and remoteConfigService its
    // cacheProvider; DoubleCheck makes provideMenuConfig run once.
    this.menuConfigStore = DoubleCheck.provider(AppCacheFactory.create(appModuleBuilder, application, clock, remoteConfigService));
    this.iconViewModel = IconViewModelFactory.create(imageLoader, menuConfigStore, authTokenStore);
    this.notificationSettingsViewModel = NotificationSettingsViewModelFactory.create(notificationSettings);
    this.smsLoginViewModel = SmsLoginViewModelFactory.create(adminService);
    this.mapper = DoubleCheck.provider(MapperFactory.create(appModuleBuilder, authTokenStore, cytetecRepository));
    this.welvoTixViewModel = WelvoTixViewModelFactory.create(mapper, authTokenStore, remoteConfigService);
    this.borrowWelvoTixViewModel = BorrowWelvoTixViewModelFactory.create(mapper);
    // paymentHandler is unscoped; only paymentViewModel uses it.
    this.paymentHandler = AnalyticsFactory.create(appModuleBuilder, application);
    this.paymentViewModel = PaymentViewModelFactory.create(paymentHandler, adminService, productTextFormatter);
    this.receiptViewModel = ReceiptViewModelFactory.create(adminService, productTextFormatter);
    this.obtainCouponViewModel = ObtainCouponViewModelFactory.create(adminService, productTextFormatter);
    this.statsFilterFactory = DoubleCheck.provider(NavigationFactory.create(appModuleBuilder, application, playerRoleGroups));
    this.statsTableViewModel = StatsTableViewModelFactory.create(playerStatsRepository, playerFormatter, statsFilterFactory, favoriteTeamsStore);
    this.teamsViewModel = TeamsViewModelFactory.create(favoriteTeamsStore);
    // Built like the view models, unscoped, and registered in viewModelMap under
    // PlayoffsRepository.class.
    this.playoffsRepository = PlayoffsRepositoryFactory.create(gameService, gameTextFormatter);
    this.cytetecDb = DoubleCheck.provider(CytetecDbFactory.create(appModuleBuilder, application));
    this.gamePrefsViewModel = GamePrefsViewModelFactory.create(cytetecDb, favoriteTeamsStore);
    this.gameTitleFormatter = DoubleCheck.provider(CacheFactory.create(appModuleBuilder, application));
    this.gameSubscriptionViewModel = GameSubscriptionViewModelFactory.create(cytetecDb, gameTitleFormatter, gameRepository);
    this.teamFilterViewModel = TeamFilterViewModelFactory.create(favoriteTeamsStore);
    this.favoriteTeamSelectionViewModel = FavoriteTeamSelectionViewModelFactory.create(favoriteTeamsStore);
    this.screenTracker = DoubleCheck.provider(ApiFactory.create(appModuleBuilder, application));
    this.network2 = DoubleCheck.provider(NetworkFactory.create(appModuleBuilder, application, httpClient));
    // syncable comes last because it needs favoriteTeamsStore, cytetecDb and network2, the last
    // built just above from httpClient.
    this.syncable = DoubleCheck.provider(DaoFactory.create(appModuleBuilder, favoriteTeamsStore, cytetecDb, network2));
  }

  /**
   * Builds a new ViewModelFactory around a freshly built map on every call; the providers inside
   * are the long-lived fields.
   */
  private ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(viewModelMap());
  }

  /**
   * The raw Provider casts are needed because Provider<HomeViewModel> and the like are not
   * subtypes of Provider<ViewModel> under Java's invariant generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
    // The expected size 27 matches the number of put calls below; keep the two in step when adding
    // or removing an entry.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
        .put(NavigationViewModel.class, (Provider) navigationMainViewModel)
        .put(MainViewModel.class, (Provider) mainViewModel)
        .put(TeamHomeViewModel.class, (Provider) teamHomeViewModel)
        .put(HomeViewModel.class, (Provider) homeViewModel)
        .put(ArticleViewModel.class, (Provider) articleViewModel)
        .put(GamesListViewModel.class, (Provider) gamesListViewModel)
        .put(GameDetailsViewModel.class, (Provider) gameDetailsViewModel)
        .put(StatsViewModel.class, (Provider) statsViewModel)
        .put(ToggleModel.class, (Provider) toggleModel)
        .put(PlayerViewModel.class, (Provider) playerViewModel)
        .put(ProductsViewModel.class, (Provider) productsViewModel)
        .put(ProductDetailsViewModel.class, (Provider) productDetailsViewModel)
        .put(IconViewModel.class, (Provider) iconViewModel)
        .put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModel)
        .put(SmsLoginViewModel.class, (Provider) smsLoginViewModel)
        .put(WelvoTixViewModel.class, (Provider) welvoTixViewModel)
        .put(BorrowWelvoTixViewModel.class, (Provider) borrowWelvoTixViewModel)
        .put(PaymentViewModel.class, (Provider) paymentViewModel)
        .put(ReceiptViewModel.class, (Provider) receiptViewModel)
        .put(ObtainCouponViewModel.class, (Provider) obtainCouponViewModel)
        .put(StatsTableViewModel.class, (Provider) statsTableViewModel)
        .put(TeamsViewModel.class, (Provider) teamsViewModel)
        .put(PlayoffsRepository.class, (Provider) playoffsRepository)
        .put(GamePrefsViewModel.class, (Provider) gamePrefsViewModel)
        .put(GameSubscriptionViewModel.class, (Provider) gameSubscriptionViewModel)
        .put(TeamFilterViewModel.class, (Provider) teamFilterViewModel)
        .put(FavoriteTeamSelectionViewModel.class, (Provider) favoriteTeamSelectionViewModel)
    .build();
  }

  @Override
  public NotificationSettings getNotificationSettings() {
    // Returns one NotificationSettings per component, through DoubleCheck.
    return notificationSettings.get();
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    // Each call yields a new factory; see createViewModelFactory.
    return createViewModelFactory();
  }

  @Override
  public GameRepository getGameRepository() {
    return gameRepository.get();
  }

  @Override
  public MainViewRegistry<Fragment> getMainViewRegistry() {
    // Uses no provider field: MainTabs.createTabNavigator runs on each call, and a null result
    // throws a NullPointerException.
    return FragmentInjectorFactory.provideFragmentInjector(module);
  }

  @Override
  public WidgetStore getWidgetStore() {
    // This getter and the ones below all read DoubleCheck-wrapped providers, so repeated calls
    // return one instance per component.
    return widgetStore.get();
  }

  @Override
  public Mapper getMapper() {
    return mapper.get();
  }

  @Override
  public RemoteConfigService getRemoteConfigService() {
    return remoteConfigService.get();
  }

  @Override
  public Syncable getSyncable() {
    return syncable.get();
  }

  @Override
  public AdminService getAdminService() {
    return adminService.get();
  }

  @Override
  public ScreenTracker getScreenTracker() {
    return screenTracker.get();
  }

  @Override
  public AuthTokenStore getAuthTokenStore() {
    return authTokenStore.get();
  }

  /**
   * Only appContext is required; there is no setter for MainTabs, so build always creates a new
   * one.
   */
  public static final class Builder {
    private AppContext appContextBuilder;

    private AppModule appModuleBuilder;

    private MainTabs appFragmentModuleBuilder;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException rather than later in build.
     */
    public Builder appModule(AppModule appModuleBuilder) {
      this.appModuleBuilder = Preconditions.checkNotNull(appModuleBuilder);
      return this;
    }

    public Builder appContext(AppContext appContext) {
      this.appContextBuilder = Preconditions.checkNotNull(appContext);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException if appContext was never called, since the Application comes
      // only from it.
      Preconditions.checkBuilderRequirement(appContextBuilder, AppContext.class);
      // A missing AppModule is replaced by a default-constructed one.
      if (this.appModuleBuilder == null) {
        this.appModuleBuilder = new AppModule();
      }
      if (this.appFragmentModuleBuilder == null) {
        this.appFragmentModuleBuilder = new MainTabs();
      }
      // Each build yields an independent component, so scoped objects are shared only within one
      // component.
      return new DaggerAppComponent(appContextBuilder, appModuleBuilder, appFragmentModuleBuilder);
    }
  }
}
