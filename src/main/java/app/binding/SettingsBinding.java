/*
 * Binding base with no view fields and two bindable variables, a main image item held as
 * statsViewModel and image loaders; the constructor just forwards its arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import article.MainImageItem;

public abstract class SettingsBinding extends ViewDataBinding {

  @Bindable
  protected MainImageItem statsViewModel;

  @Bindable
  protected ImageLoaders gameDay;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
