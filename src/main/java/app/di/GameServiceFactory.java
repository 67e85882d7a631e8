/*
 * Assembles a GameService from five resolved dependencies: a GameRepository, a
 * NetworkStateObserver, a CachedFetcher, a FavoriteTeamsStore and a CytetecRepository. get()
 * resolves them in that order and passes them with the module to provideGameService. That method
 * calls the module method of the same name and throws NullPointerException if it returns null.
 */
package app.di;

import app.games.GameRepository;
import app.network.CytetecRepository;
import app.network.NetworkStateObserver;
import app.cache.CachedFetcher;
import com.caltetra.cytetec.core.features.games.GameService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;

public final class GameServiceFactory implements Factory<GameService> {
  private final AppModule module;

  private final Provider<GameRepository> sessionProvider;

  private final Provider<NetworkStateObserver> preferencesProvider;

  private final Provider<CachedFetcher> apiProvider;

  private final Provider<FavoriteTeamsStore> holderProvider;

  private final Provider<CytetecRepository> gatewayProvider;

  /**
   * Stores the five providers without calling any of them.
   */
  public GameServiceFactory(AppModule module, Provider<GameRepository> sessionProvider,
      Provider<NetworkStateObserver> preferencesProvider, Provider<CachedFetcher> apiProvider,
      Provider<FavoriteTeamsStore> holderProvider, Provider<CytetecRepository> gatewayProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
    this.holderProvider = holderProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public GameService get() {
    // Providers are resolved anew on every call; none of the values is kept by this factory.
    return provideGameService(module, sessionProvider.get(), preferencesProvider.get(), apiProvider.get(), holderProvider.get(), gatewayProvider.get());
  }

  /**
   * Builds a factory holding the given providers; no provider is resolved yet.
   */
  public static GameServiceFactory create(AppModule module,
      Provider<GameRepository> sessionProvider,
      Provider<NetworkStateObserver> preferencesProvider, Provider<CachedFetcher> apiProvider,
      Provider<FavoriteTeamsStore> holderProvider, Provider<CytetecRepository> gatewayProvider) {
    return new GameServiceFactory(module, sessionProvider, preferencesProvider, apiProvider, holderProvider, gatewayProvider);
  }

  /**
   * Static form of the same wiring, callable with already resolved values and no factory instance.
   */
  public static GameService provideGameService(AppModule instance, GameRepository session,
      NetworkStateObserver preferences, CachedFetcher api, FavoriteTeamsStore holder,
      CytetecRepository gateway) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameService(session, preferences, api, holder, gateway));
  }
}
