package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import http.HttpClient;
import javax.inject.Provider;
import app.network2.NewsApi;
import time.Clock;

/**
 * Dagger factory that builds NewsApi from the clock and HTTP client through AppModule.
 */
public final class ServiceFactory implements Factory<NewsApi> {
  private final AppModule module;

  private final Provider<Clock> dataProvider;

  private final Provider<HttpClient> schedulerProvider;

  public ServiceFactory(AppModule module, Provider<Clock> dataProvider,
      Provider<HttpClient> schedulerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ServiceFactory create(AppModule module, Provider<Clock> dataProvider,
      Provider<HttpClient> schedulerProvider) {
    return new ServiceFactory(module, dataProvider, schedulerProvider);
  }

  /**
   * The module's result must be non-null, or this throws.
   */
  public static NewsApi provideService(AppModule module, Clock logger,
      HttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideNewsApi(logger, okHttpClient));
  }

  @Override
  public NewsApi get() {
    return provideService(module, dataProvider.get(), schedulerProvider.get());
  }
}
