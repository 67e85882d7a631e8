package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.gamestats2.TitleItem;

/**
 * Base with one image view. imageLoaders and item are bindable inputs and stay null until set.
 */
public abstract class PlayerCardBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  @Bindable
  protected ImageLoaders imageLoaders;
  @Bindable
  protected TitleItem item;

  protected PlayerCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = imageView;
  }
}
