/*
 * Abstract data binding for a header panel exposing eight text views and a nullable bindable
 * SkaterHeaderItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.SkaterHeaderItem;

public abstract class StatsPanelBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final AppCompatTextView text0;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text6;

  @NonNull
  public final AppCompatTextView text7;

  @Nullable
  @Bindable
  protected SkaterHeaderItem mItem;

  /**
   * Field numbers do not follow parameter order: titleText goes to text2, subtitleText text1,
   * valueText text5, firstValue text0, secondValue text4, thirdValue text3, fourthValue text6,
   * fifthValue text7, and the Guideline is dropped; the text parameters share one type, so a swap
   * still compiles.
   */
  protected StatsPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Guideline eventTitle, AppCompatTextView subtitleText,
      AppCompatTextView valueText, AppCompatTextView firstValue, AppCompatTextView secondValue,
      AppCompatTextView thirdValue, AppCompatTextView fourthValue, AppCompatTextView fifthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text2 = titleText;
    this.text1 = subtitleText;
    this.text5 = valueText;
    this.text0 = firstValue;
    this.text4 = secondValue;
    this.text3 = thirdValue;
    this.text6 = fourthValue;
    this.text7 = fifthValue;
  }
}
