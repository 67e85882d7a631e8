/*
 * Builds the OkHttpClient through AppModule.provideOkHttpClient; the component scopes it once and
 * shares it with the four API providers, cytetecRepository and network2.
 */
package app.di;

import app.network.NetworkStateObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

/**
 * Dagger factory that builds the OkHttpClient, which depends on the network state observer.
 */
public final class SchedulerFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<NetworkStateObserver> clientProvider;

  public SchedulerFactory(AppModule module, Provider<NetworkStateObserver> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static SchedulerFactory create(AppModule module,
      Provider<NetworkStateObserver> clientProvider) {
    return new SchedulerFactory(module, clientProvider);
  }

  /**
   * The observer goes straight to the module; a null client fails here with a
   * NullPointerException.
   */
  public static OkHttpClient provideScheduler(AppModule module,
      NetworkStateObserver networkLocker) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(networkLocker));
  }

  @Override
  public OkHttpClient get() {
    // The observer is resolved on every call, so networkStateObserver must be created before this
    // factory in initialize.
    return provideScheduler(module, clientProvider.get());
  }
}
