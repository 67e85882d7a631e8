package app.di;

import app.network2.CytetecApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import stats.RemoteConfigService;
import com.google.gson.Gson;

/**
 * Dagger factory for CytetecApi, built by AppModule.provideCytetecApi from a Gson, an OkHttpClient and
 * RemoteConfigService.
 */
public final class RemoteSourceFactory implements Factory<CytetecApi> {
  private final AppModule module;

  private final Provider<Gson> clockProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RemoteConfigService> statsProvider;

  public RemoteSourceFactory(AppModule module, Provider<Gson> clockProvider,
      Provider<OkHttpClient> clientProvider, Provider<RemoteConfigService> statsProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public CytetecApi get() {
    // The providers are resolved in the order clock, client, config on every call; an exception in
    // one stops the later ones from being asked.
    return provideRemoteSource(module, clockProvider.get(), clientProvider.get(), statsProvider.get());
  }

  public static RemoteSourceFactory create(AppModule module, Provider<Gson> clockProvider,
      Provider<OkHttpClient> clientProvider, Provider<RemoteConfigService> statsProvider) {
    return new RemoteSourceFactory(module, clockProvider, clientProvider, statsProvider);
  }

  /**
   * Keep the parameter order aligned with provideCytetecApi.
   */
  public static CytetecApi provideRemoteSource(AppModule instance, Gson clock, OkHttpClient client,
      RemoteConfigService stats) {
    // A null CytetecApi from the module raises an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCytetecApi(clock, client, stats));
  }
}
