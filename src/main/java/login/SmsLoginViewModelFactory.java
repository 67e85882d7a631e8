/*
 * Supplies SmsLoginViewModel to Dagger. Its only dependency, the admin service, is resolved from
 * the provider inside each get(), never when the factory is built.
 */
package login;

import app.admin.AdminService;
import app.login.SmsLoginViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for SmsLoginViewModel: a new one from its providers on each get().
 */
public final class SmsLoginViewModelFactory implements Factory<SmsLoginViewModel> {
  private final Provider<AdminService> adminServiceProvider;

  public SmsLoginViewModelFactory(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public SmsLoginViewModel get() {
    return new SmsLoginViewModel(adminServiceProvider.get());
  }

  /**
   * Only forwards to the constructor.
   */
  public static SmsLoginViewModelFactory create(Provider<AdminService> adminServiceProvider) {
    return new SmsLoginViewModelFactory(adminServiceProvider);
  }
}
