/*
 * Constructs a GameSubscriptionViewModel from the subscription database, a game title formatter
 * and the game repository, each obtained from its provider at construction time.
 */
package gameprefs;

import app.gameprefs.GameSubscriptionViewModel;
import app.games.GameRepository;
import com.cytetec.room.CytetecDb;
import dagger.internal.Factory;
import javax.inject.Provider;
import notification.GameTitleFormatter;

/**
 * Dagger factory for GameSubscriptionViewModel: a new one from its providers on each get().
 */
public final class GameSubscriptionViewModelFactory implements Factory<GameSubscriptionViewModel> {
  private final Provider<CytetecDb> cytetecDbProvider;
  private final Provider<GameTitleFormatter> gameTitleFormatterProvider;
  private final Provider<GameRepository> gameRepositoryProvider;

  public GameSubscriptionViewModelFactory(Provider<CytetecDb> cytetecDbProvider, Provider<GameTitleFormatter> gameTitleFormatterProvider, Provider<GameRepository> gameRepositoryProvider) {
    this.cytetecDbProvider = cytetecDbProvider;
    this.gameTitleFormatterProvider = gameTitleFormatterProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameSubscriptionViewModel get() {
    // Java evaluates arguments left to right, so the database provider is asked first, then the
    // formatter, then the repository; the order matters only if a provider has side effects.
    return new GameSubscriptionViewModel(cytetecDbProvider.get(), gameTitleFormatterProvider.get(), gameRepositoryProvider.get());
  }

  public static GameSubscriptionViewModelFactory create(Provider<CytetecDb> cytetecDbProvider, Provider<GameTitleFormatter> gameTitleFormatterProvider, Provider<GameRepository> gameRepositoryProvider) {
    // A static twin of the constructor, with the same argument order.
    return new GameSubscriptionViewModelFactory(cytetecDbProvider, gameTitleFormatterProvider, gameRepositoryProvider);
  }
}
