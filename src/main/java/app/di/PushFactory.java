package app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.location.LocationStore;

/**
 * Dagger factory for LocationStore, created by AppModule.provideLocationStore from the
 * Application.
 */
public final class PushFactory implements Factory<LocationStore> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public PushFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationStore get() {
    // The Application is resolved and the module called on every get(), with no caching here.
    return providePush(module, applicationProvider.get());
  }

  public static PushFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new PushFactory(module, applicationProvider);
  }

  public static LocationStore providePush(AppModule instance, Application application) {
    // Throws when the module returns null, so injection never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationStore(application));
  }
}
