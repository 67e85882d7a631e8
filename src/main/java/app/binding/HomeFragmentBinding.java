/*
 * Holds the typed views and two bindable variables for the home screen layout: an image loader set
 * and the home view model. HomeFragmentBindingImpl finds the views and passes them in, and nine of
 * them become public final fields. The variables are written through abstract setters so the
 * implementation can flag which bindings are stale. The getters here just return the stored
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caltetra.lib.widget.AspectRatioImageView;
import com.caltetra.cytetec.presentation.ui.home.cytetec.GameDayLayout;
import ui.home.HomeViewModel;
import app.game.viewmodel.ImageLoaders;

public abstract class HomeFragmentBinding extends ViewDataBinding {

  /**
   * Passed together with the ad image URL when the background image is bound; null is allowed.
   */
  @Bindable
  protected ImageLoaders gameDay;

  /**
   * The view model whose start time text, game states, ad and subscreen flag feed the bound views.
   */
  @Bindable
  protected HomeViewModel viewModel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final GameDayLayout gameDayLayout;

  @NonNull
  public final ConstraintLayout gameStateContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager homeFeedsPager;

  @NonNull
  public final AspectRatioImageView backgroundImage;

  @NonNull
  public final CardView primaryCardBox;

  @NonNull
  public final ConstraintLayout teliaTvButton;

  @NonNull
  public final ConstraintLayout veikkausButton;

  protected HomeFragmentBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      @NonNull AppCompatTextView titleText,
      @NonNull GameDayLayout gameDayLayout,
      @NonNull ConstraintLayout gameStateContainer,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager homeFeedsPager,
      @NonNull AspectRatioImageView backgroundImage,
      @NonNull AppCompatImageView logoTelia,
      @NonNull AppCompatImageView logoVeikkaus,
      @NonNull CardView primaryCardBox,
      @NonNull ConstraintLayout teliaTvButton,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarLayout,
      @NonNull ConstraintLayout veikkausButton,
      @NonNull AppCompatTextView veikkausText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.gameDayLayout = gameDayLayout;
    this.gameStateContainer = gameStateContainer;
    this.tabLayout = tabLayout;
    this.homeFeedsPager = homeFeedsPager;
    this.backgroundImage = backgroundImage;
    this.primaryCardBox = primaryCardBox;
    this.teliaTvButton = teliaTvButton;
    this.veikkausButton = veikkausButton;
  }

  /**
   * Setting goes through the implementation so that it can mark the image binding dirty and
   * request a rebind.
   */
  public abstract void setGameDay(@Nullable ImageLoaders gameDay);

  @Nullable
  public ImageLoaders getGameDay() {
    return gameDay;
  }

  /**
   * The implementation also registers for the view model's property changes, so changes inside the
   * view model rebind without calling this setter again.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }
}
