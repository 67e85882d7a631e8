/*
 * Binds a TeamHomeViewModel and an ImageLoaders onto the home screen. The tab strip shows only
 * when the view model has multiple games, the content pager follows the page index, and the logo
 * is set from the state and the initial page index. The view model and its page ObservableInt are
 * both watched, and every change sets one bit in mDirtyFlags. executeBindings clears the bits and
 * updates only the views whose mask they match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.teamhome.TeamHomeViewModel;

import com.google.android.material.tabs.TabLayout;
import com.cytetec.tps.R;
import com.caltetra.lib.widget.PagerIndicator;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

public class HomeFeedsBindingImpl extends HomeFeedsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 7 are found by view id; slots 0 to 3 are the tagged views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbarLayout, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.pagerIndicator, 6);
        viewsWithIds.put(R.id.homeFeedsPager, 7);
    }
    // views
    private final CoordinatorLayout mRootLayout;

    public HomeFeedsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the total slot count, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private HomeFeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the page index and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[7]
            , (ViewPager) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (PagerIndicator) bindings[6]
            , (Toolbar) bindings[5]
            , (FrameLayout) bindings[4]
            );
        this.tabLayout.setTag(null);
        this.mRootLayout = (CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.contentPager.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit contained in every mask of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 13 goes to setState and 25 to setViewModel, the same ids those setters report; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setState((ImageLoaders) variable);
        }
        else if (25 == variableId) {
            setViewModel((TeamHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(ImageLoaders State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Unlike setState, this first registers the view model in slot 1, so its own whole-object
     * notifications set 0x2 through onViewModelChanged exactly as this setter does.
     */
    @Override
    public void setViewModel(TeamHomeViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageChanged((ObservableInt) object, fieldId);
            case 1 :
                return onViewModelChanged((TeamHomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: only fieldId 0 sets bit 0x1; any other id returns false.
     */
    private boolean onPageChanged(ObservableInt ViewModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A slot 1 change sets the same bit 0x2 as setViewModel, so every value derived from the view
     * model is read again.
     */
    private boolean onViewModelChanged(TeamHomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 page index, 0x2 view model, 0x4 state, 0x8 full refresh. Masks: 0xb for the pager
     * page, 0xa for tab visibility, 0xe for the logo image.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageLoaders state = mState;
        ObservableInt viewModelPage = null;
        int viewModelPageToPage = 0;
        TeamHomeViewModel viewModel = mViewModel;
        boolean viewModelHasMultipleGames = false;
        int viewModelInitialPageIdx = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    viewModelPage = viewModel.getPageIndex();
                }
                // Re-registering each pass follows the page field of the current view model; with
                // a null view model the slot's listener is dropped and the page defaults to 0.
                updateRegistration(0, viewModelPage);


                if (viewModelPage != null) {
                    viewModelPageToPage = viewModelPage.get();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {


                if (viewModel != null) {
                    viewModelHasMultipleGames = viewModel.getHasMultipleGames();
                }
            }
            // Any flags matching 0xa also match 0xe, so the initial page index is always read
            // before the 0xa block below uses it.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    viewModelInitialPageIdx = viewModel.getInitialPageIdx();
                }
            }
        }
        // Example: the page index changes, so flags = 0x1. Only 0xb matches, so just the content
        // pager moves, and the tabs and logo stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.goneUnless(this.tabLayout, viewModelHasMultipleGames);
            BindingAdapters.goneIfNull(this.logoImage, viewModelInitialPageIdx);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.page(this.contentPager, viewModelPageToPage);
        }
        // The logo is set whenever the state, the view model or everything changes, and receives
        // both the loaders and the index.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindings.setResourceImage(this.logoImage, state, viewModelInitialPageIdx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
