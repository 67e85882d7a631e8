/*
 * Dagger factory for the GlobalCache, made by AppModule.provideGlobalCache with no other inputs; a
 * null result is rejected, and DoubleCheck in the component keeps one shared GlobalCache.
 */
package app.di;

import app.cache.GlobalCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<GlobalCache> {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  public static GlobalCache provideConfig(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGlobalCache());
  }

  @Override
  public GlobalCache get() {
    return provideConfig(module);
  }
}
