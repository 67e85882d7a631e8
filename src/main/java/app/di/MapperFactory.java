/*
 * get() resolves the AuthTokenStore before the CytetecRepository and passes both, in that order,
 * to the static provideMapper. provideMapper delegates to the module and rejects a null result
 * with NullPointerException.
 */
package app.di;

import app.auth.storage.AuthTokenStore;
import app.network.CytetecRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mapper.Mapper;

/**
 * Dagger factory for Mapper, built by AppModule.provideSyncService from an AuthTokenStore and a
 * CytetecRepository.
 */
public final class MapperFactory implements Factory<Mapper> {
  private final AppModule module;

  private final Provider<AuthTokenStore> resourcesProvider;

  private final Provider<CytetecRepository> gatewayProvider;

  /**
   * Holds the providers unresolved, so building the factory does not build the repository graph.
   */
  public MapperFactory(AppModule module, Provider<AuthTokenStore> resourcesProvider,
      Provider<CytetecRepository> gatewayProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public Mapper get() {
    // Nothing is cached here; each call resolves both providers and asks the module again.
    return provideMapper(module, resourcesProvider.get(), gatewayProvider.get());
  }

  public static MapperFactory create(AppModule module, Provider<AuthTokenStore> resourcesProvider,
      Provider<CytetecRepository> gatewayProvider) {
    return new MapperFactory(module, resourcesProvider, gatewayProvider);
  }

  public static Mapper provideMapper(AppModule instance, AuthTokenStore resources,
      CytetecRepository gateway) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncService(resources, gateway));
  }
}
