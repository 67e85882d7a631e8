package app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import network.Network2;

/**
 * Dagger factory for Network2, built by AppModule.provideStarFlightClient from the Application and
 * an OkHttpClient.
 */
public final class NetworkFactory implements Factory<Network2> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this field supplies the OkHttpClient.
   */
  private final Provider<OkHttpClient> clockProvider;

  public NetworkFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> clockProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Network2 get() {
    // The Application is resolved before the OkHttpClient on every call.
    return provideNetwork(module, applicationProvider.get(), clockProvider.get());
  }

  public static NetworkFactory create(AppModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> clockProvider) {
    return new NetworkFactory(module, applicationProvider, clockProvider);
  }

  public static Network2 provideNetwork(AppModule instance, Application application,
      OkHttpClient clock) {
    // Rejects a null client from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideStarFlightClient(application, clock));
  }
}
