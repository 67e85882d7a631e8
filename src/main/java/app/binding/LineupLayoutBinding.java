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

/**
 * Holds the lineup views and three bindable variables. Subclasses implement the setters and drive
 * rebinding.
 */
public abstract class LineupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView secondLogoImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LinearLayout playersLayout;

  @NonNull
  public final ConstraintLayout pitchLayout;

  @NonNull
  public final LineupRefereeView refereeOne;

  @NonNull
  public final LineupRefereeView refereeTwo;

  @NonNull
  public final LineupRefereeView refereeThree;

  @NonNull
  public final LineupRefereeView refereeFour;

  @Bindable
  protected ImageLoaders mViewModel;

  @Bindable
  protected GameDetailsViewModel mLineupData;

  @Bindable
  protected LineupPlayerView.PlayerClickHandler mPlayerModel;

  protected LineupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, AppCompatImageView secondLogoImage, FrameLayout container,
      AppCompatTextView nameText, AppCompatTextView numberText, AppCompatTextView positionText,
      AppCompatTextView statusText, LinearLayout playersLayout, ConstraintLayout pitchLayout,
      LineupRefereeView refereeOne, LineupRefereeView refereeTwo, LineupRefereeView refereeThree,
      LineupRefereeView refereeFour) {
    // _localFieldCount sets how many observables the binding can track through updateRegistration
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.secondLogoImage = secondLogoImage;
    this.container = container;
    this.nameText = nameText;
    this.numberText = numberText;
    this.positionText = positionText;
    this.statusText = statusText;
    this.playersLayout = playersLayout;
    this.pitchLayout = pitchLayout;
    this.refereeOne = refereeOne;
    this.refereeTwo = refereeTwo;
    this.refereeThree = refereeThree;
    this.refereeFour = refereeFour;
  }

  public abstract void setViewModel(@Nullable ImageLoaders viewModel);

  public abstract void setLineupData(@Nullable GameDetailsViewModel lineupData);

  public abstract void setPlayerModel(@Nullable LineupPlayerView.PlayerClickHandler playerModel);
}
