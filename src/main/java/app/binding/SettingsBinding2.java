/*
 * Declares the base for a settings row that exposes two constraint layouts, a title and a toggle
 * switch. A GamePrefsViewModel is the bindable input, and subclasses set it through setSettings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gameprefs.GamePrefsViewModel;

abstract public class SettingsBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected GamePrefsViewModel settings;

  /**
   * Of the eleven views passed in, only contentLayout, rootLayout, titleView and toggleSwitch are
   * kept. The others, including both action layouts, the footer, the header, the two texts and the
   * icon, are not stored and cannot be reached through this class.
   */
  protected SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      AppCompatTextView titleView, SwitchCompat toggleSwitch, ConstraintLayout actionLayout,
      ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      AppCompatTextView subtitleText, AppCompatTextView captionText,
      AppCompatImageView iconImage, ConstraintLayout actionLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.toggleSwitch = toggleSwitch;
  }

  public abstract void setSettings(@Nullable GamePrefsViewModel settings);
}
