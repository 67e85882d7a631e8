/*
 * Binding base for a layout with one text view field and two bindable variables, a large image
 * item and image loaders; the constructor stores the text view after forwarding to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.home.LargeImageItem;

public abstract class ScoreBinding extends ViewDataBinding {

  @Bindable
  protected LargeImageItem scoreState;

  @Bindable
  protected ImageLoaders gameDay;

  @NonNull
  public final AppCompatTextView valueText;

  protected ScoreBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      @NonNull AppCompatTextView valueText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }
}
