/*
 * Builds a GamesListViewModel from the game repository, the game service, the game text formatter
 * and the favourite teams store, all resolved through their providers when get() runs.
 */
package gameslist;

import app.games.GameRepository;
import app.games2.GamesListViewModel;
import app.text2.GameTextFormatter;
import com.caltetra.cytetec.core.features.games.GameService;
import dagger.internal.Factory;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;

/**
 * Dagger factory for GamesListViewModel: a new one from its providers on each get().
 */
public final class GamesListViewModelFactory implements Factory<GamesListViewModel> {
  /**
   * The four providers are held as given and resolved lazily, so constructing this factory touches
   * none of the dependencies.
   */
  private final Provider<GameRepository> gameRepositoryProvider;
  private final Provider<GameService> gameServiceProvider;
  private final Provider<GameTextFormatter> gameTextFormatterProvider;
  private final Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider;

  public GamesListViewModelFactory(Provider<GameRepository> gameRepositoryProvider, Provider<GameService> gameServiceProvider, Provider<GameTextFormatter> gameTextFormatterProvider, Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gameServiceProvider = gameServiceProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
    this.favoriteTeamsStoreProvider = favoriteTeamsStoreProvider;
  }

  @Override
  public GamesListViewModel get() {
    // Arguments are evaluated left to right: repository, service, formatter, then store. A new
    // view model comes back on every call, and nothing is cached.
    return new GamesListViewModel(gameRepositoryProvider.get(), gameServiceProvider.get(), gameTextFormatterProvider.get(), favoriteTeamsStoreProvider.get());
  }

  public static GamesListViewModelFactory create(Provider<GameRepository> gameRepositoryProvider, Provider<GameService> gameServiceProvider, Provider<GameTextFormatter> gameTextFormatterProvider, Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    // Equivalent to the constructor.
    return new GamesListViewModelFactory(gameRepositoryProvider, gameServiceProvider, gameTextFormatterProvider, favoriteTeamsStoreProvider);
  }
}
