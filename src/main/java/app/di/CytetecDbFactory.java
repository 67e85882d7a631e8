/*
 * Nothing is cached here: each get reads the application from the provider and calls
 * provideCytetecDb again, and checkNotNullFromProvides throws if the module returns null. create
 * is a static shortcut for the constructor.
 */
package app.di;

import android.app.Application;
import com.cytetec.room.CytetecDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CytetecDb, built by AppModule.provideCytetecDb from the application.
 */
public final class CytetecDbFactory implements Factory<CytetecDb> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public CytetecDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CytetecDb get() {
    return Preconditions.checkNotNullFromProvides(module.provideCytetecDb(appProvider.get()));
  }

  public static CytetecDbFactory create(AppModule module, Provider<Application> appProvider) {
    return new CytetecDbFactory(module, appProvider);
  }
}
