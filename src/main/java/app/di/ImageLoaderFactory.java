/*
 * Supplies a DateFormatter: the Application from the provider is passed through provideImageLoader
 * to AppModule.provideScheduleStore, and a null result becomes a NullPointerException.
 */
package app.di;

import android.app.Application;
import news.DateFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<DateFormatter> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ImageLoaderFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DateFormatter get() {
    // The Application is fetched from its provider on every call; this factory retains neither it
    // nor the formatter.
    return provideImageLoader(module, applicationProvider.get());
  }

  public static ImageLoaderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ImageLoaderFactory(module, applicationProvider);
  }

  public static DateFormatter provideImageLoader(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleStore(application));
  }
}
