/*
 * Dagger factory that hands out the Application held by the AppContext and fails with a
 * NullPointerException if getApp returns null; the component wraps it in DoubleCheck.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppContext module;

  public ApplicationFactory(AppContext module) {
    this.module = module;
  }

  public static ApplicationFactory create(AppContext module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppContext module) {
    return Preconditions.checkNotNullFromProvides(module.getApp());
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
