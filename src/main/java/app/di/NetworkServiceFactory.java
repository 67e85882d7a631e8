/*
 * Dagger factory for AdminApi that passes a Gson, the OkHttpClient and the RemoteConfigService to
 * AppModule.provideAdminApi. All three providers are read on every get(); the component wraps this
 * factory in DoubleCheck and passes the resulting provider into cytetecRepository.
 */
package app.di;

import stats.RemoteConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import app.network2.AdminApi;
import com.google.gson.Gson;

public final class NetworkServiceFactory implements Factory<AdminApi> {
  private final AppModule module;

  private final Provider<Gson> dataProvider;

  private final Provider<OkHttpClient> schedulerProvider;

  private final Provider<RemoteConfigService> cacheProvider;

  public NetworkServiceFactory(AppModule module, Provider<Gson> dataProvider,
      Provider<OkHttpClient> schedulerProvider, Provider<RemoteConfigService> cacheProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static NetworkServiceFactory create(AppModule module,
      Provider<Gson> dataProvider, Provider<OkHttpClient> schedulerProvider,
      Provider<RemoteConfigService> cacheProvider) {
    return new NetworkServiceFactory(module, dataProvider, schedulerProvider, cacheProvider);
  }

  /**
   * Static form for callers that already hold the instances; a null from provideAdminApi becomes a
   * NullPointerException.
   */
  public static AdminApi provideNetworkService(AppModule module, Gson logger,
      OkHttpClient okHttpClient, RemoteConfigService firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(module.provideAdminApi(logger, okHttpClient, firebaseAnalytics));
  }

  @Override
  public AdminApi get() {
    // Providers are resolved per call, so the component's initialize must set httpClient, the Gson
    // provider and remoteConfigService before this factory is created.
    return provideNetworkService(module, dataProvider.get(), schedulerProvider.get(), cacheProvider.get());
  }
}
