/*
 * Binds a TitleItem's text to the item's single text view, which is also the layout root. Nothing
 * is observed, so onFieldChange always returns false and the text only refreshes through
 * setTextModel or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import article.TitleItem;

public class HolderArticleTitleBinding extends TextItemBinding3  {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final AppCompatTextView textView;

  // invalidate flag manager
  private long mDirtyFlags = -1L;

  public HolderArticleTitleBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no id map, mapBindings fills one slot: the root text view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private HolderArticleTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 0 observable slots, so nothing is ever registered for change callbacks.
    super(bindingComponent, root, 0
        );
    this.textView = (AppCompatTextView) bindings[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit and 0x1 is the text model. The mask 0x3 below covers both.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 3, and other ids return false.
    if (3 == variableId) {
      setTextModel((TitleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTextModel(@Nullable TitleItem TextModel) {
    // Stores into mViewModel, the field that TextItemBinding3 declares.
    this.mViewModel = TextModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence viewModelText = null;
    TitleItem viewModel = mViewModel;

    // getText is read once per pass. A null model leaves viewModelText null, so null is passed to
    // setText.
    if ((dirtyFlags & 0x3L) != 0) {



          if (viewModel != null) {
            // read viewModel.text
            viewModelText = viewModel.getText();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.textView, viewModelText);
    }
  }
}
