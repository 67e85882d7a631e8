/*
 * Shows an IngressItem's text in a single text view that is also the layout root. setItem stores
 * the item in the inherited item field, sets bit 1 and schedules a rebind, while invalidateAll
 * sets bit 2 instead. executeBindings rebinds the text when either bit is set. A null item clears
 * the view, because the text stays null and is still passed to the adapter.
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

import article.IngressItem;

public class HolderArticleIngressBinding extends TextItemBinding2  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 1 for the item and 2 for a full rebind. The value -1 holds the pending state until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public HolderArticleIngressBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HolderArticleIngressBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 3 is the item. Any other id returns false, so the caller knows the value was not set.
        if (3 == variableId) {
            this.setItem((IngressItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable final IngressItem Item) {
        this.item = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CharSequence textViewText = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final IngressItem item = this.item;
        // Mask 3 covers both bits, so flags of 1 after setItem or 2 after invalidateAll both lead
        // to a text update.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            textViewText = item.getText();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, textViewText);
        }
    }
}
