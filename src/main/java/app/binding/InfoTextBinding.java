/*
 * Shows an icon and a title text taken from an info object, and loads the icon through a style
 * object. setInfo and setStyle each store their value, set one dirty bit (0x1 for info, 0x2 for
 * style) and request a rebind, while invalidateAll sets 0x4. executeBindings copies and clears the
 * bits under the lock, reads only the values those bits call for, and writes them to the image and
 * text views. setVariable sends a numeric variable id to the matching setter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoTextBinding extends AbstractInfoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id; the root, icon and text all carry binding tags, which fills the 3
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * All bits are set at first so hasPendingBindings is true before the first pass; invalidateAll
     * then replaces this with 0x4.
     */
    private long dirtyFlags = -1L;

    public InfoTextBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private InfoTextBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root,
                        @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags on the views this class writes to.
        this.icon.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // 3 and 13 are the generated ids of the info and style variables
        if (3 == variableId) {
            setInfo((app.menu.AppVersionHeader) variable);
        }
        else if (13 == variableId) {
            setStyle((app.game.viewmodel.ImageLoaders) variable);
        }
        else {
            // For any other id the method returns false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable app.menu.AppVersionHeader Info) {
        this.info = Info;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed, then schedules a pass instead
        // of writing to the views at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setStyle(@Nullable app.game.viewmodel.ImageLoaders Style) {
        this.style = Style;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Same pattern as setInfo, but with bit 0x2 and variable id 13.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter that runs during the
            // pass sets a new bit and requests another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int infoIconRes = 0;
        java.lang.String infoTitleText = null;
        app.menu.AppVersionHeader info = this.info;
        app.game.viewmodel.ImageLoaders style = this.style;

        // 0x7 is any of the three bits, because the icon depends on both info and style; for
        // example, after only setStyle the flags are 0x2, 0x2 & 0x7 is nonzero, and the icon is
        // bound again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null info the icon resource stays 0 and the title stays null, and both
                // are still passed to the views.
                if (info != null) {
                    // read info.iconRes
                    infoIconRes = info.getIconRes();
                }


            // 0x5 is info or full invalidation; a style-only change (0x2 & 0x5 == 0) leaves the
            // title text alone.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (info != null) {
                        // read info.titleText
                        infoTitleText = info.getTitleText();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.game.viewmodel.ImageViewBindings.setResourceImage(this.icon, style, infoIconRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, infoTitleText);
        }
    }
}
