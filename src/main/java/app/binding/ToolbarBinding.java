/*
 * Abstract data binding base for the notification settings screen that holds the bindable view
 * model read and written by its subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import notification.settings.NotificationSettingsViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  /**
   * The four views are accepted but none is stored; FragmentNotificationSettingsBinding passes
   * them from its bindings array.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout playSoundBtn, Toolbar toolbar, FrameLayout toolbarLayout,
      ConstraintLayout vibrateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);
}
