/*
 * Supplies a PlayerFormatter by resolving the Application and handing it to
 * AppModule.provideAssetStore through the static provideLogger.
 */
package app.di;

import android.app.Application;
import app.data.PlayerFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggerFactory implements Factory<PlayerFormatter> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public LoggerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayerFormatter get() {
    return provideLogger(module, applicationProvider.get());
  }

  public static LoggerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new LoggerFactory(module, applicationProvider);
  }

  public static PlayerFormatter provideLogger(AppModule instance, Application application) {
    // Throws NullPointerException if the module returns null; otherwise the module's value is
    // returned as is, with no wrapping or caching.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetStore(application));
  }
}
