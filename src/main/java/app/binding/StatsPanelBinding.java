/*
 * Binds a column-header item onto eight header text views. Each view gets a header string resource
 * and an enabled state, both keyed by the view's column index. setItem stores the item, sets bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2. Either bit makes executeBindings reread
 * all eight columns. The views are also tagged with their column index as a string at
 * construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.gamestats2.SkaterHeaderItem;

public class StatsPanelBinding extends StatsPanelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the guideline is looked up by id, into slot 9; slots 1 to 8 hold the header views.
        viewIds.put(R.id.g1, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public StatsPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, and the ten slots cover the root, the eight headers and the
        // guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private StatsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the column order. For example, slot 3 is passed first, and
        // slot 1 holds the header that receives tag "2".
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // These assignments replace the binding tags found during mapping. Each header view gets
        // its column index as text, so text2 carries "2" and shows column 2 below.
        this.text2.setTag("2");
        this.text1.setTag("1");
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.text5.setTag("5");
        this.text0.setTag("0");
        this.text4.setTag("4");
        this.text3.setTag("3");
        this.text6.setTag("6");
        this.text7.setTag("7");
        setRootTag(root);
        // At this point the tags are set and the first pass is requested, which fills headers and
        // enabled states for all eight columns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x3, so a full refresh rereads every column.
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
        // Only id 3 is handled. Other ids return false, and a non-matching type for id 3 fails at
        // the cast.
        if (3 == variableId) {
            setItem((SkaterHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SkaterHeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 also lies inside mask 0x3; a new item always refreshes all eight headers,
            // not a subset.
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
        // Copying and clearing under the lock keeps bits set by a concurrent setItem for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsNotSortColumn0 = false;
        java.lang.Integer itemColumnHeader0 = null;
        boolean itemIsNotSortColumn1 = false;
        java.lang.Integer itemColumnHeader1 = null;
        boolean itemIsNotSortColumn2 = false;
        SkaterHeaderItem Item = mItem;
        java.lang.Integer itemColumnHeader2 = null;
        java.lang.Integer itemColumnHeader3 = null;
        boolean itemIsNotSortColumn3 = false;
        boolean itemIsNotSortColumn4 = false;
        java.lang.Integer itemColumnHeader4 = null;
        java.lang.Integer itemColumnHeader5 = null;
        boolean itemIsNotSortColumn5 = false;
        java.lang.Integer itemColumnHeader6 = null;
        boolean itemIsNotSortColumn6 = false;
        java.lang.Integer itemColumnHeader7 = null;
        boolean itemIsNotSortColumn7 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every header id null and every enabled flag false, so all
                // eight views are bound with no resource and disabled.
                if (Item != null) {
                    // read item.isNotSortColumn(3)
                    itemIsNotSortColumn3 = Item.isNotSortColumn(3);
                    // read item.isNotSortColumn(2)
                    itemIsNotSortColumn2 = Item.isNotSortColumn(2);
                    // read item.getColumnHeader(3)
                    itemColumnHeader3 = Item.getColumnHeader(3);
                    // read item.getColumnHeader(2)
                    itemColumnHeader2 = Item.getColumnHeader(2);
                    // read item.isNotSortColumn(4)
                    itemIsNotSortColumn4 = Item.isNotSortColumn(4);
                    // read item.getColumnHeader(7)
                    itemColumnHeader7 = Item.getColumnHeader(7);
                    // read item.isNotSortColumn(1)
                    itemIsNotSortColumn1 = Item.isNotSortColumn(1);
                    // read item.isNotSortColumn(5)
                    itemIsNotSortColumn5 = Item.isNotSortColumn(5);
                    // read item.getColumnHeader(6)
                    itemColumnHeader6 = Item.getColumnHeader(6);
                    // read item.isNotSortColumn(0)
                    itemIsNotSortColumn0 = Item.isNotSortColumn(0);
                    // read item.getColumnHeader(5)
                    itemColumnHeader5 = Item.getColumnHeader(5);
                    // read item.getColumnHeader(1)
                    itemColumnHeader1 = Item.getColumnHeader(1);
                    // read item.isNotSortColumn(6)
                    itemIsNotSortColumn6 = Item.isNotSortColumn(6);
                    // read item.getColumnHeader(4)
                    itemColumnHeader4 = Item.getColumnHeader(4);
                    // read item.getColumnHeader(0)
                    itemColumnHeader0 = Item.getColumnHeader(0);
                    // read item.isNotSortColumn(7)
                    itemIsNotSortColumn7 = Item.isNotSortColumn(7);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header id is a nullable Integer and is passed unchanged, so a null id from the
            // item reaches the adapter as null.
            BindingAdapters.bindNullableStringRes(this.text2, itemColumnHeader2);
            // A view is enabled only when isNotSortColumn returns true for its index. Whichever
            // column that call reports as the sort column ends up disabled.
            this.text2.setEnabled(itemIsNotSortColumn2);
            BindingAdapters.bindNullableStringRes(this.text1, itemColumnHeader1);
            this.text1.setEnabled(itemIsNotSortColumn1);
            BindingAdapters.bindNullableStringRes(this.text5, itemColumnHeader5);
            this.text5.setEnabled(itemIsNotSortColumn5);
            BindingAdapters.bindNullableStringRes(this.text0, itemColumnHeader0);
            this.text0.setEnabled(itemIsNotSortColumn0);
            BindingAdapters.bindNullableStringRes(this.text4, itemColumnHeader4);
            this.text4.setEnabled(itemIsNotSortColumn4);
            BindingAdapters.bindNullableStringRes(this.text3, itemColumnHeader3);
            this.text3.setEnabled(itemIsNotSortColumn3);
            BindingAdapters.bindNullableStringRes(this.text6, itemColumnHeader6);
            this.text6.setEnabled(itemIsNotSortColumn6);
            BindingAdapters.bindNullableStringRes(this.text7, itemColumnHeader7);
            this.text7.setEnabled(itemIsNotSortColumn7);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
