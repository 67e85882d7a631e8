/*
 * Binding base for a row that shows a name, score and time, with a bindable player season item
 * held as teamInfo. The constructor forwards to ViewDataBinding, then keeps the three text views,
 * passed in name, score, time order, as public final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.PlayerSeasonItem;

public abstract class TeamBinding extends ViewDataBinding {

  @Bindable
  protected PlayerSeasonItem teamInfo;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView timeText;

  protected TeamBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView scoreText,
      @NonNull AppCompatTextView timeText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.timeText = timeText;
  }
}
