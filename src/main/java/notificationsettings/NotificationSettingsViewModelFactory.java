package notificationsettings;

import dagger.internal.Factory;
import javax.inject.Provider;
import notification.NotificationSettings;
import notification.settings.NotificationSettingsViewModel;

/**
 * Dagger factory for NotificationSettingsViewModel: a new one from its providers on each get().
 */
public final class NotificationSettingsViewModelFactory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationSettings> notificationSettingsProvider;

  public NotificationSettingsViewModelFactory(Provider<NotificationSettings> notificationSettingsProvider) {
    this.notificationSettingsProvider = notificationSettingsProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return new NotificationSettingsViewModel(notificationSettingsProvider.get());
  }

  public static NotificationSettingsViewModelFactory create(Provider<NotificationSettings> notificationSettingsProvider) {
    return new NotificationSettingsViewModelFactory(notificationSettingsProvider);
  }
}
