/*
 * Builds an ArticleViewModel from a news repository and a date formatter, each fetched from its
 * provider when the view model is made rather than when the factory is made.
 */
package article;

import app.article.ArticleViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import news.DateFormatter;
import news.NewsRepository;

/**
 * Dagger factory for ArticleViewModel: a new one from its providers on each get().
 */
public final class ArticleViewModelFactory implements Factory<ArticleViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  public ArticleViewModelFactory(Provider<NewsRepository> newsRepositoryProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Both providers are asked again on each call, so whether two view models share a repository
    // or formatter depends on how those providers are scoped.
    return new ArticleViewModel(newsRepositoryProvider.get(), dateFormatterProvider.get());
  }

  public static ArticleViewModelFactory create(Provider<NewsRepository> newsRepositoryProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new ArticleViewModelFactory(newsRepositoryProvider, dateFormatterProvider);
  }
}
