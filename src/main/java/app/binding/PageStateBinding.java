/*
 * Abstract binding base that keeps only a bindable PageModel field, with no views or accessors of
 * its own, so subclasses set and read it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.PageModel;

public abstract class PageStateBinding extends ViewDataBinding {
  @Bindable
  protected PageModel pageModel;

  protected PageStateBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
