/*
 * Produces an AdminService from six providers plus the AppModule. get() resolves them in
 * declaration order, the CytetecRepository first and the AuthTokenStore last, and forwards the
 * values unchanged through provideGameRepository to AppModule.provideAdminService. The factory
 * caches nothing, so every get() resolves all six providers again and asks the module once more. A
 * null return is turned into a NullPointerException.
 */
package app.di;

import app.admin.AdminService;
import app.admin.TimeAwareCache;
import app.auth.storage.AuthTokenStore;
import app.cache.CachedFetcher;
import app.geofence.GeofenceRegistrar;
import app.network.CytetecRepository;
import app.network.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameRepositoryFactory implements Factory<AdminService> {
  private final AppModule module;

  private final Provider<CytetecRepository> gatewayProvider;

  private final Provider<GeofenceRegistrar> configProvider;

  private final Provider<TimeAwareCache> standingsProvider;

  private final Provider<CachedFetcher> apiProvider;

  private final Provider<TimeProvider> settingsProvider;

  private final Provider<AuthTokenStore> resourcesProvider;

  /**
   * Keeps the providers unresolved; a dependency that cannot be built only fails when get() runs.
   */
  public GameRepositoryFactory(AppModule module, Provider<CytetecRepository> gatewayProvider,
      Provider<GeofenceRegistrar> configProvider, Provider<TimeAwareCache> standingsProvider,
      Provider<CachedFetcher> apiProvider, Provider<TimeProvider> settingsProvider,
      Provider<AuthTokenStore> resourcesProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.configProvider = configProvider;
    this.standingsProvider = standingsProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AdminService get() {
    // Arguments are evaluated left to right, so a failure in an early provider, such as the
    // repository, stops the later ones from being resolved.
    return provideGameRepository(module, gatewayProvider.get(), configProvider.get(), standingsProvider.get(), apiProvider.get(), settingsProvider.get(), resourcesProvider.get());
  }

  public static GameRepositoryFactory create(AppModule module,
      Provider<CytetecRepository> gatewayProvider, Provider<GeofenceRegistrar> configProvider,
      Provider<TimeAwareCache> standingsProvider, Provider<CachedFetcher> apiProvider,
      Provider<TimeProvider> settingsProvider, Provider<AuthTokenStore> resourcesProvider) {
    return new GameRepositoryFactory(module, gatewayProvider, configProvider, standingsProvider, apiProvider, settingsProvider, resourcesProvider);
  }

  /**
   * Parameter order must stay aligned with provideAdminService, since the values are passed
   * straight through.
   */
  public static AdminService provideGameRepository(AppModule instance,
      CytetecRepository gateway, GeofenceRegistrar config, TimeAwareCache standings,
      CachedFetcher api, TimeProvider settings, AuthTokenStore resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdminService(gateway, config, standings, api, settings, resources));
  }
}
