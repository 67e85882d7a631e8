/*
 * Supplies IconViewModel to Dagger by resolving the image loader, the menu link store and the
 * token store from their providers, in constructor order, inside each get(). Building the factory
 * resolves nothing.
 */
package icons;

import app.auth.storage.AuthTokenStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import menu.MenuConfigStore;

/**
 * Dagger factory for IconViewModel: a new one from its providers on each get().
 */
public final class IconViewModelFactory implements Factory<IconViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<MenuConfigStore> menuConfigStoreProvider;
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public IconViewModelFactory(Provider<ImageLoader> imageLoaderProvider, Provider<MenuConfigStore> menuConfigStoreProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.menuConfigStoreProvider = menuConfigStoreProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public IconViewModel get() {
    // This image loader is the one MenuFragment later hands to its adapter through the view
    // model's public imageLoader.
    return new IconViewModel(imageLoaderProvider.get(), menuConfigStoreProvider.get(), authTokenStoreProvider.get());
  }

  /**
   * Only forwards to the constructor.
   */
  public static IconViewModelFactory create(Provider<ImageLoader> imageLoaderProvider, Provider<MenuConfigStore> menuConfigStoreProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
    return new IconViewModelFactory(imageLoaderProvider, menuConfigStoreProvider, authTokenStoreProvider);
  }
}
