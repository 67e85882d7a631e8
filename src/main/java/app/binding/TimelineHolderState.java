/*
 * Base type for a timeline goal event row, exposing title, subtitle and value text views and a
 * bindable GoalEventViewModel that subclasses apply through setItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import timeline.GoalEventViewModel;

public abstract class TimelineHolderState extends ViewDataBinding {
  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  @Bindable
  protected GoalEventViewModel mItem;

  /**
   * Takes title, two icon views, subtitle and value in that order; only the three text views are
   * kept as fields.
   */
  protected TimelineHolderState(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView startIconView, AppCompatImageView endIconView,
      AppCompatTextView subtitleView, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  public abstract void setItem(GoalEventViewModel item);
}
