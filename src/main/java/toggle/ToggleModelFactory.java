/*
 * Keeps the four providers that ToggleModel's constructor takes and resolves each one on every get
 * call. Each new model receives the repository, role groups, formatter and store those providers
 * return, and their scoping decides whether models share them.
 */
package toggle;

import app.data.PlayerFormatter;
import app.data.PlayerRepository;
import app.data.PlayerRoleGroups;
import dagger.internal.Factory;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;

/**
 * Dagger factory for ToggleModel: a new one from its providers on each get().
 */
public final class ToggleModelFactory implements Factory<ToggleModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;
  private final Provider<PlayerRoleGroups> playerRoleGroupsProvider;
  private final Provider<PlayerFormatter> playerFormatterProvider;
  private final Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider;

  /**
   * Only stores the providers; none is resolved here.
   */
  public ToggleModelFactory(Provider<PlayerRepository> playerRepositoryProvider, Provider<PlayerRoleGroups> playerRoleGroupsProvider, Provider<PlayerFormatter> playerFormatterProvider, Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playerRoleGroupsProvider = playerRoleGroupsProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.favoriteTeamsStoreProvider = favoriteTeamsStoreProvider;
  }

  @Override
  public ToggleModel get() {
    // The argument order matches ToggleModel's constructor: repository, role groups, formatter,
    // store. Each has its own type, so a mismatch fails to compile.
    return new ToggleModel(playerRepositoryProvider.get(), playerRoleGroupsProvider.get(), playerFormatterProvider.get(), favoriteTeamsStoreProvider.get());
  }

  public static ToggleModelFactory create(Provider<PlayerRepository> playerRepositoryProvider, Provider<PlayerRoleGroups> playerRoleGroupsProvider, Provider<PlayerFormatter> playerFormatterProvider, Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    // Static twin of the constructor.
    return new ToggleModelFactory(playerRepositoryProvider, playerRoleGroupsProvider, playerFormatterProvider, favoriteTeamsStoreProvider);
  }
}
