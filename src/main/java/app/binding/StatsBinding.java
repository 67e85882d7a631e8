/*
 * Declares a binding with no view references, only a bindable menu entry named statsViewModel that
 * the layout's expressions read.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.menu.MenuEntry;

public abstract class StatsBinding extends ViewDataBinding {
  @Bindable
  protected MenuEntry statsViewModel;

  protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
