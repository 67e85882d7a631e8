/*
 * Wires two providers into one module call: get() resolves the Gson first and the OkHttpClient
 * second. provideContextRepository then forwards both to the module and checks the result for
 * null.
 */
package app.di;

import app.network2.SeasonCardsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import com.google.gson.Gson;

/**
 * Dagger factory for SeasonCardsApi, built from a Gson and an OkHttpClient by
 * AppModule.provideSeasonCardsApi.
 */
public final class ContextRepositoryFactory implements Factory<SeasonCardsApi> {
  private final AppModule module;

  /**
   * Supplies the Gson that becomes the first module argument.
   */
  private final Provider<Gson> clockProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Only stores the providers; neither the Gson nor the client is built until get() runs.
   */
  public ContextRepositoryFactory(AppModule module, Provider<Gson> clockProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SeasonCardsApi get() {
    return provideContextRepository(module, clockProvider.get(), clientProvider.get());
  }

  public static ContextRepositoryFactory create(AppModule module,
      Provider<Gson> clockProvider, Provider<OkHttpClient> clientProvider) {
    return new ContextRepositoryFactory(module, clockProvider, clientProvider);
  }

  public static SeasonCardsApi provideContextRepository(AppModule instance,
      Gson clock, OkHttpClient client) {
    // NullPointerException is thrown if the module yields null, so SeasonCardsApi consumers can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonCardsApi(clock, client));
  }
}
