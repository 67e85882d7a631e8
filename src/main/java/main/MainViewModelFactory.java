/*
 * Supplies MainViewModel to Dagger with the admin service as its only argument, resolved from the
 * provider at each get() rather than when the factory is made.
 */
package main;

import app.admin.AdminService;
import app.main.MainViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MainViewModel: a new one from its providers on each get().
 */
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<AdminService> adminServiceProvider;

  public MainViewModelFactory(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public MainViewModel get() {
    return new MainViewModel(adminServiceProvider.get());
  }

  /**
   * Only forwards to the constructor.
   */
  public static MainViewModelFactory create(Provider<AdminService> adminServiceProvider) {
    return new MainViewModelFactory(adminServiceProvider);
  }
}
