/*
 * Abstract data binding for a form layout that stores nine of its views, including a nested
 * DetailStatsBinding and a LanlaLixView, and carries two bindable variables whose setters a
 * concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.caltetra.cytetec.presentation.ui.gamedetails.lanlalix.LanlaLixView;

import app.gamedetails.GameDetailsViewModel;
import app.game.viewmodel.ImageLoaders;

public abstract class FormBinding2 extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView input;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ToggleButton toggleOne;

  @NonNull
  public final ToggleButton toggleTwo;

  @NonNull
  public final ToggleButton toggleThree;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final DetailStatsBinding inputLayout;

  @NonNull
  public final LanlaLixView lanlaLix;

  @Bindable
  protected GameDetailsViewModel gameData;

  @Bindable
  protected ImageLoaders viewModel;

  /**
   * Of the fourteen views passed, period, positionText, statusText, textView2 and textInputLayout
   * are not stored; the rest go to fields of the same name, so a new field needs its parameter
   * wired here.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView input, TextView period, ImageView clearIcon, TextView positionText,
      ToggleButton toggleOne, ToggleButton toggleTwo, ToggleButton toggleThree,
      TextView statusText, ImageView imageIcon, TextView textView2, ConstraintLayout formLayout,
      TextInputLayout textInputLayout, DetailStatsBinding inputLayout, LanlaLixView lanlaLix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.clearIcon = clearIcon;
    this.toggleOne = toggleOne;
    this.toggleTwo = toggleTwo;
    this.toggleThree = toggleThree;
    this.imageIcon = imageIcon;
    this.formLayout = formLayout;
    this.inputLayout = inputLayout;
    this.lanlaLix = lanlaLix;
  }

  public abstract void setGameData(@Nullable GameDetailsViewModel gameData);

  /**
   * Takes the ImageLoaders instance, the type of the viewModel field, not the GameDetailsViewModel
   * held in gameData.
   */
  public abstract void setViewModel(@Nullable ImageLoaders viewModel);
}
