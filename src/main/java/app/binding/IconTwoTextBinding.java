/*
 * Exposes the two text views of an icon-and-two-lines layout together with a bindable ErrorState
 * for a subclass to bind into them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import listitems.ErrorState;

public abstract class IconTwoTextBinding extends ViewDataBinding {
  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * Stays null until set, so any binding that reads this state must allow for null.
   */
  @Bindable
  protected ErrorState errorState;

  protected IconTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
