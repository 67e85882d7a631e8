/*
 * Abstract base that stores three passed-in text views and declares the GoalEventViewModel
 * variable. Its setter is left abstract, so each subclass decides how a new model is stored and
 * rebound.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import timeline.GoalEventViewModel;

/**
 * Texts of a goalkeeper change on one side of the timeline: the label, the goalie coming in and
 * the goalie going out. The two icons are accepted but not kept.
 */
public abstract class GoalEventBindingBase extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView descriptionText;

  @Bindable
  protected GoalEventViewModel viewModel;

  /**
   * startIconView and endIconView are part of the signature, so callers must pass them in these
   * positions even though they are dropped.
   */
  protected GoalEventBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView startIconView, AppCompatImageView endIconView,
      AppCompatTextView subtitleText, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(GoalEventViewModel viewModel);
}
