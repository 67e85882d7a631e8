/*
 * Fills the onboarding icon, title and subtitle views from an OnBoardingPage, with the icon loaded
 * through the ImageLoaders presenter. setVariable routes ids 2 and 13 to the two setters, and each
 * setter sets its own dirty bit, notifies and schedules a rebind. executeBindings then reads and
 * clears the bits under the lock and updates only the views those bits touch, while bit 4 from
 * invalidateAll redoes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import onboarding.OnBoardingPage;

/**
 * Onboarding welcome screen. Icon, title and subtitle come from an OnBoardingPage, and the icon
 * image also depends on the ImageLoaders presenter.
 */
public class FragmentOnBoardingWelcomeScreenBinding extends HeaderBinding  {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits are 1 for the page, 2 for the presenter and 4 for a full rebind. The value -1 keeps the
     * binding pending until the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public FragmentOnBoardingWelcomeScreenBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has four slots: the root ConstraintLayout at 0 and the three tagged views at 1
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOnBoardingWelcomeScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        icon.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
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
        // Any id other than 2 or 13 returns false, and a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        switch(variableId) {
            case 2:
                this.setModel((OnBoardingPage) variable);
                break;
            case 13:
                this.setPresenter((ImageLoaders) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable final OnBoardingPage Model) {
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable final ImageLoaders Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int modelTitleResId = 0;
        int modelSubtitleResId = 0;
        int modelIconResId = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OnBoardingPage model = this.model;
        final ImageLoaders presenter = this.presenter;
        // Mask 5 means the page changed or a full rebind is due. A presenter-only change skips the
        // text views, since flags of 2 give 2 & 5 = 0. A null page leaves both ids at 0.
        if ((5L & dirtyFlags) != 0L && model != null) {
            modelTitleResId = model.getTitleRes();
            modelSubtitleResId = model.getDescriptionRes();
        }
        // Mask 7 covers all three bits, so the icon reloads when only the presenter changes. For
        // flags of 2, 2 & 7 = 2, and the page's image id is read again to pass along.
        if ((dirtyFlags & 7L) != 0L && model != null) {
            modelIconResId = model.getImageRes();
        }
        if ((dirtyFlags & 7L) != 0L) {
            ImageViewBindings.setResourceImage(this.icon, presenter, modelIconResId);
        }
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.bindNullableStringRes(this.title, modelTitleResId);
            BindingAdapters.bindNullableStringRes(this.subtitle, modelSubtitleResId);
        }
    }
}
