/*
 * Builds a Syncable from three resolved dependencies: get() resolves the FavoriteTeamsStore, then
 * the CytetecDb, then the Network2. provideDao passes them to
 * AppModule.provideFavoriteTeamRepository, and the null check on the module's return turns a null
 * Syncable into a NullPointerException at injection time.
 */
package app.di;

import com.cytetec.room.CytetecDb;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;
import network.Network2;
import notification.Syncable;

/**
 * Dagger factory for Syncable, combining a FavoriteTeamsStore, the CytetecDb and
 * Network2 through AppModule.provideNotificationSubscriptions.
 */
public final class DaoFactory implements Factory<Syncable> {
  private final AppModule module;

  /**
   * Resolved first in get(), before the database and network providers.
   */
  private final Provider<FavoriteTeamsStore> holderProvider;

  private final Provider<CytetecDb> databaseProvider;

  private final Provider<Network2> networkProvider;

  /**
   * Only stores the providers; resolving the database or network client is deferred to each get().
   */
  public DaoFactory(AppModule module, Provider<FavoriteTeamsStore> holderProvider,
      Provider<CytetecDb> databaseProvider, Provider<Network2> networkProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.databaseProvider = databaseProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public Syncable get() {
    return provideDao(module, holderProvider.get(), databaseProvider.get(), networkProvider.get());
  }

  public static DaoFactory create(AppModule module, Provider<FavoriteTeamsStore> holderProvider,
      Provider<CytetecDb> databaseProvider, Provider<Network2> networkProvider) {
    return new DaoFactory(module, holderProvider, databaseProvider, networkProvider);
  }

  public static Syncable provideDao(AppModule instance, FavoriteTeamsStore holder,
      CytetecDb database, Network2 network) {
    // Argument order follows the module method: store, database, network.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteTeamRepository(holder, database, network));
  }
}
