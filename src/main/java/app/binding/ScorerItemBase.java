package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import teams.FavoriteTeamSelectionViewModel;

/**
 * Base with a single description view. item is bindable and stays null until a subclass sets it.
 */
abstract public class ScorerItemBase extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView descriptionView;

  @Bindable
  protected FavoriteTeamSelectionViewModel.DescriptionItem item;

  protected ScorerItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = labelView;
  }
}
