/*
 * Keeps four providers for StatsTableViewModel and resolves all four on every get call. Whether
 * view models share a repository, formatter, filter factory or favourite teams store is decided by
 * how those providers are scoped, not here.
 */
package statstable;

import app.data.PlayerFormatter;
import app.stats.table.StatsFilterFactory;
import app.stats.table.StatsTableViewModel;
import app.table.PlayerStatsRepository;
import dagger.internal.Factory;
import favoriteteams.FavoriteTeamsStore;
import javax.inject.Provider;

/**
 * Dagger factory for StatsTableViewModel: a new one from its providers on each get().
 */
public final class StatsTableViewModelFactory implements Factory<StatsTableViewModel> {
  private final Provider<PlayerStatsRepository> playerStatsRepositoryProvider;
  private final Provider<PlayerFormatter> playerFormatterProvider;
  private final Provider<StatsFilterFactory> statsFilterFactoryProvider;
  private final Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider;

  /**
   * The constructor only stores the providers, so nothing is resolved until get runs.
   */
  public StatsTableViewModelFactory(Provider<PlayerStatsRepository> playerStatsRepositoryProvider, Provider<PlayerFormatter> playerFormatterProvider, Provider<StatsFilterFactory> statsFilterFactoryProvider, Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    this.playerStatsRepositoryProvider = playerStatsRepositoryProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.statsFilterFactoryProvider = statsFilterFactoryProvider;
    this.favoriteTeamsStoreProvider = favoriteTeamsStoreProvider;
  }

  @Override
  public StatsTableViewModel get() {
    // The argument order must match StatsTableViewModel's constructor: repository, formatter,
    // filter factory, then store.
    return new StatsTableViewModel(playerStatsRepositoryProvider.get(), playerFormatterProvider.get(), statsFilterFactoryProvider.get(), favoriteTeamsStoreProvider.get());
  }

  public static StatsTableViewModelFactory create(Provider<PlayerStatsRepository> playerStatsRepositoryProvider, Provider<PlayerFormatter> playerFormatterProvider, Provider<StatsFilterFactory> statsFilterFactoryProvider, Provider<FavoriteTeamsStore> favoriteTeamsStoreProvider) {
    // Does the same as the constructor and exists for callers that prefer a static method.
    return new StatsTableViewModelFactory(playerStatsRepositoryProvider, playerFormatterProvider, statsFilterFactoryProvider, favoriteTeamsStoreProvider);
  }
}
