package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import goals.GoalViewModel;

/**
 * Two nested TitleSubtitleBinding halves around a title, with a Space between them. The halves are
 * bindings, not plain views.
 */
public abstract class SpaceBinding extends ViewDataBinding {
  @NonNull
  public final TitleSubtitleBinding leftItem;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TitleSubtitleBinding rightItem;

  @NonNull
  public final Space spacer;

  @Nullable
  @Bindable
  protected GoalViewModel mModel;

  /**
   * Both TitleSubtitleBinding arguments share a type, so swapping left and right still compiles.
   */
  protected SpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleBinding leftItem, AppCompatTextView titleText, TitleSubtitleBinding rightItem,
      View view2, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftItem = leftItem;
    this.titleText = titleText;
    this.rightItem = rightItem;
    this.spacer = spacer;
  }
}
