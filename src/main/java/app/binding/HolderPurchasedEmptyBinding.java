/*
 * Holds the placeholder row shown when there are no receipts: a root layout plus a title and a
 * message text view, located by id and handed to PlaceholderBinding. setVariable accepts variable
 * id 3 and routes it to setItem, which writes nothing, and executeBindings only clears the dirty
 * flags. No view in this row is ever updated from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cytetec.tps.R;

public class HolderPurchasedEmptyBinding extends PlaceholderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title and message take slots 1 and 2; with the root at slot 0 the array size is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentErrorTitle, 1);
        sViewsWithIds.put(R.id.paymentErrorText, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public HolderPurchasedEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HolderPurchasedEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the message view (slot 2) before the title view (slot 1).
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a mapping tag, because the other two views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; it only makes hasPendingBindings report true until
            // the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((app.products.NoReceiptsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable app.products.NoReceiptsItem Item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false after each pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
