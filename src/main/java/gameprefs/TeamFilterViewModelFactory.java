/*
 * Makes a TeamFilterViewModel around the favourite teams store, obtaining the store from its
 * provider again on every get().
 */
package gameprefs;

import app.gameprefs.TeamFilterViewModel;
import dagger.internal.Factory;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;

/**
 * Dagger factory for TeamFilterViewModel: a new one from its providers on each get().
 */
public final class TeamFilterViewModelFactory implements Factory<TeamFilterViewModel> {
  private final Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider;

  public TeamFilterViewModelFactory(Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    this.favoriteTeamsStoreProvider = favoriteTeamsStoreProvider;
  }

  @Override
  public TeamFilterViewModel get() {
    // This is the only dependency; the view model gets whichever store instance the provider
    // returns for this call.
    return new TeamFilterViewModel(favoriteTeamsStoreProvider.get());
  }

  public static TeamFilterViewModelFactory create(Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    return new TeamFilterViewModelFactory(favoriteTeamsStoreProvider);
  }
}
