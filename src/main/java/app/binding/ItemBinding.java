/*
 * Abstract data binding for a receipt item layout that exposes eight views and declares setters
 * for a nullable ReceiptState and an ImageLoaders view model, implemented by a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import payment2.ReceiptState;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView actionText;

  @Nullable
  @Bindable
  protected ReceiptState mItem;

  @Bindable
  protected ImageLoaders mViewModel;

  /**
   * Eleven views are passed; labelText, dateText and descriptionText are not stored, and every
   * other parameter goes to the field of the same name.
   */
  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, AppCompatTextView nameText, AppCompatTextView detailText,
      AppCompatTextView valueText, AppCompatTextView dateText, AppCompatTextView statusText,
      AppCompatImageView iconImage, AppCompatTextView descriptionText, AppCompatTextView extraText,
      AppCompatTextView footerText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.extraText = extraText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /**
   * Nullable, so implementations must handle the item being absent.
   */
  public abstract void setItem(@Nullable ReceiptState item);

  /**
   * Takes ImageLoaders, the type held by mViewModel; item and view model are set through separate
   * calls.
   */
  public abstract void setViewModel(@Nullable ImageLoaders viewModel);
}
