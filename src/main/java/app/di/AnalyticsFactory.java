/*
 * Supplies a PaymentHandler to Dagger by taking the Application from its provider and passing it
 * to AppModule.provideLocationProvider. get() is the instance path, and provideAnalytics is the
 * static path that can be called without a factory instance.
 */
package app.di;

import android.app.Application;
import app.payment.PaymentHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<PaymentHandler> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AnalyticsFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentHandler get() {
    return provideAnalytics(module, applicationProvider.get());
  }

  public static AnalyticsFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AnalyticsFactory(module, applicationProvider);
  }

  public static PaymentHandler provideAnalytics(AppModule instance, Application application) {
    // A null result from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider(application));
  }
}
