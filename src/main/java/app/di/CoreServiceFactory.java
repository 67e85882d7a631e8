/*
 * Gathers nine inputs, the AppModule plus eight providers, and funnels them into one module call
 * that yields the CytetecRepository. The constructor only stores the providers. Nothing is
 * resolved until get(), so constructing the factory cannot fail on a dependency that is not yet
 * buildable. get() hands the resolved values to the static provideCoreService, which passes them
 * to provideApiGateway in the same order and rejects a null result.
 */
package app.di;

import app.network.CytetecRepository;
import app.network.TimeProvider;
import app.network2.AdminApi;
import app.network2.CytetecApi;
import app.network2.NewsApi;
import app.network2.SeasonCardsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import stats.RemoteConfigService;
import com.google.gson.Gson;

/**
 * Dagger factory for CytetecRepository, assembled by AppModule.provideApiGateway from eight
 * dependencies, among them three network2 APIs, TimeProvider and RemoteConfigService.
 */
public final class CoreServiceFactory implements Factory<CytetecRepository> {
  private final AppModule module;

  /**
   * The eight provider fields appear in the same order as the constructor parameters, the get()
   * arguments and the provideApiGateway parameters; adding a dependency means extending all four
   * in step.
   */
  private final Provider<Gson> clockProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CytetecApi> localProvider;

  private final Provider<AdminApi> remoteProvider;

  private final Provider<NewsApi> cacheProvider;

  private final Provider<SeasonCardsApi> syncProvider;

  private final Provider<TimeProvider> settingsProvider;

  private final Provider<RemoteConfigService> statsProvider;

  /**
   * Stores the providers only; none is invoked until get() runs.
   */
  public CoreServiceFactory(AppModule module, Provider<Gson> clockProvider,
      Provider<OkHttpClient> clientProvider, Provider<CytetecApi> localProvider,
      Provider<AdminApi> remoteProvider, Provider<NewsApi> cacheProvider,
      Provider<SeasonCardsApi> syncProvider, Provider<TimeProvider> settingsProvider,
      Provider<RemoteConfigService> statsProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
    this.syncProvider = syncProvider;
    this.settingsProvider = settingsProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public CytetecRepository get() {
    // All eight providers are resolved left to right on every get(), and each call builds a new
    // CytetecRepository unless the providers themselves cache.
    return provideCoreService(module, clockProvider.get(), clientProvider.get(), localProvider.get(), remoteProvider.get(), cacheProvider.get(), syncProvider.get(), settingsProvider.get(), statsProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets callers build the factory through a static method.
   */
  public static CoreServiceFactory create(AppModule module, Provider<Gson> clockProvider,
      Provider<OkHttpClient> clientProvider, Provider<CytetecApi> localProvider,
      Provider<AdminApi> remoteProvider, Provider<NewsApi> cacheProvider,
      Provider<SeasonCardsApi> syncProvider, Provider<TimeProvider> settingsProvider,
      Provider<RemoteConfigService> statsProvider) {
    return new CoreServiceFactory(module, clockProvider, clientProvider, localProvider, remoteProvider, cacheProvider, syncProvider, settingsProvider, statsProvider);
  }

  /**
   * Static entry point usable without a factory instance; it passes the eight values through
   * unchanged and throws NullPointerException if provideApiGateway returns null.
   */
  public static CytetecRepository provideCoreService(AppModule instance, Gson clock,
      OkHttpClient client, CytetecApi local, AdminApi remote, NewsApi cache, SeasonCardsApi sync,
      TimeProvider settings, RemoteConfigService stats) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiGateway(clock, client, local, remote, cache, sync, settings, stats));
  }
}
