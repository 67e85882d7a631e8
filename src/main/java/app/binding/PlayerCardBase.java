package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.gamestats2.TitleItem;

/**
 * Base with one image view. status and profile are bindable inputs and stay null until set.
 */
public abstract class PlayerCardBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  @Bindable
  protected ImageLoaders status;
  @Bindable
  protected TitleItem profile;

  protected PlayerCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
