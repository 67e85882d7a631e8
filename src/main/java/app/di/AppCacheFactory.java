/*
 * Dagger factory that yields a MenuConfigStore by passing an Application, a Gson and a
 * RemoteConfigService, each read from its own Provider, to AppModule.provideMenuConfig. The
 * component wraps it in DoubleCheck, so the module method runs once per component.
 */
package app.di;

import android.app.Application;

import stats.RemoteConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import menu.MenuConfigStore;
import com.google.gson.Gson;

public final class AppCacheFactory implements Factory<MenuConfigStore> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> dataProvider;

  private final Provider<RemoteConfigService> cacheProvider;

  public AppCacheFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<Gson> dataProvider, Provider<RemoteConfigService> cacheProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
  }

  public static AppCacheFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Gson> dataProvider,
      Provider<RemoteConfigService> cacheProvider) {
    return new AppCacheFactory(module, applicationProvider, dataProvider, cacheProvider);
  }

  /**
   * Static form that callers holding the instances can use directly; checkNotNullFromProvides
   * turns a null from provideMenuConfig into a NullPointerException instead of injecting it.
   */
  public static MenuConfigStore provideAppCache(AppModule module, Application application,
      Gson logger, RemoteConfigService firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(module.provideMenuConfig(application, logger, firebaseAnalytics));
  }

  @Override
  public MenuConfigStore get() {
    // All three dependencies are resolved again on each call, so any caching depends on how the
    // providers given to create were wrapped.
    return provideAppCache(module, applicationProvider.get(), dataProvider.get(), cacheProvider.get());
  }
}
