/*
 * Supplies a StatsFilterFactory from the Application and a PlayerRoleGroups: get() resolves the
 * Application first, then the role groups. provideNavigation passes both to
 * AppModule.provideIconLoader and rejects a null return.
 */
package app.di;

import android.app.Application;
import app.data.PlayerRoleGroups;
import app.stats.table.StatsFilterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationFactory implements Factory<StatsFilterFactory> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PlayerRoleGroups> settingsProvider;

  /**
   * Stores both providers without resolving them.
   */
  public NavigationFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<PlayerRoleGroups> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StatsFilterFactory get() {
    // Both providers are consulted on every call.
    return provideNavigation(module, applicationProvider.get(), settingsProvider.get());
  }

  public static NavigationFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<PlayerRoleGroups> settingsProvider) {
    return new NavigationFactory(module, applicationProvider, settingsProvider);
  }

  /**
   * Usable without a factory instance; the argument order must match provideIconLoader, with the
   * Application first.
   */
  public static StatsFilterFactory provideNavigation(AppModule instance, Application application,
      PlayerRoleGroups settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideIconLoader(application, settings));
  }
}
