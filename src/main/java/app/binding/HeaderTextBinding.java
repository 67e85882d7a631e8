/*
 * Binds an item's message into one text view inside a frame. setItem stores the item, sets bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2. Either bit makes executeBindings reread the
 * message and push it to the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import listitems.EmptyItem;

public class HeaderTextBinding extends HeaderTextBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final FrameLayout frame;
    @NonNull
    private final AppCompatTextView text;

    public HeaderTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the frame, at index 0, and the text view, at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts,
                viewIds));
    }
    private HeaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so onFieldChange never has a change to react to.
        super(bindingComponent, root, 0);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.text = (AppCompatTextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh uses bit 0x2, which lies inside mask 0x3 and so rewrites the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setItem((listitems.EmptyItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable EmptyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit before requesting the rebind makes the scheduled pass see the new
            // item.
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
            // Clearing under the lock keeps bits set by a concurrent setItem for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        listitems.EmptyItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the message null, so the view is bound with null text.
                if (Item != null) {
                    // read item.message
                    itemMessage = Item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, itemMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
