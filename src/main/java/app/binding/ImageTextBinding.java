/*
 * Pairs an image view and a text view with a TeamItem and an ImageLoaders; a subclass decides how
 * both inputs reach the two views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import teams.TeamItem;

public abstract class ImageTextBinding extends ViewDataBinding {
  /**
   * Both bindable fields start as null, so binding code reading them must allow for an unset
   * helper or item.
   */
  @Bindable
  protected ImageLoaders imageLoaders;

  @Bindable
  protected TeamItem teamItem;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
