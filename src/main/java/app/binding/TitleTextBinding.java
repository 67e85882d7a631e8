/*
 * Abstract binding base that exposes one AppCompatTextView as titleText and keeps a bindable
 * VersionNumberItem model for subclasses to fill.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.menu.VersionNumberItem;

public abstract class TitleTextBinding extends ViewDataBinding {
  @Bindable
  protected VersionNumberItem itemModel;
  public final AppCompatTextView titleText;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView titleText
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
