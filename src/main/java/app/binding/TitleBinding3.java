/*
 * Base for a one-text-view title row. titleView holds the view and title holds the bindable
 * TitleItem, which a subclass stores in its setter and writes out in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import teams.FavoriteTeamSelectionViewModel;

public abstract class TitleBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected FavoriteTeamSelectionViewModel.TitleItem title;

  protected TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
