/*
 * Wraps a FrameLayout root around a single WebView. The public constructor maps two slots, and the
 * private one hands the web view to the base and clears the root's tag. invalidateAll schedules a
 * pass that only resets the one dirty bit, and onFieldChange never fires because no field is
 * observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cytetec.tps.R;

/**
 * Article row holding one web view. Nothing is bound from variables: ArticleAdapter loads the
 * item's URL into the web view itself, so a binding pass only clears the dirty flag.
 */
public class HolderArticleWebViewBinding extends WebViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root and 1 the web view, giving mapBindings a size of 2.
    sViewsWithIds.put(R.id.webView, 1);
  }

  public HolderArticleWebViewBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HolderArticleWebViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is ever registered, so no observable can mark this binding
    // dirty.
    super(bindingComponent, root, 0, (WebView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // After mapping, the root's binding tag is no longer needed and is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction (-1) until the first executeBindings, and again after each
      // invalidateAll sets 0x1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The item and the image loaders that list holders get are not used by this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
