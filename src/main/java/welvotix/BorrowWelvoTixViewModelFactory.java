/*
 * Dagger factory that builds a BorrowWelvoTixViewModel from a Mapper provider.
 */
package welvotix;

import app.welvotix.BorrowWelvoTixViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import mapper.Mapper;

/**
 * Dagger factory for BorrowWelvoTixViewModel: a new one from its providers on each get().
 */
public final class BorrowWelvoTixViewModelFactory implements Factory<BorrowWelvoTixViewModel> {
  private final Provider<Mapper> mapperProvider;

  public BorrowWelvoTixViewModelFactory(Provider<Mapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BorrowWelvoTixViewModel get() {
    // Asks the provider on every call, so whether view models share one Mapper rests on how that
    // provider is scoped.
    return new BorrowWelvoTixViewModel(mapperProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static BorrowWelvoTixViewModelFactory create(Provider<Mapper> mapperProvider) {
    return new BorrowWelvoTixViewModelFactory(mapperProvider);
  }
}
