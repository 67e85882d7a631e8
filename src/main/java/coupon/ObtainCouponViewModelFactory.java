/*
 * Creates an ObtainCouponViewModel from an admin service and a product text formatter, both taken
 * from their providers only when get() runs.
 */
package coupon;

import app.admin.AdminService;
import app.admin.ProductTextFormatter;
import app.coupon.ObtainCouponViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ObtainCouponViewModel: a new one from its providers on each get().
 */
public final class ObtainCouponViewModelFactory implements Factory<ObtainCouponViewModel> {
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  public ObtainCouponViewModelFactory(Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
  }

  @Override
  public ObtainCouponViewModel get() {
    // The providers are asked on every call, in argument order, so whether view models share the
    // service or the formatter is up to the providers' scope.
    return new ObtainCouponViewModel(adminServiceProvider.get(), productTextFormatterProvider.get());
  }

  /**
   * Does the same as the constructor; callers can use either.
   */
  public static ObtainCouponViewModelFactory create(Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider) {
    return new ObtainCouponViewModelFactory(adminServiceProvider, productTextFormatterProvider);
  }
}
