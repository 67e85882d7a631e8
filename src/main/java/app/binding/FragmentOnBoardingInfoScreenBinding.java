/*
 * Binds an onboarding page and an ImageLoaders instance into a layout of one aspect-ratio image
 * and two text views. Each setter stores its value, sets its bit in dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views that the changed inputs affect. The image depends on both inputs, while the title and
 * subtitle depend only on the page. The constructor clears the view tags and calls invalidateAll,
 * so the first pass binds everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import com.caltetra.lib.widget.AspectRatioImageView;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import onboarding.OnBoardingPage;

public class FragmentOnBoardingInfoScreenBinding extends ImageTextBinding2 {

    /**
     * Both are null, so mapBindings finds every view through its binding tag rather than by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    private final ConstraintLayout rootLayout;
    // bit 0: page, bit 1: team, bit 2: full rebind
    private long dirtyFlags = -1L;

    public FragmentOnBoardingInfoScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: index 0 is the root ConstraintLayout, 1 the image,
        // 2 the subtitle and 3 the title, matching how the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public void setRatioModel(OnBoardingPage infoItem) {
        this.ratioModel = infoItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells property listeners that variable id 2 changed, the same id that setVariable routes
        // here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTeamModel(ImageLoaders teamModel) {
        this.teamModel = teamModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // The copy and reset share the lock with the setters, so a setter that runs while views
        // are being updated sets a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OnBoardingPage screen = this.ratioModel;
        ImageLoaders team = this.teamModel;
        int description = 0;
        int image = 0;
        int title = 0;
        // Mask 7 covers page, team and full rebind. For example, after setTeamModel alone the
        // flags are 2: 2 & 7 is nonzero, so the image rebinds, but 2 & 5 is zero, so the texts are
        // left as they were.
        long j = dirtyFlags2 & 7L;
        if (j != 0) {
            if ((dirtyFlags2 & 5L) != 0 && screen != null) {
                title = screen.getTitleRes();
                description = screen.getDescriptionRes();
            }
            // With a null page the image id stays 0, and it is still passed to setResourceImage
            // together with the team loaders.
            if (screen != null) {
                image = screen.getImageRes();
            }
        }
        if (j != 0) {
            ImageViewBindings.setResourceImage(this.imageView, team, image);
        }
        if ((dirtyFlags2 & 5L) != 0) {
            // Title and description ids stay 0 when the page is null and are handed to
            // bindNullableStringRes as 0.
            BindingAdapters.bindNullableStringRes(this.titleView, title);
            BindingAdapters.bindNullableStringRes(this.subtitleView, description);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings, because the flags
            // start at -1 and invalidateAll then sets 4.
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes both the 7 and the 5 masks, so the next pass rebinds the image,
            // title and subtitle.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 2 or 13 returns false, telling the caller that the variable does not
        // belong to this layout.
        if (2 == variableId) {
            setRatioModel((OnBoardingPage) variable);
        } else if (13 == variableId) {
            setTeamModel((ImageLoaders) variable);
        } else {
            return false;
        }
        return true;
    }

    protected boolean onFieldChange(int index, Object obj, int i2) {
        // No observable fields are registered, since the local field count passed to super is 0.
        return false;
    }

    private FragmentOnBoardingInfoScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes image, title, subtitle, which here are bindings[1],
        // bindings[3] and bindings[2].
        super(bindingComponent, root, 0, (AspectRatioImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Requests the first full bind, covering every view.
        invalidateAll();
    }
}
