/*
 * Holds one provider per constructor argument of StatsViewModel and asks each for a value every
 * time get runs. Whether view models share a repository and formatter is decided by how those
 * providers are scoped.
 */
package stats;

import app.data.PlayerFormatter;
import app.stats2.StatsViewModel;
import app.table.PlayerStatsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for StatsViewModel: a new one from its providers on each get().
 */
public final class StatsViewModelFactory implements Factory<StatsViewModel> {
  private final Provider<PlayerStatsRepository> playerStatsRepositoryProvider;
  private final Provider<PlayerFormatter> playerFormatterProvider;

  public StatsViewModelFactory(Provider<PlayerStatsRepository> playerStatsRepositoryProvider, Provider<PlayerFormatter> playerFormatterProvider) {
    this.playerStatsRepositoryProvider = playerStatsRepositoryProvider;
    this.playerFormatterProvider = playerFormatterProvider;
  }

  @Override
  public StatsViewModel get() {
    // Arguments follow the constructor's order, repository then formatter; a reordered constructor
    // must be matched here.
    return new StatsViewModel(playerStatsRepositoryProvider.get(), playerFormatterProvider.get());
  }

  public static StatsViewModelFactory create(Provider<PlayerStatsRepository> playerStatsRepositoryProvider, Provider<PlayerFormatter> playerFormatterProvider) {
    return new StatsViewModelFactory(playerStatsRepositoryProvider, playerFormatterProvider);
  }
}
