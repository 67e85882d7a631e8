/*
 * Supplies a GeofenceRegistrar: get() resolves the Application and calls provideConfig, which
 * delegates to AppModule.provideGeofenceRegisterer and rejects a null result.
 */
package app.di;

import android.app.Application;
import app.geofence.GeofenceRegistrar;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory2 implements Factory<GeofenceRegistrar> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ConfigFactory2(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeofenceRegistrar get() {
    // The Application provider is consulted on every call, and this factory keeps nothing between
    // calls, so each get() reaches the module method again.
    return provideConfig(module, applicationProvider.get());
  }

  public static ConfigFactory2 create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ConfigFactory2(module, applicationProvider);
  }

  public static GeofenceRegistrar provideConfig(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeofenceRegisterer(application));
  }
}
