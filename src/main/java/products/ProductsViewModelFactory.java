package products;

import app.admin.AdminService;
import app.admin.ProductTextFormatter;
import app.auth.storage.AuthTokenStore;
import app.products.ProductsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import stats.RemoteConfigService;

/**
 * Dagger factory for ProductsViewModel: a new one from its providers on each get().
 */
public final class ProductsViewModelFactory implements Factory<ProductsViewModel> {
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<AuthTokenStore> authTokenStoreProvider;
  private final Provider<ProductTextFormatter> productTextFormatterProvider;
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ProductsViewModelFactory(Provider<AdminService> adminServiceProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<ProductTextFormatter> productTextFormatterProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ProductsViewModel get() {
    return new ProductsViewModel(adminServiceProvider.get(), authTokenStoreProvider.get(), productTextFormatterProvider.get(), remoteConfigServiceProvider.get());
  }

  public static ProductsViewModelFactory create(Provider<AdminService> adminServiceProvider, Provider<AuthTokenStore> authTokenStoreProvider, Provider<ProductTextFormatter> productTextFormatterProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ProductsViewModelFactory(adminServiceProvider, authTokenStoreProvider, productTextFormatterProvider, remoteConfigServiceProvider);
  }
}
