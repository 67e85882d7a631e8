/*
 * Supplies HomeViewModel to Dagger by resolving five dependencies (the game service, the game text
 * formatter, the news repository, the admin service and the date formatter) and passing them to
 * its constructor. The providers are only stored when the factory is built. They are resolved
 * later, one after another in argument order, inside get().
 */
package home;

import app.admin.AdminService;
import app.text2.GameTextFormatter;
import com.caltetra.cytetec.core.features.games.GameService;
import dagger.internal.Factory;
import javax.inject.Provider;
import news.DateFormatter;
import news.NewsRepository;
import ui.home.HomeViewModel;

/**
 * Dagger factory for HomeViewModel: a new one from its providers on each get().
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * These fields are never reassigned after the constructor, so one factory always draws from the
   * same five providers and building it creates none of the services.
   */
  private final Provider<GameService> gameServiceProvider;
  private final Provider<GameTextFormatter> gameTextFormatterProvider;
  private final Provider<NewsRepository> newsRepositoryProvider;
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  public HomeViewModelFactory(Provider<GameService> gameServiceProvider, Provider<GameTextFormatter> gameTextFormatterProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<AdminService> adminServiceProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.gameTextFormatterProvider = gameTextFormatterProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public HomeViewModel get() {
    return new HomeViewModel(gameServiceProvider.get(), gameTextFormatterProvider.get(), newsRepositoryProvider.get(), adminServiceProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Static twin of the constructor with the same argument order; it only forwards to new.
   */
  public static HomeViewModelFactory create(Provider<GameService> gameServiceProvider, Provider<GameTextFormatter> gameTextFormatterProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<AdminService> adminServiceProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new HomeViewModelFactory(gameServiceProvider, gameTextFormatterProvider, newsRepositoryProvider, adminServiceProvider, dateFormatterProvider);
  }
}
