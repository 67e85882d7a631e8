/*
 * get() resolves the CytetecRepository first and the CachedFetcher second. provideProfile then
 * forwards both to the module and throws NullPointerException if the result is null.
 */
package app.di;

import app.cache.CachedFetcher;
import app.network.CytetecRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.data.PlayerRepository;

/**
 * Dagger factory for PlayerRepository, built by AppModule.providePlayerStore from a
 * CytetecRepository and a CachedFetcher.
 */
public final class ProfileFactory implements Factory<PlayerRepository> {
  private final AppModule module;

  private final Provider<CytetecRepository> gatewayProvider;

  private final Provider<CachedFetcher> apiProvider;

  /**
   * Only keeps the providers; the repository graph behind them is not touched until get().
   */
  public ProfileFactory(AppModule module, Provider<CytetecRepository> gatewayProvider,
      Provider<CachedFetcher> apiProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PlayerRepository get() {
    // Each call resolves both providers again and asks the module again, since nothing is cached
    // here.
    return provideProfile(module, gatewayProvider.get(), apiProvider.get());
  }

  public static ProfileFactory create(AppModule module, Provider<CytetecRepository> gatewayProvider,
      Provider<CachedFetcher> apiProvider) {
    return new ProfileFactory(module, gatewayProvider, apiProvider);
  }

  public static PlayerRepository provideProfile(AppModule instance, CytetecRepository gateway,
      CachedFetcher api) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerStore(gateway, api));
  }
}
