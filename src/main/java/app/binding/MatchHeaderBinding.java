/*
 * Binds a LineupPlayer and an ImageLoaders onto a layout of four text views and one image view
 * under a ConstraintLayout root. The setters and setVariable record which input changed as a bit
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and updates only the views that depend on them. Bit 0x1 marks the header, 0x2 the player
 * and 0x4 a full invalidation, so the texts depend on 0x2 or 0x4 while the image depends on any of
 * the three.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageRequest;
import app.game.viewmodel.ImageViewBindings;
import app.game.model.LineupPlayer;

public class MatchHeaderBinding extends PlayerRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public MatchHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Asks the library to map six views, indexes 0 to 5, from the inflated root; this layout
        // has no includes and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MatchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root and indexes 1 to 5 become the image and text view fields; each tag
        // is cleared once the view is mapped.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.role.setTag(null);
        this.number.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 3 are the only variables this layout accepts; any other id returns false so
        // the caller knows nothing was applied.
        if (13 == variableId) {
            setHeader((ImageLoaders) variable);
        }
        else if (3 == variableId) {
            setInfo((LineupPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(LineupPlayer Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setHeader(ImageLoaders Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageLoaders header = mHeader;
        String infoRole = null;
        LineupPlayer info = mInfo;
        ImageRequest infoImage = null;
        String infoName = null;
        String infoNumber = null;
        String infoTitle = null;

        // Example: after setHeader alone the flags are 0x1, so 0x1 & 0x6 is zero and the texts
        // keep their old values, but the image is still rebound using the current player's image
        // source.
        if ((dirtyFlags & 0x7L) != 0) {

            // the texts depend on the info only
            if ((dirtyFlags & 0x6L) != 0) {
                    infoRole = (info != null) ? info.getFullName() : null;
                    infoName = (info != null) ? info.getFirstName() : null;
                    infoNumber = (info != null) ? info.getJersey() : null;
                    infoTitle = (info != null) ? info.getLastName() : null;
            }
                    // Read whenever any bit is set, because setRequestImage always takes the
                    // header and the player's image source together.
                    infoImage = (info != null) ? info.getImageSource() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.name, infoName);
            TextViewBindingAdapter.setText(this.number, infoNumber);
            TextViewBindingAdapter.setText(this.role, infoRole);
            TextViewBindingAdapter.setText(this.title, infoTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindings.setRequestImage(this.icon, header, infoImage);
        }
    }
}
