/*
 * Abstract data binding for the main screen that exposes four layout views as final fields and
 * holds a bindable MainViewModel for a concrete subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @Bindable
  protected MainViewModel viewModel;

  /**
   * Six views are passed but only four are kept, by position: contentView and iconLayout are
   * dropped, rootLayout takes navContainer rather than contentView, and messageText takes
   * titleText.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout contentFrame, ConstraintLayout contentView,
      ConstraintLayout navContainer, RelativeLayout iconLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawerLayout;
    this.videoContainer = contentFrame;
    this.rootLayout = navContainer;
    this.messageText = titleText;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
