/*
 * Declares the view fields for a list screen with a loading indicator and a retry button, and
 * keeps four of the passed views as public final fields. The list state is set through the
 * abstract setListState. Unlike the sibling bindings, no @Bindable field holds it in this class.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import app.welvotix.WelvoTixViewModel;

public abstract class ProgressListBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final RecyclerView itemList;

  protected ProgressListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      @NonNull ConstraintLayout listContainer,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText,
      @NonNull ProgressBar loadingIndicator,
      @NonNull MaterialButton retryButton,
      @NonNull RecyclerView itemList,
      @NonNull Toolbar toolbar
  ) {
    // Parameter order is listContainer, two text views, indicator, button, list, toolbar; a
    // subclass must pass the views in that order for the fields to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
    this.itemList = itemList;
  }

  public abstract void setListState(@Nullable WelvoTixViewModel listState);
}
