/*
 * Supplies a ScreenTracker to Dagger: get() pulls the Application from its provider and hands it,
 * with the stored module, to provideApi, which calls AppModule.provideLocalStore.
 */
package app.di;

import android.app.Application;
import app.analytics.ScreenTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiFactory implements Factory<ScreenTracker> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ApiFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScreenTracker get() {
    // No instance is cached here, so each call goes back to the module; any reuse depends on the
    // module or on scoping applied around this factory.
    return provideApi(module, applicationProvider.get());
  }

  public static ApiFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new ApiFactory(module, applicationProvider);
  }

  public static ScreenTracker provideApi(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStore(application));
  }
}
