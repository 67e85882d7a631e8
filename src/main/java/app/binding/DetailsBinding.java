/*
 * Declares a binding with no view references, only a bindable details view model read by the
 * layout's expressions.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.DetailsViewModel;

public abstract class DetailsBinding extends ViewDataBinding {
  @Bindable
  protected DetailsViewModel detailsViewModel;

  protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
