/*
 * Supplies a NetworkStateObserver by resolving the Application and passing it to
 * AppModule.provideConnectivity through providePreferences.
 */
package app.di;

import android.app.Application;
import app.network.NetworkStateObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<NetworkStateObserver> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkStateObserver get() {
    // Resolves the Application on each call; the observer returned is whatever the module
    // produces, as this factory stores no instance.
    return providePreferences(module, applicationProvider.get());
  }

  public static PreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new PreferencesFactory(module, applicationProvider);
  }

  public static NetworkStateObserver providePreferences(AppModule instance,
      Application application) {
    // A null observer from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivity(application));
  }
}
