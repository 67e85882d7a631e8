/*
 * Shows a TitleItem's title text in a single text view that is the layout root. setTitle keeps the
 * item in the inherited title field, sets bit 1, notifies under id 3 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings reads and zeroes the flags under the lock. When either
 * bit is set, it writes the title text, or null when no item is set.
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

import teams.FavoriteTeamSelectionViewModel.TitleItem;

public class HolderFavoriteTeamsTitleBinding extends TitleBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The value -1 marks the binding pending until invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;

    public HolderFavoriteTeamsTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HolderFavoriteTeamsTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        // Clears the tag that mapBindings used to locate the view, once the view is held in
        // titleView.
        titleView.setTag(null);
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
        // Id 3 selects the title. A wrong type fails at the cast, and any other id returns false.
        if (3 == variableId) {
            this.setTitle((TitleItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitle(@Nullable final TitleItem Title) {
        this.title = Title;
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
        String titleViewTitleText = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TitleItem title = this.title;
        // Flags of 1 or 2 both pass mask 3. For a null item the text stays null, and the view is
        // emptied.
        if ((dirtyFlags & 3L) != 0L && title != null) {
            titleViewTitleText = title.getTitleText();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleViewTitleText);
        }
    }
}
