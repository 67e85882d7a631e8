/*
 * Binding base with one bindable milestone view model and no view fields; the constructor only
 * forwards to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.MilestoneViewModel;

public abstract class TournamentBinding extends ViewDataBinding {

  @Bindable
  protected MilestoneViewModel tournamentState;

  protected TournamentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
