/*
 * Dagger factory for PlayerRoleGroups, built by AppModule.providePlayerRoleMappings from the
 * Application. The component scopes it with DoubleCheck and feeds that provider to the player
 * stats repository, several view models and the stats filter factory.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.data.PlayerRoleGroups;

public final class LocalDataFactory implements Factory<PlayerRoleGroups> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public LocalDataFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static LocalDataFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new LocalDataFactory(module, applicationProvider);
  }

  /**
   * A null from the module throws a NullPointerException here rather than reaching callers.
   */
  public static PlayerRoleGroups provideLocalData(AppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.providePlayerRoleMappings(application));
  }

  @Override
  public PlayerRoleGroups get() {
    return provideLocalData(module, applicationProvider.get());
  }
}
