/*
 * Dagger factory for NewsApi that passes a Gson and the OkHttpClient to AppModule.provideNewsApi,
 * with no RemoteConfigService involved. The component scopes it and hands the provider to
 * cytetecRepository.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import app.network2.NewsApi;
import com.google.gson.Gson;

public final class ServiceFactory implements Factory<NewsApi> {
  private final AppModule module;

  private final Provider<Gson> dataProvider;

  private final Provider<OkHttpClient> schedulerProvider;

  public ServiceFactory(AppModule module, Provider<Gson> dataProvider,
      Provider<OkHttpClient> schedulerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ServiceFactory create(AppModule module, Provider<Gson> dataProvider,
      Provider<OkHttpClient> schedulerProvider) {
    return new ServiceFactory(module, dataProvider, schedulerProvider);
  }

  /**
   * Static form used by get(); a null NewsApi from the module throws a NullPointerException.
   */
  public static NewsApi provideService(AppModule module, Gson logger,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.provideNewsApi(logger, okHttpClient));
  }

  @Override
  public NewsApi get() {
    return provideService(module, dataProvider.get(), schedulerProvider.get());
  }
}
