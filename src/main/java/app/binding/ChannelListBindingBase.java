/*
 * Stores the channel list, its toolbar and the toolbar's frame as final public fields, filled once
 * by the constructor from views a concrete subclass has already found, while ViewDataBinding keeps
 * the rest of the binding lifecycle.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the notification channel list layout (fragment_notification_channels): the channel
 * list and the toolbar.
 */
public abstract class ChannelListBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLayout;

  /**
   * The views are stored exactly as passed; nothing here checks them for null.
   */
  protected ChannelListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }
}
