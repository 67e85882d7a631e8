/*
 * Shows one purchased receipt. setItem stores a ReceiptItem, sets bit 0x1 and requests a rebind,
 * and executeBindings writes its product name, date text and price text into three views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.products.ReceiptItem;

/**
 * Binds one purchased-product row (holder_purchased_receipt): product name, purchase date and price
 * of a ReceiptItem. Dirty bits: 0x1 item, 0x2 invalidate all.
 */
public class HolderPurchasedReceiptBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Slot 0, the root view; nothing is bound to it.
   */
  @NonNull
  public final View receiptLayout;
  @NonNull
  public final AppCompatTextView productName;
  @NonNull
  public final AppCompatTextView purchaseDate;
  @NonNull
  public final AppCompatTextView priceText;

  @Nullable
  private ReceiptItem mItem;

  private long mDirtyFlags = -1L;

  public HolderPurchasedReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, then the name, date and price views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HolderPurchasedReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.receiptLayout = (View) bindings[0];
    this.receiptLayout.setTag(null);
    this.productName = (AppCompatTextView) bindings[1];
    this.productName.setTag(null);
    this.purchaseDate = (AppCompatTextView) bindings[2];
    this.purchaseDate.setTag(null);
    this.priceText = (AppCompatTextView) bindings[3];
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Nullable
  public ReceiptItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable ReceiptItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 3 is the id setVariable accepts.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A value that is not a ReceiptItem throws ClassCastException at the cast.
    if (3 == variableId) {
      setItem((ReceiptItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment drops a pending 0x1, but executeBindings ignores which bit is set anyway.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit, including the 0x2 set by the constructor, means a pass is still owed.
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, so every pass rewrites all three texts whichever
    // bit was set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Read once so the three texts come from the same item; a null item writes null to all three
    // views.
    ReceiptItem item = mItem;
    TextViewBindingAdapter.setText(this.productName, item != null ? item.getProductName() : null);
    TextViewBindingAdapter.setText(this.purchaseDate, item != null ? item.getDateText() : null);
    TextViewBindingAdapter.setText(this.priceText, item != null ? item.getPriceText() : null);
  }
}
