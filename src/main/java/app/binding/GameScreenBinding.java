/*
 * Declares the typed view references and the header-state variable for a game screen layout, and
 * leaves rebinding to a concrete subclass. A subclass constructor locates the views and passes
 * them in. This constructor keeps thirteen of them as public final fields, so callers reach each
 * view without a lookup. The header state sits in a protected @Bindable field and is written
 * through the abstract setGameState that each concrete binding supplies.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.widget.FillingTabLayout;
import com.caltetra.cytetec.presentation.ui.game.GameStateView;
import app.gamedetails.GameDetailsHeaderState;

public abstract class GameScreenBinding extends ViewDataBinding {

  @Bindable
  protected GameDetailsHeaderState gameState;

  @NonNull
  public final AppCompatTextView eventLabel;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView veikkausHelpText;

  @NonNull
  public final AppCompatTextView gameStartTimeText;

  @NonNull
  public final GameStateView gameStateView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FillingTabLayout tabLayout;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final View infoLink;

  @NonNull
  public final View divider;

  /**
   * The toolbar and logo badge are received but not stored. The time value is the start time
   * text shown while the header is collapsed (gameStartTimeText).
   */
  protected GameScreenBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      @NonNull AppCompatTextView timeValue,
      @NonNull AppCompatTextView eventLabel,
      @NonNull ConstraintLayout headerLayout,
      @NonNull View divider,
      @NonNull GameStateView gameStateView,
      @NonNull FillingTabLayout tabs,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView logoImage,
      @NonNull View separator,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout adContainer,
      @NonNull View bottomDivider,
      @NonNull ConstraintLayout footerLayout,
      @NonNull AppCompatTextView footerText,
      @NonNull AppCompatImageView logoBadge
  ) {
    // Several views are stored under a different field name: tabs becomes tabLayout, adContainer
    // becomes toolbarLayout, bottomDivider becomes infoLink, and footerText becomes the help-text
    // field. Keep this mapping when reordering arguments, because subclasses pass the views by
    // position.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLabel = eventLabel;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.gameStateView = gameStateView;
    this.tabLayout = tabs;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.separator = separator;
    this.toolbarLayout = adContainer;
    this.infoLink = bottomDivider;
    this.footerLayout = footerLayout;
    this.veikkausHelpText = footerText;
    this.gameStartTimeText = timeValue;
  }

  public abstract void setGameState(@Nullable GameDetailsHeaderState gameState);
}
