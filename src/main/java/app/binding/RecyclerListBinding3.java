/*
 * Base for a list layout that exposes its RecyclerView as list and has no bindable variables. The
 * constructor passes the component, root and local field count on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerView, AppCompatTextView footerView, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
