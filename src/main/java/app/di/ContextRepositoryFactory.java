package app.di;

import app.network2.SeasonCardsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import http.HttpClient;
import javax.inject.Provider;
import time.Clock;

/**
 * Dagger factory for SeasonCardsApi, built from a Clock and an HttpClient by
 * AppModule.provideSeasonCardsApi.
 */
public final class ContextRepositoryFactory implements Factory<SeasonCardsApi> {
  private final AppModule module;

  private final Provider<Clock> clockProvider;

  private final Provider<HttpClient> clientProvider;

  public ContextRepositoryFactory(AppModule module, Provider<Clock> clockProvider,
      Provider<HttpClient> clientProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SeasonCardsApi get() {
    // The clock provider is asked before the client provider on each call, and a new result is
    // built every time.
    return provideContextRepository(module, clockProvider.get(), clientProvider.get());
  }

  public static ContextRepositoryFactory create(AppModule module,
      Provider<Clock> clockProvider, Provider<HttpClient> clientProvider) {
    return new ContextRepositoryFactory(module, clockProvider, clientProvider);
  }

  public static SeasonCardsApi provideContextRepository(AppModule instance,
      Clock clock, HttpClient client) {
    // The argument order must stay clock, then client, to match the module signature; a null
    // result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonCardsApi(clock, client));
  }
}
