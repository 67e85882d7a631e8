/*
 * Holds a title and a subtitle text view with a bindable GoalViewModel, which is supplied through
 * the abstract setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import goals.GoalViewModel;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  @Bindable
  protected GoalViewModel goalViewModel;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(GoalViewModel goalViewModel);
}
