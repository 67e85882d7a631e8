/*
 * Fills nine text views of a player details row from a PlayerInfoItem. setVariable sends id 3 to
 * setDetails, which stores the item in detailsModel, sets bit 1 and schedules a rebind, while
 * invalidateAll sets bit 2. When either bit is set, executeBindings reads every field of the item
 * once and writes all nine views together, so there is no per-field update. A null item blanks
 * every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytetec.tps.R;
import ui.playerdetails.PlayerInfoItem;

public class HolderPlayerDetailsInfoBinding extends MatchDetailsBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline is found by id at slot 10. Its tag is not cleared, and it is passed to the
        // parent only as column2Line.
        sViewsWithIds.put(R.id.g1, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 is the details item and bit 2 a full rebind. The value -1 keeps the binding pending
     * until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public HolderPlayerDetailsInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has eleven slots: the root at 0, the nine text views at 1 to 9 and the
        // guideline at 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HolderPlayerDetailsInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order differs from argument order: jersey is at 1, name 2, role 3, homeNameView 4,
        // awayNameView 5, nationality 6, height 7, weight 8 and handedness 9.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (Guideline) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8]);
        homeNameView.setTag(null);
        awayNameView.setTag(null);
        handednessView.setTag(null);
        heightView.setTag(null);
        // The root is not a parent field, so it is kept here and its tag cleared along with the
        // rest.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        nationalityView.setTag(null);
        jerseyView.setTag(null);
        nameView.setTag(null);
        roleView.setTag(null);
        weightView.setTag(null);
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
        if (3 == variableId) {
            this.setDetails((PlayerInfoItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDetails(@Nullable final PlayerInfoItem Details) {
        this.detailsModel = Details;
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
        String detailsJersey = null;
        String detailsNationality = null;
        String detailsHandedness = null;
        String detailsBirthDate = null;
        String detailsName = null;
        String detailsWeight = null;
        String detailsRole = null;
        String detailsBirthPlace = null;
        String detailsHeight = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PlayerInfoItem details = this.detailsModel;
        // Mask 3 covers the item bit and the full rebind bit. With a null item, all nine strings
        // stay null.
        if ((dirtyFlags & 3L) != 0L && details != null) {
            detailsJersey = details.getJersey();
            detailsNationality = details.getNationality();
            detailsHandedness = details.getHandedness();
            detailsBirthDate = details.getBirthDate();
            detailsName = details.getName();
            detailsWeight = details.getWeight();
            detailsRole = details.getRole();
            detailsBirthPlace = details.getBirthPlace();
            detailsHeight = details.getHeight();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // homeNameView receives the birth date and awayNameView the birth place. The other
            // seven views take the value their names match.
            TextViewBindingAdapter.setText(this.homeNameView, detailsBirthDate);
            TextViewBindingAdapter.setText(this.awayNameView, detailsBirthPlace);
            TextViewBindingAdapter.setText(this.handednessView, detailsHandedness);
            TextViewBindingAdapter.setText(this.heightView, detailsHeight);
            TextViewBindingAdapter.setText(this.nationalityView, detailsNationality);
            TextViewBindingAdapter.setText(this.jerseyView, detailsJersey);
            TextViewBindingAdapter.setText(this.nameView, detailsName);
            TextViewBindingAdapter.setText(this.roleView, detailsRole);
            TextViewBindingAdapter.setText(this.weightView, detailsWeight);
        }
    }
}
