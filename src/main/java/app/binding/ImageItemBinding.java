package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import video.VideoThumbnailItem;

/**
 * Carries an VideoThumbnailItem and a ImageLoaders as bindable variables. Subclasses own the views these
 * drive.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
  @Bindable
  protected VideoThumbnailItem image;

  @Bindable
  protected ImageLoaders model;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
