/*
 * Puts a milestone's title into a timeline row whose whole view is one text view. setTitleModel
 * keeps the model in the inherited tournamentState field and sets a dirty bit. executeBindings,
 * run later by the data binding framework, takes and clears the bits and writes the title. The
 * class observes nothing, so a title that changes inside the same model appears only after
 * setTitleModel or invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import viewmodels.MilestoneViewModel;

/**
 * Binds the title string of a MilestoneViewModel into a single text view.
 */
public class HolderTimelineMilestoneBinding extends TournamentBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final AppCompatTextView titleTextView;
    // bit 0: title model, bit 1: full rebind
    private long dirtyFlags = -1;

    public HolderTimelineMilestoneBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the bindings array size. No id map is passed, so only the root view, slot 0, is
        // captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    private HolderTimelineMilestoneBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local fields: the model is not observed, so only setTitleModel or invalidateAll lead
        // to a new bind.
        super(bindingComponent, root, 0
        );
        // The root view is itself the title text view.
        this.titleTextView = (AppCompatTextView) bindings[0];
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is a full rebind. The 0x3 mask in executeBindings includes it, so the
                // title is written even while no model is set.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, because the flags
     * start at -1 and invalidateAll then leaves bit 1 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the only variable id accepted here. Any other id returns false.
        if (3 == variableId) {
            setTitleModel((MilestoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0, notifies observers of id 3, then asks for a rebind. Several calls before the
     * pass merge into one bind of the last model.
     */
    public void setTitleModel(MilestoneViewModel TitleModel) {
        // The model is kept in the inherited tournamentState field, which executeBindings reads.
        this.tournamentState = TitleModel;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Returns false because no field is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setter that runs
            // mid-bind schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringInt = null;
        MilestoneViewModel titleModel = this.tournamentState;

        if ((dirtyFlags & 0x3l) != 0) {
                    // A null model yields a null title, and that null is still passed to the text
                    // view.
                    stringInt = titleModel != null ? titleModel.getTitle() : null;
        }
        if ((dirtyFlags & 0x3l) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, stringInt);
        }
    }
}
