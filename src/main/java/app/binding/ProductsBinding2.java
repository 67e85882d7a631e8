/*
 * Abstract data binding base that exposes the products RecyclerView and a nullable
 * ObservableBoolean for visibility, set through setVisible.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductsBinding2 extends ViewDataBinding {
  @Nullable
  @Bindable
  protected ObservableBoolean mVisible;

  @NonNull
  public final RecyclerView productsRecyclerView;

  protected ProductsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsRecyclerView = productsRecyclerView;
  }

  /**
   * FragmentProductsAvailableBinding implements this by registering the observable and marking it
   * dirty.
   */
  public abstract void setVisible(@Nullable ObservableBoolean visible);
}
