/*
 * Supplies a FavoriteTeamsStore by resolving the Application and calling
 * AppModule.provideFavoriteTeamService through the static provideDatabaseHolder, which throws
 * NullPointerException on a null return.
 */
package app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;

public final class DatabaseHolderFactory implements Factory<FavoriteTeamsStore> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseHolderFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavoriteTeamsStore get() {
    // Each call reaches the module method afresh; any sharing of one store across injections
    // depends on the module or on scoping applied around this factory.
    return provideDatabaseHolder(module, applicationProvider.get());
  }

  public static DatabaseHolderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseHolderFactory(module, applicationProvider);
  }

  public static FavoriteTeamsStore provideDatabaseHolder(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteTeamService(application));
  }
}
