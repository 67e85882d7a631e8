package player;

import app.data.PlayerFormatter;
import app.data.PlayerRepository;
import app.data.PlayerRoleGroups;
import app.table.PlayerStatsRepository;
import app.text2.GameTextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PlayerViewModel: a new one from its providers on each get().
 */
public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
  private final Provider<PlayerRepository> playerRepositoryProvider;
  private final Provider<PlayerStatsRepository> playerStatsRepositoryProvider;
  private final Provider<PlayerFormatter> playerFormatterProvider;
  private final Provider<PlayerRoleGroups> playerRoleGroupsProvider;
  private final Provider<GameTextFormatter> gameTextFormatterProvider;

  public PlayerViewModelFactory(Provider<PlayerRepository> playerRepositoryProvider, Provider<PlayerStatsRepository> playerStatsRepositoryProvider, Provider<PlayerFormatter> playerFormatterProvider, Provider<PlayerRoleGroups> playerRoleGroupsProvider, Provider<GameTextFormatter> gameTextFormatterProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playerStatsRepositoryProvider = playerStatsRepositoryProvider;
    this.playerFormatterProvider = playerFormatterProvider;
    this.playerRoleGroupsProvider = playerRoleGroupsProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
  }

  @Override
  public PlayerViewModel get() {
    return new PlayerViewModel(playerRepositoryProvider.get(), playerStatsRepositoryProvider.get(), playerFormatterProvider.get(), playerRoleGroupsProvider.get(), gameTextFormatterProvider.get());
  }

  public static PlayerViewModelFactory create(Provider<PlayerRepository> playerRepositoryProvider, Provider<PlayerStatsRepository> playerStatsRepositoryProvider, Provider<PlayerFormatter> playerFormatterProvider, Provider<PlayerRoleGroups> playerRoleGroupsProvider, Provider<GameTextFormatter> gameTextFormatterProvider) {
    return new PlayerViewModelFactory(playerRepositoryProvider, playerStatsRepositoryProvider, playerFormatterProvider, playerRoleGroupsProvider, gameTextFormatterProvider);
  }
}
