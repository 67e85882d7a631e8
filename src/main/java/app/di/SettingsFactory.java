/*
 * Supplies a TimeProvider with no dependencies beyond the module: get() calls the static
 * provideSettings. That method returns AppModule.provideTimeProvider after a null check that
 * throws NullPointerException.
 */
package app.di;

import app.network.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<TimeProvider> {
  private final AppModule module;

  public SettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    return provideSettings(module);
  }

  public static SettingsFactory create(AppModule module) {
    return new SettingsFactory(module);
  }

  public static TimeProvider provideSettings(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeProvider());
  }
}
