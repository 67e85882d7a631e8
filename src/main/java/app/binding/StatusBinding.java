/*
 * Base binding that holds a bindable StatusItem for subclasses to render. It declares no views and
 * only forwards its constructor arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import status.StatusItem;

public abstract class StatusBinding extends ViewDataBinding {
  @Bindable
  protected StatusItem statusModel;

  protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
