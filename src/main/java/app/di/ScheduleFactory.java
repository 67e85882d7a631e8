/*
 * Builds a PlayerStatsRepository from five providers: a CachedFetcher, a CytetecRepository, a
 * PlayerRepository, a PlayerRoleGroups and an AdminService. get() resolves them in that order and
 * passes them through provideSchedule to AppModule.provideRosterService. A null return from the
 * module throws NullPointerException, and nothing is cached between calls.
 */
package app.di;

import app.admin.AdminService;
import app.cache.CachedFetcher;
import app.data.PlayerRepository;
import app.data.PlayerRoleGroups;
import app.network.CytetecRepository;
import app.table.PlayerStatsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleFactory implements Factory<PlayerStatsRepository> {
  private final AppModule module;

  private final Provider<CachedFetcher> apiProvider;

  private final Provider<CytetecRepository> gatewayProvider;

  private final Provider<PlayerRepository> scheduleProvider;

  private final Provider<PlayerRoleGroups> sourceProvider;

  private final Provider<AdminService> configProvider;

  /**
   * Stores the providers only; resolving the AdminService or repository graphs waits until get().
   */
  public ScheduleFactory(AppModule module, Provider<CachedFetcher> apiProvider,
      Provider<CytetecRepository> gatewayProvider, Provider<PlayerRepository> scheduleProvider,
      Provider<PlayerRoleGroups> sourceProvider, Provider<AdminService> configProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gatewayProvider = gatewayProvider;
    this.scheduleProvider = scheduleProvider;
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PlayerStatsRepository get() {
    // Evaluated left to right, so a failing provider stops the ones after it from being resolved.
    return provideSchedule(module, apiProvider.get(), gatewayProvider.get(), scheduleProvider.get(), sourceProvider.get(), configProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ScheduleFactory create(AppModule module, Provider<CachedFetcher> apiProvider,
      Provider<CytetecRepository> gatewayProvider, Provider<PlayerRepository> scheduleProvider,
      Provider<PlayerRoleGroups> sourceProvider, Provider<AdminService> configProvider) {
    return new ScheduleFactory(module, apiProvider, gatewayProvider, scheduleProvider, sourceProvider, configProvider);
  }

  /**
   * Parameter order matches provideRosterService; the values pass through unchanged.
   */
  public static PlayerStatsRepository provideSchedule(AppModule instance, CachedFetcher api,
      CytetecRepository gateway, PlayerRepository schedule, PlayerRoleGroups source,
      AdminService config) {
    return Preconditions.checkNotNullFromProvides(instance.provideRosterService(api, gateway, schedule, source, config));
  }
}
