/*
 * Holds the views of a team card, and the constructor's parameter names differ from the fields
 * they fill.
 */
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
 * Base card with logo, primary and secondary text views. imageLoaders and item are bindable.
 */
public abstract class TeamCardBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView logoView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondaryTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView primaryTextView;
  @Bindable
  protected ImageLoaders imageLoaders;
  @Bindable
  protected TeamCardItem item;

  protected TeamCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView iconView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor order is title, icon, subtitle: titleView becomes primaryTextView, iconView
    // becomes logoView and subtitleView becomes secondaryTextView. Both text parameters have the
    // same type, so passing them the wrong way round compiles and swaps the primary and secondary
    // texts.
    this.logoView = iconView;
    this.secondaryTextView = subtitleView;
    this.primaryTextView = titleView;
  }
}
