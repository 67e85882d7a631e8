package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import teams.FavoriteTeamSelectionViewModel;

/**
 * Base with a single label view. labelItem is bindable and stays null until a subclass sets it.
 */
abstract public class ScorerItemBase extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView labelView;

  @Bindable
  protected FavoriteTeamSelectionViewModel.DescriptionItem labelItem;

  protected ScorerItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }
}
