/*
 * Builds a TimeAwareCache from a JsonFileCache and a TimeProvider: get() resolves them in that
 * order. provideUseCase passes them to AppModule.provideTeamConfStore and throws
 * NullPointerException if it returns null.
 */
package app.di;

import app.cache.JsonFileCache;
import app.network.TimeProvider;
import app.admin.TimeAwareCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseFactory implements Factory<TimeAwareCache> {
  private final AppModule module;

  private final Provider<JsonFileCache> localProvider;

  private final Provider<TimeProvider> settingsProvider;

  /**
   * Stores both providers without resolving them.
   */
  public UseCaseFactory(AppModule module, Provider<JsonFileCache> localProvider,
      Provider<TimeProvider> settingsProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TimeAwareCache get() {
    // Each call resolves the JsonFileCache and TimeProvider again; no instance is kept here.
    return provideUseCase(module, localProvider.get(), settingsProvider.get());
  }

  public static UseCaseFactory create(AppModule module, Provider<JsonFileCache> localProvider,
      Provider<TimeProvider> settingsProvider) {
    return new UseCaseFactory(module, localProvider, settingsProvider);
  }

  public static TimeAwareCache provideUseCase(AppModule instance, JsonFileCache local,
      TimeProvider settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamConfStore(local, settings));
  }
}
