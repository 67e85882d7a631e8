/*
 * Nothing is cached here: each get reads the application from the provider and calls
 * provideImageLoader again, and checkNotNullFromProvides throws if the module returns null. create
 * is a static shortcut for the constructor.
 */
package app.di;

import android.app.Application;
import icons.ImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ImageLoader, built by AppModule.provideImageLoader from the application.
 */
public final class IconLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public IconLoaderFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ImageLoader get() {
    return Preconditions.checkNotNullFromProvides(module.provideImageLoader(appProvider.get()));
  }

  public static IconLoaderFactory create(AppModule module, Provider<Application> appProvider) {
    return new IconLoaderFactory(module, appProvider);
  }
}
