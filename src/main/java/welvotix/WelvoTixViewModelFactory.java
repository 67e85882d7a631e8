/*
 * Dagger factory that builds a WelvoTixViewModel from providers of a Mapper, an AuthTokenStore and
 * a RemoteConfigService. It holds only the providers.
 */
package welvotix;

import app.auth.storage.AuthTokenStore;
import app.welvotix.WelvoTixViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import mapper.Mapper;
import stats.RemoteConfigService;

/**
 * Dagger factory for WelvoTixViewModel: a new one from its providers on each get().
 */
public final class WelvoTixViewModelFactory implements Factory<WelvoTixViewModel> {
  private final Provider<Mapper> mapperProvider;
  private final Provider<AuthTokenStore> authTokenStoreProvider;
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public WelvoTixViewModelFactory(Provider<Mapper> mapperProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.mapperProvider = mapperProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public WelvoTixViewModel get() {
    // Each call asks all three providers anew, in constructor order. Sharing of the dependencies
    // rests on how the providers are scoped, and a failing provider fails the call before the view
    // model is made.
    return new WelvoTixViewModel(mapperProvider.get(), authTokenStoreProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * Static helper equivalent to the constructor, taking the providers in the same order.
   */
  public static WelvoTixViewModelFactory create(Provider<Mapper> mapperProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new WelvoTixViewModelFactory(mapperProvider, authTokenStoreProvider, remoteConfigServiceProvider);
  }
}
