/*
 * Supplies a RemoteConfigService that needs only the module: get() delegates to provideStats,
 * which calls AppModule.provideRemoteConfigService and throws NullPointerException on a null
 * return.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import stats.RemoteConfigService;

public final class StatsFactory2 implements Factory<RemoteConfigService> {
  private final AppModule module;

  public StatsFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigService get() {
    // Nothing is cached, so each call reaches the module method again.
    return provideStats(module);
  }

  public static StatsFactory2 create(AppModule module) {
    return new StatsFactory2(module);
  }

  public static RemoteConfigService provideStats(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigService());
  }
}
