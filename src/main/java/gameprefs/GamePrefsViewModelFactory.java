/*
 * Supplies a GamePrefsViewModel with the subscription database and the favourite teams store,
 * looked up from their providers each time get() is called.
 */
package gameprefs;

import app.gameprefs.GamePrefsViewModel;
import com.cytetec.room.CytetecDb;
import dagger.internal.Factory;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;

/**
 * Dagger factory for GamePrefsViewModel: a new one from its providers on each get().
 */
public final class GamePrefsViewModelFactory implements Factory<GamePrefsViewModel> {
  private final Provider<CytetecDb> cytetecDbProvider;
  private final Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider;

  public GamePrefsViewModelFactory(Provider<CytetecDb> cytetecDbProvider, Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    this.cytetecDbProvider = cytetecDbProvider;
    this.favoriteTeamsStoreProvider = favoriteTeamsStoreProvider;
  }

  @Override
  public GamePrefsViewModel get() {
    // Nothing is cached here: each call returns a new view model, built with whatever the two
    // providers return on that call.
    return new GamePrefsViewModel(cytetecDbProvider.get(), favoriteTeamsStoreProvider.get());
  }

  public static GamePrefsViewModelFactory create(Provider<CytetecDb> cytetecDbProvider, Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    return new GamePrefsViewModelFactory(cytetecDbProvider, favoriteTeamsStoreProvider);
  }
}
