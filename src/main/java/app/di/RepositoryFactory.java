/*
 * Dagger factory for CachedFetcher, made by AppModule.provideGlobalObjectStore from the
 * GlobalCache and a TimeProvider. The component does not wrap this factory in DoubleCheck, so
 * every get() calls the module method again with whatever the two providers return, of which the
 * GlobalCache one is memoized.
 */
package app.di;

import app.cache.CachedFetcher;
import app.cache.GlobalCache;
import app.network.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<CachedFetcher> {
  private final AppModule module;

  private final Provider<GlobalCache> configProvider;

  private final Provider<TimeProvider> remoteProvider;

  public RepositoryFactory(AppModule module, Provider<GlobalCache> configProvider,
      Provider<TimeProvider> remoteProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.remoteProvider = remoteProvider;
  }

  public static RepositoryFactory create(AppModule module, Provider<GlobalCache> configProvider,
      Provider<TimeProvider> remoteProvider) {
    return new RepositoryFactory(module, configProvider, remoteProvider);
  }

  public static CachedFetcher provideRepository(AppModule module,
      GlobalCache analyticsRepository, TimeProvider remoteConfigService) {
    return Preconditions.checkNotNullFromProvides(module.provideGlobalObjectStore(analyticsRepository, remoteConfigService));
  }

  @Override
  public CachedFetcher get() {
    // No instance is kept here; a caller that needs one fetcher across uses must hold the result
    // itself.
    return provideRepository(module, configProvider.get(), remoteProvider.get());
  }
}
