/*
 * get() resolves the CachedFetcher before the CytetecRepository and hands both, with the module,
 * to the static provideSync, which rejects a null StatsService with NullPointerException.
 */
package app.di;

import app.cache.CachedFetcher;
import app.network.CytetecRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sync.StatsService;

/**
 * Dagger factory for StatsService, built by AppModule.provideStatsService from a CachedFetcher and
 * a CytetecRepository.
 */
public final class SyncFactory implements Factory<StatsService> {
  private final AppModule module;

  private final Provider<CachedFetcher> apiProvider;

  private final Provider<CytetecRepository> gatewayProvider;

  /**
   * Keeps the providers unresolved until get().
   */
  public SyncFactory(AppModule module, Provider<CachedFetcher> apiProvider,
      Provider<CytetecRepository> gatewayProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public StatsService get() {
    // Both providers are resolved again on each call; this factory keeps no instance.
    return provideSync(module, apiProvider.get(), gatewayProvider.get());
  }

  public static SyncFactory create(AppModule module, Provider<CachedFetcher> apiProvider,
      Provider<CytetecRepository> gatewayProvider) {
    return new SyncFactory(module, apiProvider, gatewayProvider);
  }

  /**
   * Parameter order matches provideStatsService: the fetcher first, the repository second.
   */
  public static StatsService provideSync(AppModule instance, CachedFetcher api,
      CytetecRepository gateway) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatsService(api, gateway));
  }
}
