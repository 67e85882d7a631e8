package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import cards.TeamCardItem;

/**
 * Base card with icon, title and subtitle views. status and cardItem are bindable.
 */
public abstract class TeamCardBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  @Bindable
  protected ImageLoaders status;
  @Bindable
  protected TeamCardItem cardItem;

  /**
   * Parameters come as title, icon, subtitle, which differs from the field order. Pass views in
   * this order.
   */
  protected TeamCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView iconView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
