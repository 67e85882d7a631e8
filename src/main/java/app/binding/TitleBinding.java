/*
 * Binds a period-title item's title string into one text view inside a constraint layout. setTitle
 * stores the item, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. Either bit
 * makes executeBindings reread the title and set the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanlalix.PeriodTitleItem;

public class TitleBinding extends TitleBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is looked up by id; both come from walking the layout.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout root;

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the title view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts,
                viewIds));
    }
    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Binding tags are cleared once the views are located.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x3, so a full refresh rewrites the title.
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
        // Only id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setTitle((PeriodTitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable PeriodTitleItem Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set before the rebind request so the scheduled pass sees the new item.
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
            // Clearing under the lock preserves bits set by a concurrent setTitle for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String titlePeriodTitle = null;
        PeriodTitleItem Title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, so the view is bound with null text.
                if (Title != null) {
                    // read title.periodTitle
                    titlePeriodTitle = Title.getPeriodTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titlePeriodTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
