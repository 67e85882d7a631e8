/*
 * Keeps two progress bars in step with the view model's two ObservableBoolean loading flags.
 * setPagerViewModel stores the model and marks 0x4. executeBindings then fetches each flag,
 * registers it in its observed slot through updateRegistration, and shows or hides the matching
 * bar with goneUnless. From then on a flag's own change arrives through onFieldChange, sets only
 * that flag's bit and triggers a pass that touches one bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.stats2.StatsViewModel;

/**
 * Binds the stat highlights page: the player carousel and the team carousel, each with a message
 * view (shown by the fragment on an error or an empty result) and a progress bar that follows the
 * view model's playersLoading / teamsLoading flag.
 */
public class FragmentStatHighlightsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 and 2 the two bound progress bars.
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they are mapped by id into slots 3 to 6
        // and exposed only as public fields for the fragment.
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.firstPager, 4);
        sViewsWithIds.put(R.id.subtitleView, 5);
        sViewsWithIds.put(R.id.secondPager, 6);
    }

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ViewPager firstPager;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final ViewPager secondPager;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final ProgressBar mboundView1;

    @NonNull
    private final ProgressBar mboundView2;

    @Nullable
    private StatsViewModel mPagerViewModel;

    /**
     * 0x1 playersLoading changed, 0x2 teamsLoading changed, 0x4 a new view model, 0x8 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentStatHighlightsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the two bars and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentStatHighlightsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 playersLoading, 1 teamsLoading.
        super(bindingComponent, root, 2);
        this.titleView = (AppCompatTextView) bindings[3];
        this.firstPager = (ViewPager) bindings[4];
        this.subtitleView = (AppCompatTextView) bindings[5];
        this.secondPager = (ViewPager) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the same id that setPagerViewModel announces through notifyPropertyChanged; any
        // other id is rejected with false.
        if (25 == variableId) {
            setPagerViewModel((StatsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public StatsViewModel getPagerViewModel() {
        return mPagerViewModel;
    }

    public void setPagerViewModel(@Nullable StatsViewModel pagerViewModel) {
        this.mPagerViewModel = pagerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the playersLoading flag and slot 1 teamsLoading, as registered in
        // executeBindings, and each maps to its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeLoading(0x1L, fieldId);
            case 1:
                return onChangeLoading(0x2L, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(long flag, int fieldId) {
        // An ObservableBoolean reports a new value with field id 0; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatsViewModel viewModel = mPagerViewModel;
        ObservableBoolean playersLoading = null;
        ObservableBoolean teamsLoading = null;
        boolean playersLoadingGet = false;
        boolean teamsLoadingGet = false;

        // A new view model or a full rebind re-reads both flags; a flag change re-reads only its
        // own.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. For example, a teamsLoading change gives 0x2, which fails
            // this test and passes 0xe, so only the team bar is rebound.
            if (viewModel != null) {
                playersLoading = viewModel.getPlayersLoading();
            }
            // updateRegistration moves the slot 0 listener to the current flag object; passing
            // null when there is no model drops the old listener, so a replaced model stops
            // driving the bar.
            updateRegistration(0, playersLoading);
            if (playersLoading != null) {
                playersLoadingGet = playersLoading.get();
            }
            // With no model or no flag, playersLoadingGet stays false and false is what goneUnless
            // receives.
            BindingAdapters.goneUnless(this.mboundView1, playersLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                teamsLoading = viewModel.getTeamsLoading();
            }
            // Slot 1 is re-pointed the same way, so only the current model's teamsLoading can mark
            // 0x2.
            updateRegistration(1, teamsLoading);
            if (teamsLoading != null) {
                teamsLoadingGet = teamsLoading.get();
            }
            BindingAdapters.goneUnless(this.mboundView2, teamsLoadingGet);
        }
    }
}
