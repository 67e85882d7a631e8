/*
 * Binds an ObtainCouponViewModel and an ImageLoaders object to the coupon dialog's views: product
 * name, description, price and image, a QR code image, a title, an error message, a progress bar
 * and a slide-to-act control. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and reads just the values
 * whose bits are set. It re-registers listeners on the observables it read and then pushes the
 * results into the views. Each view update is guarded by the same mask as the read that feeds it,
 * so an unrelated change never touches that view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytetec.tps.R;
import com.ncorti.slidetoact.SlideToActView;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.coupon.ObtainCouponViewModel;
import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.products.ProductState;

public class CouponDialogBinding extends ProgressSlideBinding {

    /**
     * Null tells mapBindings this layout has no include tags to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to bindings-array slots for views located by id. Slots 10 to 13 are filled
     * this way, and mapBindings fills the other slots from the layout's tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.obtainDialog, 10);
        sViewsWithIds.put(R.id.couponInfoLayout, 11);
        sViewsWithIds.put(R.id.divider_line, 12);
        sViewsWithIds.put(R.id.closeButton, 13);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Slot 9 view that shows the error message resource; it is kept here rather than passed to the
     * superclass constructor.
     */
    private final AppCompatTextView errorMessageView;

    /**
     * Bit set of pending updates, one bit per source as mapped below. The -1 start marks
     * everything pending until the constructor's invalidateAll replaces it with the single
     * invalidate-all bit. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.swipeText
        flag 1 (0x2L): viewModel.productView.productName
        flag 2 (0x4L): viewModel.productView.imageUrl
        flag 3 (0x8L): viewModel.productView.productDescription
        flag 4 (0x10L): viewModel.qrCodeUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.errorMessageRes
        flag 7 (0x80L): viewModel.productView.priceText
        flag 8 (0x100L): viewModel.validating
        flag 9 (0x200L): viewModel.swipeEnabled
        flag 10 (0x400L): actions
        flag 11 (0x800L): invalidate all
    flag mapping end*/

    public CouponDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent
            , root, 14, sIncludes, sViewsWithIds ));
    }
    private CouponDialogBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 10 is the number of observable slots, matching local field ids 0 to 9 handled in
        // onFieldChange. The casts hand each bindings slot to the superclass view field it fills.
        super(bindingComponent, root, 10
            , (AppCompatImageView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[12]
            , (ProgressBar) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (SlideToActView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other use.
        this.productNameView.setTag(null);
        this.productDescriptionView.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorMessageView = (AppCompatTextView) bindings[9];
        this.errorMessageView.setTag(null);
        this.priceView.setTag(null);
        this.productImageView.setTag(null);
        this.qrCodeImageView.setTag(null);
        this.slideToActView.setTag(null);
        this.titleView.setTag(null);
        // Associates this binding with the root view so DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, the invalidate-all bit. Every mask in executeBindings includes
                // it, so the next pass recomputes every value and re-registers every observable.
                mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable by its numeric id to the typed setter. Unknown ids return false
        // and leave the binding unchanged.
        if (13 == variableId) {
            setImageLoaders((ImageLoaders) variable);
        }
        else if (25 == variableId) {
            setViewModel((ObtainCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageLoaders(@Nullable ImageLoaders actions) {
        // Only the image views depend on actions. Bit 0x400 appears in masks 0xc24 and 0xc30 (and
        // the outer 0xcae), so setting it reloads both images with the new loader and leaves the
        // text views alone.
        this.actions = actions;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ObtainCouponViewModel viewModel) {
        // Bit 0x20 is in every value mask, so a new view model causes all values to be reread and
        // every listener slot to be pointed at the new model's observables.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // maps to one dirty bit; for example, slot 7 holds productView.priceText and sets 0x80.
        // Returning true, which happens only when a bit was set, makes the library schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFooter((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModel((ObtainCouponViewModel) object, fieldId);
            case 6 :
                return onChangeCount((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField or ObservableBoolean reports when its value is set; any
     * other property id leaves the flags untouched. Slot 0 holds viewModel.getSwipeText(), which
     * is shown in titleView.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds productView.getProductName().
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds productView.getImageUrl(), which is loaded into productImageView.
     */
    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds productView.getProductDescription().
     */
    private boolean onChangeFooter(ObservableField<String> Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.getQrCodeUrl().
     */
    private boolean onChangeAmount(ObservableField<String> Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ObtainCouponViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.getErrorMessageRes(), an Integer resource id.
     */
    private boolean onChangeCount(ObservableField<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds productView.getPriceText().
     */
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.getValidating(), which controls the progress bar.
     */
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.getSwipeEnabled(), which controls slideToActView.
     */
    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageLoaders actions = this.actions;
        ObtainCouponViewModel viewModel = this.viewModel;
        // These defaults stay null or false when viewModel or an observable is null, and the views
        // are then bound with them.
        String title = null;
        String productName = null;
        String imageUrl = null;
        String productDescription = null;
        String priceText = null;
        String qrCodeUrl = null;
        Integer errorMessageRes = null;
        boolean enabled = false;
        boolean swipeEnabled = false;

        // 0xfff covers all twelve bits.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0x821 combines invalidate-all, viewModel and the swipe-text bit.
            if ((dirtyFlags & 0x821L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getSwipeText();
                }
                // Registers the observable in slot 0 so its changes reach onChangeTitle; this
                // replaces whatever slot 0 watched before, including when the value is null.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    title = viewModelTitle.get();
                }
            }
            // 0xcae joins the masks of the four productView values below, so productView is
            // fetched once for whichever of them is dirty. Example: only priceText changes, giving
            // 0x80. 0x821 & 0x80 is 0, but 0xcae & 0x80 is not, and inside only 0x8a0 matches, so
            // just priceView is updated.
            if ((dirtyFlags & 0xcaeL) != 0) {
                ProductState productView = null;
                if (viewModel != null) {
                    // read viewModel.productView
                    productView = viewModel.getProductView();
                }
                // productView itself has no listener slot, so replacing it inside the view model
                // is not observed on its own.
                if ((dirtyFlags & 0x822L) != 0) {
                    ObservableField<String> productViewProductName = null;
                    if (productView != null) {
                        // read viewModel.productView.productName
                        productViewProductName = productView.getProductName();
                    }
                    updateRegistration(1, productViewProductName);
                    if (productViewProductName != null) {
                        productName = productViewProductName.get();
                    }
                }
                // 0xc24 includes actions (0x400) because the image load needs both the URL and the
                // loader.
                if ((dirtyFlags & 0xc24L) != 0) {
                    ObservableField<String> productViewImageUrl = null;
                    if (productView != null) {
                        // read viewModel.productView.imageUrl
                        productViewImageUrl = productView.getImageUrl();
                    }
                    updateRegistration(2, productViewImageUrl);
                    if (productViewImageUrl != null) {
                        imageUrl = productViewImageUrl.get();
                    }
                }
                if ((dirtyFlags & 0x828L) != 0) {
                    ObservableField<String> productViewProductDescription = null;
                    if (productView != null) {
                        // read viewModel.productView.productDescription
                        productViewProductDescription = productView.getProductDescription();
                    }
                    updateRegistration(3, productViewProductDescription);
                    if (productViewProductDescription != null) {
                        productDescription = productViewProductDescription.get();
                    }
                }
                if ((dirtyFlags & 0x8a0L) != 0) {
                    ObservableField<String> productViewPriceText = null;
                    if (productView != null) {
                        // read viewModel.productView.priceText
                        productViewPriceText = productView.getPriceText();
                    }
                    updateRegistration(7, productViewPriceText);
                    if (productViewPriceText != null) {
                        priceText = productViewPriceText.get();
                    }
                }
            }
            // 0xc30 combines invalidate-all, actions, viewModel and qrCodeUrl (0x10).
            if ((dirtyFlags & 0xc30L) != 0) {
                ObservableField<String> viewModelQrCodeUrl = null;
                if (viewModel != null) {
                    // read viewModel.qrCodeUrl
                    viewModelQrCodeUrl = viewModel.getQrCodeUrl();
                }
                updateRegistration(4, viewModelQrCodeUrl);
                if (viewModelQrCodeUrl != null) {
                    qrCodeUrl = viewModelQrCodeUrl.get();
                }
            }
            // 0x860 adds bit 0x40 for the error message resource.
            if ((dirtyFlags & 0x860L) != 0) {
                ObservableField<Integer> viewModelErrorMessageRes = null;
                if (viewModel != null) {
                    // read viewModel.errorMessageRes
                    viewModelErrorMessageRes = viewModel.getErrorMessageRes();
                }
                updateRegistration(6, viewModelErrorMessageRes);
                if (viewModelErrorMessageRes != null) {
                    errorMessageRes = viewModelErrorMessageRes.get();
                }
            }
            // 0x920 adds bit 0x100 for the observable from getValidating, whose value lands in
            // enabled and feeds only progressBar below.
            if ((dirtyFlags & 0x920L) != 0) {
                ObservableBoolean viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getValidating();
                }
                updateRegistration(8, viewModelEnabled);
                if (viewModelEnabled != null) {
                    enabled = viewModelEnabled.get();
                }
            }
            // 0xa20 adds bit 0x200 for swipeEnabled, which drives slideToActView's visibility.
            if ((dirtyFlags & 0xa20L) != 0) {
                ObservableBoolean viewModelSwipeEnabled = null;
                if (viewModel != null) {
                    // read viewModel.swipeEnabled
                    viewModelSwipeEnabled = viewModel.getSwipeEnabled();
                }
                updateRegistration(9, viewModelSwipeEnabled);
                if (viewModelSwipeEnabled != null) {
                    swipeEnabled = viewModelSwipeEnabled.get();
                }
            }
        }
        // Each view update reuses the mask of the value it shows. A value read above is therefore
        // always written, and a default is never written over a view whose value was not reread.
        if ((dirtyFlags & 0x822L) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, productName);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            BindingAdapters.goneIfEmpty(this.productDescriptionView, productDescription);
            TextViewBindingAdapter.setText(this.productDescriptionView, productDescription);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            BindingAdapters.goneUnless(this.progressBar, enabled);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            // The same possibly null resource id drives both the visibility and the text.
            BindingAdapters.goneIfNull(this.errorMessageView, errorMessageRes);
            BindingAdapters.bindNullableStringRes(this.errorMessageView, errorMessageRes);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {
            BindingAdapters.goneIfNull(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if ((dirtyFlags & 0xc24L) != 0) {
            // Both images go through ImageViewBindings.setUrlImage with the same actions loader,
            // and a null loader or URL is passed on as is.
            ImageViewBindings.setUrlImage(this.productImageView, actions, imageUrl);
        }
        if ((dirtyFlags & 0xc30L) != 0) {
            ImageViewBindings.setUrlImage(this.qrCodeImageView, actions, qrCodeUrl);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            BindingAdapters.invisibleUnless(this.slideToActView, swipeEnabled);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
