/*
 * Base binding for a ticket card that keeps seven of the sixteen views its constructor receives
 * and declares two bindable model fields for subclasses to fill. No setters are declared here, so
 * a subclass must write style and ticket itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.welvotix.WelvoTixItem;

import com.google.android.material.card.MaterialCardView;

/**
 * Ticket card binding with seven exposed views and two bindable models, a ViewState and a
 * WelvoTixItem.
 */
public abstract class AbstractTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headerLogoImage;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatTextView eventNameText;

  @NonNull
  public final AppCompatTextView rowText;

  @NonNull
  public final AppCompatTextView sectionText;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final ConstraintLayout ticketLayout;

  /**
   * Holds an ImageLoaders instance and stays null until a subclass assigns it.
   */
  @Bindable
  protected ImageLoaders style;

  @Bindable
  protected WelvoTixItem ticket;

  /**
   * Views are stored under different names: avatar becomes headerLogoImage, badge becomes
   * headerImage, nameText becomes eventNameText, scoreText becomes rowText, statusText becomes
   * sectionText, detailText becomes seatText and contentLayout becomes ticketLayout. The goal
   * layouts and texts, scFrontDim and both card containers are not kept.
   */
  protected AbstractTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, AppCompatImageView badge, AppCompatTextView nameText,
      LinearLayoutCompat goalHomeLayout, AppCompatTextView goalHomeText,
      AppCompatTextView scoreText, LinearLayoutCompat goalAwayLayout,
      AppCompatTextView goalAwayText, AppCompatTextView statusText,
      LinearLayoutCompat stateGoalHomeLayout, AppCompatTextView stateGoalHomeText, View scFrontDim,
      MaterialCardView scBackContainer, TextView detailText, ConstraintLayout contentLayout,
      MaterialCardView scFrontContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLogoImage = avatar;
    this.headerImage = badge;
    this.eventNameText = nameText;
    this.rowText = scoreText;
    this.sectionText = statusText;
    this.seatText = detailText;
    this.ticketLayout = contentLayout;
  }
}
