/*
 * Binds a game-details screen by passing a GameDetailsViewModel and an ImageLoaders down to an
 * included header binding. Setters and observed changes set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, forwards only the
 * inputs whose bits are set, and runs the header's own pending bindings. The constructor ends with
 * invalidateAll, so the first pass pushes both inputs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cytetec.tps.R;
import app.gamedetails.GameDetailsViewModel;
import app.game.viewmodel.ImageLoaders;

public class LanlaLixBinding extends LanlaLixBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, 
            new String[] {"lanlalix_header"},
            new int[] {2},
            new int[] {R.layout.lanlalix_header});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lanlaLixRecyclerView, 3);
    }


    private final ConstraintLayout rootLayout;

    /**
     * The bits are 1 for a header change, 2 for team stats, 4 for view state and 8 for full
     * invalidation. Starting at -1 sets every bit, so nothing is skipped before the first pass.
     */
    private long dirtyFlags = -1L;
    public LanlaLixBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Only field id 0 marks the header dirty. Any other id returns false, so no rebind is
     * requested for it.
     */
    private boolean onHeaderChanged(LanlalixHeaderBinding headerBinding, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTeamStatsChanged(GameDetailsViewModel teamStats, int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable ImageLoaders viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setTeamStats(@Nullable GameDetailsViewModel teamStats) {
        // Registers the new view model in local slot 1, so its changes reach onTeamStatsChanged
        // through onFieldChange. Passing null drops the observer on the previous model.
        updateRegistration(1, teamStats);
        this.mTeamStats = teamStats;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameDetailsViewModel teamStats = mTeamStats;
        ImageLoaders viewState = mViewState;

        // 0xa is bits 2 and 8, so the header gets the team stats after setTeamStats, an observed
        // change or invalidateAll; 0xc covers the view state in the same way. For example,
        // setViewState alone leaves 0x4, so only setViewModel runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setGameData(teamStats);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setViewModel(viewState);
        }
        // Runs whatever the flags are, so changes pending inside the header itself are applied in
        // the same pass.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 8 alone is enough because both masks in
                // executeBindings include it.
                dirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((LanlalixHeaderBinding) object, fieldId);
            case 1 :
                return onTeamStatsChanged((GameDetailsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setTeamStats((GameDetailsViewModel) variable);
        } else
        if (13 == variableId) {
            setViewState((ImageLoaders) variable);
        } else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    private LanlaLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the header and slot 1 the team stats,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (LanlalixHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

}
