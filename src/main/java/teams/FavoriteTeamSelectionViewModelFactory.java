/*
 * Wraps the single FavoriteTeamsStore provider and resolves it on each get call, so every
 * selection view model gets the store that provider returns; scoping decides whether they share
 * one.
 */
package teams;

import dagger.internal.Factory;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;

/**
 * Dagger factory for FavoriteTeamSelectionViewModel: a new one from its providers on each get().
 */
public final class FavoriteTeamSelectionViewModelFactory implements Factory<FavoriteTeamSelectionViewModel> {
  private final Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider;

  public FavoriteTeamSelectionViewModelFactory(Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    // Nothing is resolved when the factory is built.
    this.favoriteTeamsStoreProvider = favoriteTeamsStoreProvider;
  }

  @Override
  public FavoriteTeamSelectionViewModel get() {
    return new FavoriteTeamSelectionViewModel(favoriteTeamsStoreProvider.get());
  }

  public static FavoriteTeamSelectionViewModelFactory create(Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    return new FavoriteTeamSelectionViewModelFactory(favoriteTeamsStoreProvider);
  }
}
