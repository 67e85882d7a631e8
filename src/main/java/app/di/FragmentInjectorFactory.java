/*
 * Dagger factory whose static provideFragmentInjector asks MainTabs.createTabNavigator for a
 * MainViewRegistry of fragments and rejects a null result; the component calls that static method
 * directly on every getMainViewRegistry, so nothing is cached.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.navigation2.MainViewRegistry;

public final class FragmentInjectorFactory implements Factory<MainViewRegistry<Fragment>> {
  private final MainTabs module;

  public FragmentInjectorFactory(MainTabs module) {
    this.module = module;
  }

  public static MainViewRegistry<Fragment> provideFragmentInjector(MainTabs instance) {
    return Preconditions.checkNotNullFromProvides(instance.createTabNavigator());
  }

  @Override
  public MainViewRegistry<Fragment> get() {
    return provideFragmentInjector(module);
  }
}
