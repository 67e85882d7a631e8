/*
 * Binding base with no view fields and two bindable variables, a profile view model and image
 * loaders; the constructor only forwards its arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import playoffitems.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

  @Bindable
  protected ProfileViewModel profileViewModel;

  @Bindable
  protected ImageLoaders gameDay;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
