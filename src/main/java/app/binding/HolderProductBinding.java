/*
 * Binds a product row from a ProductItem and an ImageLoaders object. The setters set bits 0x1 and
 * 0x2 and request a rebind. executeBindings then writes the name, price and action text when the
 * item changed or everything was invalidated, and loads the product image from its URL on any
 * change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.products.ProductItem;

/**
 * Binds one product row (holder_product): image, name, price and action text of a ProductItem.
 * Dirty bits: 0x1 item, 0x2 imageLoaders, 0x4 invalidate all.
 */
public class HolderProductBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final View productLayout;
  @NonNull
  public final AppCompatImageView productImage;
  @NonNull
  public final AppCompatTextView productName;
  @NonNull
  public final AppCompatTextView productPrice;
  @NonNull
  public final AppCompatTextView actionText;

  @Nullable
  private ProductItem mItem;
  @Nullable
  private ImageLoaders mImageLoaders;

  private long mDirtyFlags = -1L;

  public HolderProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, then the image, name, price and action text at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HolderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.productLayout = (View) bindings[0];
    this.productLayout.setTag(null);
    this.productImage = (AppCompatImageView) bindings[1];
    this.productImage.setTag(null);
    this.productName = (AppCompatTextView) bindings[2];
    this.productName.setTag(null);
    this.productPrice = (AppCompatTextView) bindings[3];
    this.productPrice.setTag(null);
    this.actionText = (AppCompatTextView) bindings[4];
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public ProductItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable ProductItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 3 is the same id setVariable routes to setItem.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setImageLoaders(@Nullable ImageLoaders imageLoaders) {
    this.mImageLoaders = imageLoaders;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value of the wrong type fails with ClassCastException at the cast; an unknown id leaves
    // the views untouched and returns false.
    if (3 == variableId) {
      setItem((ProductItem) variable);
    } else if (13 == variableId) {
      setImageLoaders((ImageLoaders) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment replaces pending 0x1 or 0x2 bits; 0x4 still passes both the 0x5 and 0x7 tests,
      // so no write is skipped.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Unlike the gated writes below, the item getters run on every pass whatever the flags; a null
    // item leaves all four values null.
    ProductItem item = mItem;
    String name = null;
    String price = null;
    String action = null;
    String imageUrl = null;
    if (item != null) {
      name = item.getName();
      price = item.getPriceText();
      action = item.getActionText();
      imageUrl = item.getImageUrl();
    }
    // After setImageLoaders alone the flags are 0x2. Since 0x2 & 0x5 is 0 the texts stay, while
    // 0x2 & 0x7 passes, so only the image is reloaded.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.productName, name);
      TextViewBindingAdapter.setText(this.productPrice, price);
      TextViewBindingAdapter.setText(this.actionText, action);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The loaders are read from the field here rather than from a local taken with the item, so
      // this call sees whatever the field holds at this moment.
      ImageViewBindings.setUrlImage(this.productImage, mImageLoaders, imageUrl);
    }
  }
}
