/*
 * Base binding for a list screen that keeps only its RecyclerView. The toolbar and toolbar layout
 * handed to the constructor are accepted but not stored, so subclasses cannot reach them here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractArticleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected AbstractArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
