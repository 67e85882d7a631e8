package app.di;

import app.games.GameRepository;
import app.network.CytetecRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for GameRepository, built by AppModule.provideAllGamesStore from a
 * CytetecRepository.
 */
public final class SessionFactory implements Factory<GameRepository> {
  private final AppModule module;

  private final Provider<CytetecRepository> gatewayProvider;

  public SessionFactory(AppModule module, Provider<CytetecRepository> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public GameRepository get() {
    // The repository is resolved anew on every call, which may build the whole CytetecRepository
    // graph.
    return provideSession(module, gatewayProvider.get());
  }

  public static SessionFactory create(AppModule module,
      Provider<CytetecRepository> gatewayProvider) {
    return new SessionFactory(module, gatewayProvider);
  }

  public static GameRepository provideSession(AppModule instance, CytetecRepository gateway) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAllGamesStore(gateway));
  }
}
