package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import time.Clock;

/**
 * Dagger factory for Clock, taken from AppModule.provideGson with no other inputs.
 */
public final class ClockFactory implements Factory<Clock> {
  private final AppModule module;

  public ClockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    // Calls the module on every get().
    return provideClock(module);
  }

  public static ClockFactory create(AppModule module) {
    return new ClockFactory(module);
  }

  public static Clock provideClock(AppModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
