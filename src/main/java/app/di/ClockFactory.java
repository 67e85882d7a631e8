/*
 * Needs no provider inputs: each get() delegates straight to the static provideClock with the
 * stored module.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

/**
 * Dagger factory for Gson, taken from AppModule.provideGson with no other inputs.
 */
public final class ClockFactory implements Factory<Gson> {
  private final AppModule module;

  public ClockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideClock(module);
  }

  public static ClockFactory create(AppModule module) {
    return new ClockFactory(module);
  }

  public static Gson provideClock(AppModule instance) {
    // A null Gson from the module fails here with NullPointerException instead of reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
