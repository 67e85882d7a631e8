/*
 * Base binding that holds a bindable DateItem for subclasses to read. It has no view fields and
 * only forwards its constructor arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import article.DateItem;

public abstract class ScoreLabelBinding extends ViewDataBinding {
  @Bindable
  protected DateItem scoreModel;

  protected ScoreLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
