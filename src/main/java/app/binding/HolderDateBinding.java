/*
 * Binds one date row: a single text view that shows a DateItem's date text, colored by the item's
 * index. The item arrives through setColorInfo or setVariable with id 3. Bit 0x1 marks a new item
 * and 0x2 a full invalidation, and executeBindings rewrites both text and color when either bit is
 * set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HolderDateBinding extends ColoredTextBindingBase {

    /**
     * With no includes and no id lookups, the root text view is the only slot, hence the count of
     * 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;

    private long dirtyFlags = -1;

    public HolderDateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HolderDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the item without observing it, so changes inside the item appear only after another
     * set call or invalidateAll.
     */
    public void setColorInfo(@Nullable games.list.DateItem Variable) {
        this.colorInfo = Variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dateItemDateText = null;
        int dateItemIndex = 0;
        games.list.DateItem colorInfo = this.colorInfo;

        // 0x3 joins the item bit and the invalidation bit. With a null item the text becomes null
        // and index 0 is passed to textColorResId.
        if ((dirtyFlags & 0x3L) != 0) {

            if (colorInfo != null) {
                dateItemIndex = colorInfo.getIndex();
                dateItemDateText = colorInfo.getDateText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dateItemDateText);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.textColorResId(this.textView, dateItemIndex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the stored item unchanged.
        if (3 == variableId) {
            setColorInfo((games.list.DateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
