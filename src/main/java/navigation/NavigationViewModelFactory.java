package navigation;

import app.admin.AdminService;
import app.network.NetworkStateObserver;
import dagger.internal.Factory;
import javax.inject.Provider;
import widget.WidgetStore;

/**
 * Dagger factory for NavigationViewModel: a new one from its providers on each get().
 */
public final class NavigationViewModelFactory implements Factory<NavigationViewModel> {
  private final Provider<NetworkStateObserver> networkStateObserverProvider;
  private final Provider<AdminService> adminServiceProvider;
  private final Provider<WidgetStore> widgetStoreProvider;

  public NavigationViewModelFactory(Provider<NetworkStateObserver> networkStateObserverProvider, Provider<AdminService> adminServiceProvider, Provider<WidgetStore> widgetStoreProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.widgetStoreProvider = widgetStoreProvider;
  }

  @Override
  public NavigationViewModel get() {
    return new NavigationViewModel(networkStateObserverProvider.get(), adminServiceProvider.get(), widgetStoreProvider.get());
  }

  public static NavigationViewModelFactory create(Provider<NetworkStateObserver> networkStateObserverProvider, Provider<AdminService> adminServiceProvider, Provider<WidgetStore> widgetStoreProvider) {
    return new NavigationViewModelFactory(networkStateObserverProvider, adminServiceProvider, widgetStoreProvider);
  }
}
