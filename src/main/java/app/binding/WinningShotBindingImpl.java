/*
 * Concrete binding for a text row that shows a RowViewModel: three texts, their text appearances
 * and the visibility of an icon divider. setWinningShot stores the row in mRowState, sets bit 0x1
 * under synchronized(this) and requests a rebind; invalidateAll sets bit 0x2. When either bit is
 * set, executeBindings reads every value from the row once and writes all of them to the views. No
 * observables are registered, so changes inside the row show only after setWinningShot or
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import com.caltetra.cytetec.presentation.ui.BindingAdaptersKt;
import viewmodels.RowViewModel;

public class WinningShotBindingImpl extends TextRowBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // timeLineTop has no binding expression and is found by id into slot 5. Slots 0 to 4 are
        // the views whose tags the constructor clears.
        viewIdsMap.put(R.id.timeLineTop, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public WinningShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }

    private WinningShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, so onFieldChange returns false. Slots
        // 4, 3, 1, 5 and 2 go to the base constructor in its parameter order; slot 0 is the root
        // layout kept below.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconDivider.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes all views even before a row is
        // set, passing null texts and a false divider flag.
        invalidateAll();
    }

    // bit 0: winningShot changed, bit 1: full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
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
        // Only variable id 3 is accepted, and it is routed to setWinningShot.
        if (3 == variableId) {
            setWinningShot((RowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWinningShot(@Nullable RowViewModel winningShot) {
        // mRowState is the inherited field that executeBindings reads.
        this.mRowState = winningShot;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RowViewModel winningShotValue = mRowState;
        java.lang.String winningShotSecondTextValue = null;
        java.lang.String winningShotFirstTextValue = null;
        java.lang.String winningShotThirdTextValue = null;
        java.lang.String winningShotThirdTextAppearanceValue = null;
        java.lang.String winningShotSecondTextAppearanceValue = null;
        java.lang.String winningShotFirstTextAppearanceValue = null;
        boolean winningShotBooleanIsIconDivider = false;

        // 0x3 is the row bit or the full-rebind bit, so either a new row or invalidateAll
        // refreshes every view. Example: setWinningShot(row) makes the mask 0x1; 0x1 & 0x3 is 1,
        // so all seven values are read from the row.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null row, every string stays null and the divider flag stays false, and these
            // defaults are still written to the views.
            if (winningShotValue != null) {
                // read winningShot.firstText
                winningShotFirstTextValue = winningShotValue.getFirstText();
                // read winningShot.thirdText
                winningShotThirdTextValue = winningShotValue.getThirdText();
                // read winningShot.secondText
                winningShotSecondTextValue = winningShotValue.getSecondText();
                // read winningShot.secondTextAppearance
                winningShotSecondTextAppearanceValue = winningShotValue.getSecondTextAppearance();
                // read winningShot.firstTextAppearance
                winningShotFirstTextAppearanceValue = winningShotValue.getFirstTextAppearance();
                // read winningShot.isIconDivider
                winningShotBooleanIsIconDivider = winningShotValue.isIconDivider();
                // read winningShot.thirdTextAppearance
                winningShotThirdTextAppearanceValue = winningShotValue.getThirdTextAppearance();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text view gets its text and its appearance string through separate adapters.
            // The player adapter serves firstText and secondText, and the score adapter serves
            // thirdText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, winningShotFirstTextValue);
            BindingAdaptersKt.bindWinningShotPlayerTextAppearance(this.firstText, winningShotFirstTextAppearanceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, winningShotSecondTextValue);
            BindingAdaptersKt.bindWinningShotPlayerTextAppearance(this.secondText, winningShotSecondTextAppearanceValue);
            // The divider's visibility follows isIconDivider through goneIf. With no row, goneIf
            // receives false.
            BindingAdapters.goneIf(this.iconDivider, winningShotBooleanIsIconDivider);
            BindingAdaptersKt.bindWinningShotScoreTextAppearance(this.thirdText, winningShotThirdTextAppearanceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, winningShotThirdTextValue);
        }
    }
}
