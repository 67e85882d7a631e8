/*
 * Abstract data binding for a lineup layout: it exposes two backgrounds, four line buttons, a
 * players container, the pitch layout and four referee views, and declares setters for three
 * bindable values, an ImageLoaders, a GameDetailsViewModel and a player click handler, which a
 * concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamedetails.GameDetailsViewModel;
import app.game.viewmodel.ImageLoaders;

import com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views.LineupPlayerView;
import com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views.LineupRefereeView;

public abstract class LineupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView awayLineupBackground;

  @NonNull
  public final AppCompatImageView homeLineupBackground;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView lineButton1;

  @NonNull
  public final AppCompatTextView lineButton2;

  @NonNull
  public final AppCompatTextView lineButton3;

  @NonNull
  public final AppCompatTextView lineButton4;

  @NonNull
  public final LinearLayout playersLayout;

  @NonNull
  public final ConstraintLayout lineupContentLayout;

  @NonNull
  public final LineupRefereeView refereeView1;

  @NonNull
  public final LineupRefereeView refereeView2;

  @NonNull
  public final LineupRefereeView refereeView3;

  @NonNull
  public final LineupRefereeView refereeView4;

  /**
   * Typed ImageLoaders although named for game details; setGameDetails takes the same type.
   */
  @Bindable
  protected ImageLoaders mGameDetails;

  /**
   * Typed GameDetailsViewModel and set through setLineupViewModel.
   */
  @Bindable
  protected GameDetailsViewModel mLineupViewModel;

  /**
   * Handler for player taps, set through setPlayerClickListener.
   */
  @Bindable
  protected LineupPlayerView.PlayerClickHandler mPlayerClickListener;

  /**
   * All thirteen views are kept, but by position rather than name: logoImage becomes
   * awayLineupBackground, secondLogoImage homeLineupBackground, container rootLayout, the four
   * texts lineButton1 to lineButton4 in order and pitchLayout lineupContentLayout, so reordering
   * same-typed parameters swaps views without a compile error.
   */
  protected LineupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, AppCompatImageView secondLogoImage, FrameLayout container,
      AppCompatTextView nameText, AppCompatTextView numberText, AppCompatTextView positionText,
      AppCompatTextView statusText, LinearLayout playersLayout, ConstraintLayout pitchLayout,
      LineupRefereeView refereeOne, LineupRefereeView refereeTwo, LineupRefereeView refereeThree,
      LineupRefereeView refereeFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayLineupBackground = logoImage;
    this.homeLineupBackground = secondLogoImage;
    this.rootLayout = container;
    this.lineButton1 = nameText;
    this.lineButton2 = numberText;
    this.lineButton3 = positionText;
    this.lineButton4 = statusText;
    this.playersLayout = playersLayout;
    this.lineupContentLayout = pitchLayout;
    this.refereeView1 = refereeOne;
    this.refereeView2 = refereeTwo;
    this.refereeView3 = refereeThree;
    this.refereeView4 = refereeFour;
  }

  public abstract void setGameDetails(@Nullable ImageLoaders gameDetails);

  public abstract void setLineupViewModel(@Nullable GameDetailsViewModel lineupViewModel);

  public abstract void setPlayerClickListener(@Nullable LineupPlayerView.PlayerClickHandler playerClickListener);
}
