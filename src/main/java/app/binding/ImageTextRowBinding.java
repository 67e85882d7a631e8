/*
 * Holds the icon and three text views of a product row, together with the ProductItem to show and
 * the ImageLoaders passed along with it. A subclass receives the inflated views in its constructor
 * and binds the item into them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.products.ProductItem;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  @Bindable
  protected ImageLoaders imageLoaders;

  @Bindable
  protected ProductItem productItem;

  public final AppCompatImageView productItemIcon;

  public final AppCompatTextView productItemSubtitle;

  /**
   * Despite its container-like name, this field is typed as a text view, so it is written like the
   * title and subtitle.
   */
  public final AppCompatTextView productItemTextContainer;

  public final AppCompatTextView productItemTitle;

  protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productItemIcon, AppCompatTextView productItemSubtitle,
      AppCompatTextView productItemTextContainer, AppCompatTextView productItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productItemIcon = productItemIcon;
    this.productItemSubtitle = productItemSubtitle;
    this.productItemTextContainer = productItemTextContainer;
    this.productItemTitle = productItemTitle;
  }
}
