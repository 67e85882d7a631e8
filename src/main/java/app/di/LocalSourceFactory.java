package app.di;

import android.app.Application;
import app.cache.JsonFileCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.gson.Gson;

/**
 * Dagger factory for JsonFileCache, built by AppModule.provideJsonCache from the Application and a
 * Gson.
 */
public final class LocalSourceFactory implements Factory<JsonFileCache> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> clockProvider;

  public LocalSourceFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<Gson> clockProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public JsonFileCache get() {
    // The Application is resolved before the Gson on every get(), and a new cache is requested
    // each time.
    return provideLocalSource(module, applicationProvider.get(), clockProvider.get());
  }

  public static LocalSourceFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Gson> clockProvider) {
    return new LocalSourceFactory(module, applicationProvider, clockProvider);
  }

  public static JsonFileCache provideLocalSource(AppModule instance, Application application,
      Gson clock) {
    // Argument order must stay application, then clock; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonCache(application, clock));
  }
}
