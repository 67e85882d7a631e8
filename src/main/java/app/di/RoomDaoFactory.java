/*
 * Dagger factory for ProductTextFormatter, obtained from AppModule.provideSettingsStore with the
 * Application. The component scopes it once and passes the provider to the products, product
 * details, payment, receipt and coupon view models.
 */
package app.di;

import app.admin.ProductTextFormatter;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomDaoFactory implements Factory<ProductTextFormatter> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public RoomDaoFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static RoomDaoFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new RoomDaoFactory(module, applicationProvider);
  }

  /**
   * A null from the module throws a NullPointerException instead of being injected.
   */
  public static ProductTextFormatter provideRoomDao(AppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideSettingsStore(application));
  }

  @Override
  public ProductTextFormatter get() {
    return provideRoomDao(module, applicationProvider.get());
  }
}
