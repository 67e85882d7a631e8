/*
 * Concrete binding that shows a LineupPlayer in a card layout: the jersey goes to titleView and
 * the full name to subtitleView. Setters set bits in dirtyFlags under synchronized(this) and
 * request a rebind. executeBindings takes and clears the mask, then writes both texts when the
 * player bit or the full-rebind bit is set. Nothing is observed, so a change inside the player
 * shows only after setSecondGoalie or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cytetec.tps.R;

public class SecondGoalieBindingImpl extends CardBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // secondGoalieLabel has no binding expression, so it is found by id and placed in slot 3.
        // Slots 0 to 2 are the views whose tags the constructor clears.
        viewIdsMap.put(R.id.secondGoalieLabel, 3);
    }

    public SecondGoalieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }

    private SecondGoalieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // bit 0: secondGoalie changed, bit 2: full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Combined with the player bit 0x1, it gives the 0x5 mask
            // tested in executeBindings.
            dirtyFlags = 0x4L;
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
        // Id 3 stores the player. Id 13 goes to setUiState, which keeps nothing, yet both ids
        // report true.
        if (3 == variableId) {
            setSecondGoalie((app.game.model.LineupPlayer) variable);
        } else if (13 == variableId) {
            setUiState((app.game.viewmodel.ImageLoaders) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSecondGoalie(@Nullable app.game.model.LineupPlayer secondGoalie) {
        // Stores the player in the inherited mCardViewModel field, which executeBindings reads.
        this.mCardViewModel = secondGoalie;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setUiState(@Nullable app.game.viewmodel.ImageLoaders uiState) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondGoalieSubtitle = null;
        app.game.model.LineupPlayer secondGoalie = mCardViewModel;
        java.lang.String secondGoalieJersey = null;

        // Mask 0x5 is the player bit 0x1 or the full-rebind bit 0x4. Example: after
        // setSecondGoalie alone the mask is 0x1, so both texts are rewritten. With a null player,
        // both texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (secondGoalie != null) {
                    // read secondGoalie.jersey
                    secondGoalieJersey = secondGoalie.getJersey();
                    // read secondGoalie.subtitle
                    secondGoalieSubtitle = secondGoalie.getFullName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, secondGoalieJersey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, secondGoalieSubtitle);
        }
    }
}
