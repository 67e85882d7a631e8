/*
 * Holds one FavoriteTeamsStore provider and resolves it anew on every get call, so whether
 * TeamsViewModel instances share a store depends on that provider's scoping.
 */
package teams;

import dagger.internal.Factory;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;

/**
 * Dagger factory for TeamsViewModel: a new one from its providers on each get().
 */
public final class TeamsViewModelFactory implements Factory<TeamsViewModel> {
  private final Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider;

  public TeamsViewModelFactory(Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    // Only the provider is kept, which defers resolving the store until get.
    this.favoriteTeamsStoreProvider = favoriteTeamsStoreProvider;
  }

  @Override
  public TeamsViewModel get() {
    return new TeamsViewModel(favoriteTeamsStoreProvider.get());
  }

  public static TeamsViewModelFactory create(Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    return new TeamsViewModelFactory(favoriteTeamsStoreProvider);
  }
}
