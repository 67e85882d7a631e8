/*
 * Abstract data binding that exposes two nested TitleSubtitleBinding text groups, an event text
 * and a Space, with a nullable bindable GoalViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import goals.GoalViewModel;

public abstract class SpaceBinding extends ViewDataBinding {
  @NonNull
  public final TitleSubtitleBinding rightTexts;

  @NonNull
  public final AppCompatTextView eventText;

  @NonNull
  public final TitleSubtitleBinding leftTexts;

  @NonNull
  public final Space space;

  @Nullable
  @Bindable
  protected GoalViewModel model;

  /**
   * Five views are passed; view2 is not stored, and the rest go to the fields of the same name.
   */
  protected SpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleBinding rightTexts, AppCompatTextView eventText, TitleSubtitleBinding leftTexts,
      View view2, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightTexts = rightTexts;
    this.eventText = eventText;
    this.leftTexts = leftTexts;
    this.space = space;
  }
}
