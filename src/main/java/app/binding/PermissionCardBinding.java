/*
 * Declares the base for a permission card: five views fixed at construction and three bindable
 * inputs, which are the page, the image loaders and a loading flag. Subclasses implement the three
 * setters; FragmentOnBoardingLocationBinding's setters store the value, set a dirty bit and
 * request a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import com.caltetra.lib.widget.AspectRatioImageView;
import onboarding.OnBoardingPage;

public abstract class PermissionCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerView;
  @NonNull
  public final com.caltetra.lib.widget.AspectRatioImageView imageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  @Bindable
  protected OnBoardingPage permission;
  @Bindable
  protected ImageLoaders state;
  /**
   * The field is boxed, so it stays null until it is set; a subclass unboxes it before use, as
   * safeUnbox does by mapping null to false.
   */
  @Bindable
  protected Boolean isLoading;

  /**
   * Views are stored in the order they are received, and localFieldCount goes to ViewDataBinding.
   */
  protected PermissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionView, AppCompatTextView footerView,
      AspectRatioImageView imageView, AppCompatTextView subtitleView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.footerView = footerView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setPermission(@Nullable OnBoardingPage permission);

  public abstract void setLoading(@Nullable Boolean isLoading);

  public abstract void setState(@Nullable ImageLoaders state);
}
