/*
 * Supplies a GameTitleFormatter by passing the resolved Application to
 * AppModule.provideNotificationHelper. create() builds the factory, and provideCache holds the
 * actual call so it can also be used without an instance.
 */
package app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import notification.GameTitleFormatter;

public final class CacheFactory implements Factory<GameTitleFormatter> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public CacheFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GameTitleFormatter get() {
    return provideCache(module, applicationProvider.get());
  }

  public static CacheFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new CacheFactory(module, applicationProvider);
  }

  public static GameTitleFormatter provideCache(AppModule instance, Application application) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // formatter.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper(application));
  }
}
