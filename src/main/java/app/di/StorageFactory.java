/*
 * Dagger factory for WidgetStore, built by AppModule.provideWidgetStore from the Application.
 * Scoped in the component, it backs getWidgetStore and the navigation view model's provider.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.WidgetStore;

public final class StorageFactory implements Factory<WidgetStore> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public StorageFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static StorageFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new StorageFactory(module, applicationProvider);
  }

  /**
   * A null store throws here instead of reaching callers.
   */
  public static WidgetStore provideStorage(AppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideWidgetStore(application));
  }

  @Override
  public WidgetStore get() {
    return provideStorage(module, applicationProvider.get());
  }
}
