package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.DetailModel;

/**
 * Exposes the title, subtitle, header and value texts of a goal and holds a DetailModel.
 * Subclasses must implement setDetail, whose argument is declared nullable.
 */
public abstract class AbstractItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  protected DetailModel detail;

  protected AbstractItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView headerText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
    this.valueText = valueText;
  }

  public abstract void setDetail(@Nullable DetailModel detail);
}
