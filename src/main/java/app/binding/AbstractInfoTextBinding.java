/*
 * Base binding for an icon-and-text row. The constructor forwards the binding component, root and
 * observable slot count to ViewDataBinding and keeps the two views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.menu.AppVersionHeader;

/**
 * Exposes icon and text and holds two bindable models for subclasses to bind: the ImageLoaders and an
 * AppVersionHeader.
 */
public abstract class AbstractInfoTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * No setter for style or info is declared here, so only subclasses can assign them, and both
   * stay null until they do.
   */
  @Bindable
  protected ImageLoaders style;

  @Bindable
  protected AppVersionHeader info;

  protected AbstractInfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }
}
