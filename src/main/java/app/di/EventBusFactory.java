/*
 * Dagger factory for NotificationSettings, obtained from AppModule.provideNotifier with the
 * Application read from its provider on each get(). The component wraps it in DoubleCheck, serves
 * it through getNotificationSettings, and also hands that provider to the notification settings
 * view model.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import notification.NotificationSettings;

public final class EventBusFactory implements Factory<NotificationSettings> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public EventBusFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static EventBusFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new EventBusFactory(module, applicationProvider);
  }

  public static NotificationSettings provideEventBus(AppModule module,
      Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideNotifier(application));
  }

  @Override
  public NotificationSettings get() {
    return provideEventBus(module, applicationProvider.get());
  }
}
