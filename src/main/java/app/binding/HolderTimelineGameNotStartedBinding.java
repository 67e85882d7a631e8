/*
 * Shows a game's start time in a timeline row for a game that has not started yet. setItem stores
 * a DateItem, sets a dirty bit and asks for a rebind, and executeBindings later copies the item's
 * text into startTimeText. The setters and the binding pass share the dirty bits under the
 * object's lock. Nothing is observed, so a later change inside the item shows only after setItem
 * or invalidateAll runs again.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import viewmodels.DateItem;

/**
 * The not-started row (holder_timeline_game_not_started): a fixed label and the game's start time.
 */
public class HolderTimelineGameNotStartedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AppCompatTextView startTimeText;

    private final LinearLayout rootLayout;

    @Nullable
    private DateItem item;

    // 0x1: item changed, 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public HolderTimelineGameNotStartedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root LinearLayout and slot 1 the
        // start time text, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderTimelineGameNotStartedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.startTimeText = (AppCompatTextView) bindings[1];
        // Clears the mapping tag the layout left on the view.
        this.startTimeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first pass writes the
        // text even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 3 is the item variable id, the same id setItem notifies.
        if (3 == variableId) {
            setItem((DateItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DateItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The super call passes 0 local fields, so no observable is ever registered and there is no
     * field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateItem item = this.item;
        String text = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                text = item.getText();
            }
            TextViewBindingAdapter.setText(this.startTimeText, text);
        }
    }
}
