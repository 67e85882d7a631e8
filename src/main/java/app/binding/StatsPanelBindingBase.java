package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.SkaterHeaderItem;

/**
 * Title, subtitle, value and five value slots for a stats panel. Each slot is its own field, so
 * adding a sixth needs a new parameter and field.
 */
public abstract class StatsPanelBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView firstValue;

  @NonNull
  public final AppCompatTextView secondValue;

  @NonNull
  public final AppCompatTextView thirdValue;

  @NonNull
  public final AppCompatTextView fourthValue;

  @NonNull
  public final AppCompatTextView fifthValue;

  @Nullable
  @Bindable
  protected SkaterHeaderItem mStatsModel;

  /**
   * The Guideline sits between titleText and subtitleText in the argument order. Since most
   * arguments share a type, a swap still compiles.
   */
  protected StatsPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Guideline eventTitle, AppCompatTextView subtitleText,
      AppCompatTextView valueText, AppCompatTextView firstValue, AppCompatTextView secondValue,
      AppCompatTextView thirdValue, AppCompatTextView fourthValue, AppCompatTextView fifthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
  }
}
