package productdetails;

import app.admin.AdminService;
import app.admin.ProductTextFormatter;
import app.auth.storage.AuthTokenStore;
import app.purchase.ProductDetailsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ProductDetailsViewModel: a new one from its providers on each get().
 */
public final class ProductDetailsViewModelFactory implements Factory<ProductDetailsViewModel> {
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<ProductTextFormatter> productTextFormatterProvider;
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public ProductDetailsViewModelFactory(Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    return new ProductDetailsViewModel(adminServiceProvider.get(), productTextFormatterProvider.get(), authTokenStoreProvider.get());
  }

  public static ProductDetailsViewModelFactory create(Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
    return new ProductDetailsViewModelFactory(adminServiceProvider, productTextFormatterProvider, authTokenStoreProvider);
  }
}
