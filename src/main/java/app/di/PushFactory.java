/*
 * get() resolves the Application and passes it with the stored module to the static providePush,
 * which returns the module's value after a null check.
 */
package app.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.text2.GameTextFormatter;

/**
 * Dagger factory for GameTextFormatter, created by AppModule.provideLocationStore from the
 * Application.
 */
public final class PushFactory implements Factory<GameTextFormatter> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public PushFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GameTextFormatter get() {
    // No instance is retained, so each call reaches provideLocationStore again.
    return providePush(module, applicationProvider.get());
  }

  public static PushFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new PushFactory(module, applicationProvider);
  }

  public static GameTextFormatter providePush(AppModule instance, Application application) {
    // A null return throws NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationStore(application));
  }
}
