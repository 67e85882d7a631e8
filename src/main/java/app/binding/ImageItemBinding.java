package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ViewState;
import items.ImageItem;

/**
 * Carries an ImageItem and a ViewState as bindable variables. Subclasses own the views these
 * drive.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
  @Bindable
  protected ImageItem image;

  @Bindable
  protected ViewState model;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
