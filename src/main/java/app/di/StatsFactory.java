/*
 * Dagger factory whose product is a NewsRepository, built by AppModule.provideStatsStore from the
 * CytetecRepository and a CachedFetcher. The component scopes the result with DoubleCheck, so the
 * fetcher is pulled from its unscoped provider only once, at the first get().
 */
package app.di;

import app.cache.CachedFetcher;
import app.network.CytetecRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import news.NewsRepository;

public final class StatsFactory implements Factory<NewsRepository> {
  private final AppModule module;

  private final Provider<CytetecRepository> remoteProvider;

  private final Provider<CachedFetcher> repoProvider;

  public StatsFactory(AppModule module, Provider<CytetecRepository> remoteProvider,
      Provider<CachedFetcher> repoProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.repoProvider = repoProvider;
  }

  public static StatsFactory create(AppModule module, Provider<CytetecRepository> remoteProvider,
      Provider<CachedFetcher> repoProvider) {
    return new StatsFactory(module, remoteProvider, repoProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException.
   */
  public static NewsRepository provideStats(AppModule module, CytetecRepository cytetecRepository,
      CachedFetcher globalObjectStore) {
    return Preconditions.checkNotNullFromProvides(module.provideStatsStore(cytetecRepository, globalObjectStore));
  }

  @Override
  public NewsRepository get() {
    return provideStats(module, remoteProvider.get(), repoProvider.get());
  }
}
