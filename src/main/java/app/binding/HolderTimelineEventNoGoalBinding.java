/*
 * Binds a timeline event row to a GoalViewModel. The row has a text view, a spacer and two
 * containers, each holding an included texts binding. executeBindings pushes the same model into
 * both included bindings, sets the event text from the model's id, and shows the left or the right
 * container depending on isSelf. The included bindings are invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one, so the row and its two children
 * are updated in the same pass.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import goals.GoalViewModel;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

public class HolderTimelineEventNoGoalBinding extends SpaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots. The containers in slots 3 and 4 each include the same texts layout, whose
        // bindings land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[]{"holder_timeline_event_no_goal_texts"}, new int[]{5}, new int[]{R.layout.holder_timeline_event_no_goal_texts});
        sIncludes.setIncludes(4, new String[]{"holder_timeline_event_no_goal_texts"}, new int[]{6}, new int[]{R.layout.holder_timeline_event_no_goal_texts});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only timeLine is found by id; the other views come from layout tags.
        sViewsWithIds.put(R.id.timeLine, 7);
    }

    /**
     * The root and the two containers are kept in this class; the containers get their visibility
     * from isSelf in executeBindings.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    private final android.widget.RelativeLayout mLeftContainer;

    private final android.widget.RelativeLayout mRightContainer;

    /**
     * Dirty bits: 0x1 and 0x2 come from the included bindings at local ids 0 and 1, 0x4 means the
     * model was set, and 0x8 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public HolderTimelineEventNoGoalBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HolderTimelineEventNoGoalBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // rightTexts comes from slot 6 and leftTexts from slot 5, which are the includes inside
        // the right and left containers.
        super(bindingComponent, root, 2
                , (TitleSubtitleBinding) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (TitleSubtitleBinding) bindings[5]
                , (View) bindings[7]
                , (Space) bindings[1]);
        // setContainedBinding makes this binding the parent of each included binding.
        setContainedBinding(this.rightTexts);
        this.eventText.setTag(null);
        setContainedBinding(this.leftTexts);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLeftContainer = (android.widget.RelativeLayout) bindings[3];
        this.mLeftContainer.setTag(null);
        this.mRightContainer = (android.widget.RelativeLayout) bindings[4];
        this.mRightContainer.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside the mask 0xc tested in executeBindings, so a full invalidation rebinds
            // every view.
            mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so they redraw even if the model they receive
        // is unchanged.
        this.leftTexts.invalidateAll();
        this.rightTexts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the row.
        if (this.leftTexts.hasPendingBindings()) {
            return true;
        }
        if (this.rightTexts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 3 is the id of the model variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((GoalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final GoalViewModel ViewModel) {
        // No listener is registered on the model, so only a new call here rebinds. Changes inside
        // the same GoalViewModel are not observed by this binding.
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same lifecycle owner as the row.
        this.leftTexts.setLifecycleOwner(lifecycleOwner);
        this.rightTexts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 carries reports from one included binding and local id 1 from the other; each
        // sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSix((app.binding.TitleSubtitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFive((app.binding.TitleSubtitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeSix(TitleSubtitleBinding IncludeSix, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFive(TitleSubtitleBinding IncludeFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowSpace = false;
        java.lang.String viewModelId = null;
        // With a null model every value keeps its default: id is null, and isSelf and showSpace
        // are false. That shows the right container and hides both the left container and the
        // space.
        GoalViewModel viewModel = this.model;
        boolean viewModelIsSelf = false;

        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSpace
                    viewModelShowSpace = viewModel.getShowSpace();
                    // read viewModel.isSelf
                    viewModelIsSelf = viewModel.isSelf();
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Both included bindings get the same model; they apply it when executeBindingsOn
                // runs below.
                this.rightTexts.setViewModel(viewModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventText, viewModelId);
                this.leftTexts.setViewModel(viewModel);
                // isSelf picks exactly one container: true shows the left and hides the right, and
                // false does the reverse.
                BindingAdapters.goneUnless(this.mLeftContainer, viewModelIsSelf);
                BindingAdapters.goneIf(this.mRightContainer, viewModelIsSelf);
                BindingAdapters.goneUnless(this.space, viewModelShowSpace);
        }
        // Runs after the setters above, so each included binding applies the model handed to it in
        // this same pass.
        executeBindingsOn(this.leftTexts);
        executeBindingsOn(this.rightTexts);
    }
}
