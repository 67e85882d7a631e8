package payment;

import app.admin.AdminService;
import app.admin.ProductTextFormatter;
import app.payment.PaymentHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PaymentViewModel: a new one from its providers on each get().
 */
public final class PaymentViewModelFactory implements Factory<PaymentViewModel> {
  private final Provider<PaymentHandler> paymentHandlerProvider;
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<ProductTextFormatter> productTextFormatterProvider;

  public PaymentViewModelFactory(Provider<PaymentHandler> paymentHandlerProvider, Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.productTextFormatterProvider = productTextFormatterProvider;
  }

  @Override
  public PaymentViewModel get() {
    return new PaymentViewModel(paymentHandlerProvider.get(), adminServiceProvider.get(), productTextFormatterProvider.get());
  }

  public static PaymentViewModelFactory create(Provider<PaymentHandler> paymentHandlerProvider, Provider<AdminService> adminServiceProvider, Provider<ProductTextFormatter> productTextFormatterProvider) {
    return new PaymentViewModelFactory(paymentHandlerProvider, adminServiceProvider, productTextFormatterProvider);
  }
}
