package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import game.ViewState;
import app.menu.AppVersionHeader;

/**
 * Exposes icon and label and holds two bindable models for subclasses to bind: a ViewState and an
 * AppVersionHeader.
 */
public abstract class AbstractInfoTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @Bindable
  protected ViewState mViewModel;

  @Bindable
  protected AppVersionHeader mSummaryModel;

  protected AbstractInfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
