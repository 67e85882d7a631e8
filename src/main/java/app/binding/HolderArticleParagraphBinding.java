/*
 * Shows a ParagraphItem's text in a single text view that is also the layout root. setTextModel
 * stores the item, sets bit 0 and requests a rebind. executeBindings takes and clears the bits,
 * and when bit 0 or the invalidate bit is set, writes the item's text into valueText, or null when
 * there is no item. No observable fields are tracked, so new text appears only after another
 * setTextModel or invalidateAll call.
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

import article.ParagraphItem;

@SuppressWarnings("unchecked")
public class HolderArticleParagraphBinding extends SingleTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No lookup by id is needed, because the only view is the root at index 0.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;

    // bit 0: model, bit 1: invalidate all
    private long dirtyFlags = -1;

    public HolderArticleParagraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private HolderArticleParagraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, passed as the text view, with 0 observable slots.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTextModel(@Nullable ParagraphItem TextModel) {

        this.model = TextModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 3 must match the id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        CharSequence data = null;
        final ParagraphItem model = this.model;
        // 0x3 covers bit 0 (model) and bit 1 (invalidate all). Right after construction the flags
        // are 0x2, so the text is written as null if no model has been set.
        final long dirtyModel = localDirtyFlags & 0x3L;
        if (dirtyModel != 0 && model != null) {
            data = model.getText();
        }

        if (dirtyModel != 0) {
            // Writing null when the model is null keeps a reused holder from showing its previous
            // paragraph.
            TextViewBindingAdapter.setText(this.valueText, data);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 falls inside the 0x3 mask, so a full invalidation rewrites the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setTextModel((ParagraphItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
