/*
 * Keeps five providers for TeamHomeViewModel and resolves every one on each get call. Each view
 * model gets whatever the game service, text formatter, news repository, admin service and date
 * formatter providers return at that moment. Whether those are shared is decided by their scoping.
 */
package teamhome;

import app.admin.AdminService;
import app.teamhome.TeamHomeViewModel;
import app.text2.GameTextFormatter;
import com.caltetra.cytetec.core.features.games.GameService;
import dagger.internal.Factory;
import javax.inject.Provider;
import news.DateFormatter;
import news.NewsRepository;

/**
 * Dagger factory for TeamHomeViewModel: a new one from its providers on each get().
 */
public final class TeamHomeViewModelFactory implements Factory<TeamHomeViewModel> {
  private final Provider<GameService> gameServiceProvider;
  private final Provider<GameTextFormatter> gameTextFormatterProvider;
  private final Provider<NewsRepository> newsRepositoryProvider;
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public TeamHomeViewModelFactory(Provider<GameService> gameServiceProvider, Provider<GameTextFormatter> gameTextFormatterProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<AdminService> adminServiceProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public TeamHomeViewModel get() {
    // Each argument has a distinct type, so a reordered TeamHomeViewModel constructor fails to
    // compile here instead of mixing up dependencies.
    return new TeamHomeViewModel(gameServiceProvider.get(), gameTextFormatterProvider.get(), newsRepositoryProvider.get(), adminServiceProvider.get(), dateFormatterProvider.get());
  }

  public static TeamHomeViewModelFactory create(Provider<GameService> gameServiceProvider, Provider<GameTextFormatter> gameTextFormatterProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<AdminService> adminServiceProvider, Provider<DateFormatter> dateFormatterProvider) {
    // Same as the constructor, as a static method.
    return new TeamHomeViewModelFactory(gameServiceProvider, gameTextFormatterProvider, newsRepositoryProvider, adminServiceProvider, dateFormatterProvider);
  }
}
