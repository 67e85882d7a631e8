/*
 * Keeps the text and image views of a per-period scores layout, along with a PeriodScoresItem and
 * an ImageLoaders to bind into them. A subclass passes the inflated views positionally to the
 * constructor, which stores them in public final fields for direct access.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.PeriodScoresItem;
import app.game.viewmodel.ImageLoaders;

public abstract class PlayerDetailBinding extends ViewDataBinding {
  @Bindable
  protected PeriodScoresItem periodScores;

  @Bindable
  protected ImageLoaders imageLoaders;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView sixthText;

  public final AppCompatImageView firstImage;

  /**
   * Typed as a text view rather than a plain View, so it can hold text like the cells around it.
   */
  public final AppCompatTextView divider;

  public final AppCompatTextView frequency;

  public final AppCompatTextView seventhText;

  public final AppCompatTextView eighthText;

  public final AppCompatTextView ninthText;

  public final AppCompatTextView tenthText;

  public final AppCompatTextView score;

  public final AppCompatTextView eleventhText;

  public final AppCompatImageView secondImage;

  /**
   * Almost every parameter is an AppCompatTextView, so a caller that swaps two arguments still
   * compiles and only shows values in the wrong cells. Each field is filled from the parameter of
   * the same name, so the view passed as score, for example, must really be the score cell.
   */
  protected PlayerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText,
      AppCompatImageView firstImage, AppCompatTextView divider, Guideline endFold,
      AppCompatTextView frequency, AppCompatTextView seventhText, AppCompatTextView eighthText,
      AppCompatTextView ninthText, AppCompatTextView tenthText, AppCompatTextView score,
      AppCompatTextView eleventhText, AppCompatImageView secondImage, AppCompatTextView twelfthText,
      AppCompatTextView thirteenthText, AppCompatTextView fourteenthText,
      AppCompatTextView fifteenthText, AppCompatTextView sixteenthText,
      AppCompatTextView seventeenthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.firstImage = firstImage;
    this.divider = divider;
    this.frequency = frequency;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.score = score;
    this.eleventhText = eleventhText;
    this.secondImage = secondImage;
  }
}
