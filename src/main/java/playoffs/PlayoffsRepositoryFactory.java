package playoffs;

import app.text2.GameTextFormatter;
import com.caltetra.cytetec.core.features.games.GameService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PlayoffsRepository: a new one from its providers on each get().
 */
public final class PlayoffsRepositoryFactory implements Factory<PlayoffsRepository> {
  private final Provider<GameService> gameServiceProvider;
  private final Provider<GameTextFormatter> gameTextFormatterProvider;

  public PlayoffsRepositoryFactory(Provider<GameService> gameServiceProvider, Provider<GameTextFormatter> gameTextFormatterProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
  }

  @Override
  public PlayoffsRepository get() {
    return new PlayoffsRepository(gameServiceProvider.get(), gameTextFormatterProvider.get());
  }

  public static PlayoffsRepositoryFactory create(Provider<GameService> gameServiceProvider, Provider<GameTextFormatter> gameTextFormatterProvider) {
    return new PlayoffsRepositoryFactory(gameServiceProvider, gameTextFormatterProvider);
  }
}
