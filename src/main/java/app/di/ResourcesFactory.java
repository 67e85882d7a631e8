/*
 * Supplies an AuthTokenStore by resolving the Application and handing it to
 * AppModule.provideTokenManager through the static provideResources.
 */
package app.di;

import android.app.Application;
import app.auth.storage.AuthTokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<AuthTokenStore> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ResourcesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthTokenStore get() {
    // Every call resolves the Application and asks the module again; sharing a single store relies
    // on scoping outside this factory.
    return provideResources(module, applicationProvider.get());
  }

  public static ResourcesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ResourcesFactory(module, applicationProvider);
  }

  public static AuthTokenStore provideResources(AppModule instance, Application application) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenManager(application));
  }
}
