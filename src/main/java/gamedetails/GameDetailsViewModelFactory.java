/*
 * Assembles a GameDetailsViewModel from seven dependencies: the game service and repository, the
 * text and player formatters, the player stats repository, the stats service and the remote
 * config. Each comes from its own provider when get() runs, never when the factory is built.
 */
package gamedetails;

import app.data.PlayerFormatter;
import app.gamedetails.GameDetailsViewModel;
import app.games.GameRepository;
import app.table.PlayerStatsRepository;
import app.text2.GameTextFormatter;
import com.caltetra.cytetec.core.features.games.GameService;
import dagger.internal.Factory;
import javax.inject.Provider;
import stats.RemoteConfigService;
import sync.StatsService;

/**
 * Dagger factory for GameDetailsViewModel: a new one from its providers on each get().
 */
public final class GameDetailsViewModelFactory implements Factory<GameDetailsViewModel> {
  /**
   * Held unresolved; none of the seven providers is called until get().
   */
  private final Provider<GameService> gameServiceProvider;
  private final Provider<GameRepository> gameRepositoryProvider;
  private final Provider<GameTextFormatter> gameTextFormatterProvider;
  private final Provider<PlayerFormatter> playerFormatterProvider;
  private final Provider<PlayerStatsRepository> playerStatsRepositoryProvider;
  private final Provider<StatsService> statsServiceProvider;
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public GameDetailsViewModelFactory(Provider<GameService> gameServiceProvider, Provider<GameRepository> gameRepositoryProvider, Provider<GameTextFormatter> gameTextFormatterProvider, Provider<PlayerFormatter> playerFormatterProvider, Provider<PlayerStatsRepository> playerStatsRepositoryProvider, Provider<StatsService> statsServiceProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.playerStatsRepositoryProvider = playerStatsRepositoryProvider;
    this.statsServiceProvider = statsServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GameDetailsViewModel get() {
    // Seven provider lookups run left to right on every call, in the order the constructor
    // declares them, and a new view model is returned each time. Any provider that builds a fresh
    // object gives each view model its own instance.
    return new GameDetailsViewModel(gameServiceProvider.get(), gameRepositoryProvider.get(), gameTextFormatterProvider.get(), playerFormatterProvider.get(), playerStatsRepositoryProvider.get(), statsServiceProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * All seven provider types differ, so passing them in the wrong order fails to compile.
   */
  public static GameDetailsViewModelFactory create(Provider<GameService> gameServiceProvider, Provider<GameRepository> gameRepositoryProvider, Provider<GameTextFormatter> gameTextFormatterProvider, Provider<PlayerFormatter> playerFormatterProvider, Provider<PlayerStatsRepository> playerStatsRepositoryProvider, Provider<StatsService> statsServiceProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GameDetailsViewModelFactory(gameServiceProvider, gameRepositoryProvider, gameTextFormatterProvider, playerFormatterProvider, playerStatsRepositoryProvider, statsServiceProvider, remoteConfigServiceProvider);
  }
}
