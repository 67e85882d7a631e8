package productdetails;

import app.admin.AdminService;
import app.admin.ProductTextFormatter;
import app.purchase.ReceiptViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ReceiptViewModel: a new one from its providers on each get().
 */
public final class ReceiptViewModelFactory implements Factory<ReceiptViewModel> {
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  public ReceiptViewModelFactory(Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider) {
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
  }

  @Override
  public ReceiptViewModel get() {
    return new ReceiptViewModel(adminServiceProvider.get(), productTextFormatterProvider.get());
  }

  public static ReceiptViewModelFactory create(Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider) {
    return new ReceiptViewModelFactory(adminServiceProvider, productTextFormatterProvider);
  }
}
