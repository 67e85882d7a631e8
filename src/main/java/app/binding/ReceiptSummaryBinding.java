/*
 * Shows a payment receipt by copying eight observable fields of a ReceiptState into text views and
 * a QR image. Each field is observed in its own local slot n, and a change in slot n sets dirty
 * bit 1<<n; setItem sets 0x100, setViewModel sets 0x200 and invalidateAll sets 0x400.
 * executeBindings snapshots and clears the bits, then re-reads and re-registers only the fields
 * whose mask matches. It writes each result under the same mask, so an unrelated change leaves
 * other views untouched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import payment2.ReceiptState;

public class ReceiptSummaryBinding extends ItemBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * There are twelve binding slots. Slot 0 is the root layout, slots 9 to 11 are the three label
     * views located by their ids, and the rest are found through layout tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.purchaseDateLabel, 9);
        VIEWS_WITH_IDS.put(R.id.netLabel, 10);
        VIEWS_WITH_IDS.put(R.id.totalLabel, 11);
    }


    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so all eleven used bits, and with them every mask in
     * executeBindings, count as dirty.
     */
    private long dirtyFlags = -1L;
    public ReceiptSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Observer for slot 6, the net price text. Field id 0 sets bit 64 and returns true to request
     * a rebind; any other id is ignored.
     */
    private boolean onSixthTextChanged(ObservableField<String> field, int strngFldTag) {
        switch (strngFldTag) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Observer for slot 7, the date text, which owns bit 128.
     */
    private boolean onSeventhTextChanged(ObservableField<String> field, int strngFldTag) {
        switch (strngFldTag) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 128L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Observer for slot 5, the VAT percentage text, which owns bit 32.
     */
    private boolean onFifthTextChanged(ObservableField<String> field, int strngFldTag) {
        switch (strngFldTag) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 32L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Observer for slot 4, the payment-completed string resource id, which owns bit 16; this is
     * the only Integer field.
     */
    private boolean onCountChanged(ObservableField<Integer> field, int strngFldTag) {
        switch (strngFldTag) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Observer for slot 2, the VAT text, which owns bit 4.
     */
    private boolean onThirdTextChanged(ObservableField<String> field, int strngFldTag) {
        switch (strngFldTag) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Observer for slot 3, the QR code URL, which owns bit 8.
     */
    private boolean onFourthTextChanged(ObservableField<String> field, int strngFldTag) {
        switch (strngFldTag) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Observer for slot 0, the product name, which owns bit 1. The handlers are named by slot
     * order, not by what each field holds.
     */
    private boolean onFirstTextChanged(ObservableField<String> field, int strngFldTag) {
        switch (strngFldTag) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Observer for slot 1, the paid amount text, which owns bit 2.
     */
    private boolean onSecondTextChanged(ObservableField<String> field, int strngFldTag) {
        switch (strngFldTag) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Only the QR image depends on this helper, so bit 0x200 appears only in the 0x708 mask.
     */
    @Override
    public void setViewModel(@Nullable ImageLoaders Summary) {
        this.mViewModel = Summary;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every field mask, so a new item re-reads all eight fields and moves every
     * registration to the new item's observables.
     */
    @Override
    public void setItem(@Nullable ReceiptState Stats) {
        this.mItem = Stats;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives during the pass
        // sets a fresh bit and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String strngFld1 = null;
        java.lang.String strngFld2 = null;
        ReceiptState Stats = this.mItem;
        java.lang.String strngFld3 = null;
        ImageLoaders Summary = this.mViewModel;
        java.lang.Integer strngFld5 = null;
        java.lang.String strngFld6 = null;
        java.lang.String strngFld7 = null;
        java.lang.String strngFld8 = null;
        java.lang.String strngFld9 = null;



        // 0x7ff covers all eleven bits, so the fetch stage runs if anything at all is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x501 is invalidation 0x400, item 0x100 and product name 0x1. With a null item,
                // the slot is registered with null, which drops any observer on the previous
                // item's field, and the text stays null.
                if ((dirtyFlags & 0x501L) != 0) {
                    ObservableField<String> sItem0 = null;

                    if (Stats != null) {
                        sItem0 = Stats.getProductName();
                    }
                    updateRegistration(0, sItem0);


                    if (sItem0 != null) {

                            strngFld2 = sItem0.get();
                    }
                }
                if ((dirtyFlags & 0x502L) != 0) {
                    ObservableField<String> sItem1 = null;

                    if (Stats != null) {
                        sItem1 = Stats.getPaidAmountText();
                    }
                    updateRegistration(1, sItem1);


                    if (sItem1 != null) {

                            strngFld1 = sItem1.get();
                    }
                }
                if ((dirtyFlags & 0x504L) != 0) {
                    ObservableField<String> sItem2 = null;

                    if (Stats != null) {
                        sItem2 = Stats.getVatText();
                    }
                    updateRegistration(2, sItem2);


                    if (sItem2 != null) {

                            strngFld9 = sItem2.get();
                    }
                }
                // 0x708 adds 0x200 because setUrlImage also takes the image helper. For example,
                // after setViewModel alone the flags are 0x200, so only this fetch and the QR
                // image update run.
                if ((dirtyFlags & 0x708L) != 0) {
                    ObservableField<String> sItem3 = null;

                    if (Stats != null) {
                        sItem3 = Stats.getQrCodeUrl();
                    }
                    updateRegistration(3, sItem3);


                    if (sItem3 != null) {

                            strngFld3 = sItem3.get();
                    }
                }
                if ((dirtyFlags & 0x510L) != 0) {
                    ObservableField<Integer> intItem4 = null;

                    if (Stats != null) {
                        // This holds a string resource id rather than text. It is passed to
                        // bindNullableStringRes, which receives null when the item or the field is
                        // missing.
                        intItem4 = Stats.getPaymentCompletedTextStringResId();
                    }
                    updateRegistration(4, intItem4);


                    if (intItem4 != null) {

                            strngFld5 = intItem4.get();
                    }
                }



                if ((dirtyFlags & 0x520L) != 0) {
                    ObservableField<String> sItem5 = null;

                    if (Stats != null) {
                        sItem5 = Stats.getVatPercentageText();
                    }
                    updateRegistration(5, sItem5);


                    if (sItem5 != null) {

                            strngFld8 = sItem5.get();
                    }
                }
                if ((dirtyFlags & 0x540L) != 0) {
                    ObservableField<String> sItem6 = null;

                    if (Stats != null) {
                        sItem6 = Stats.getNetPriceText();
                    }
                    updateRegistration(6, sItem6);


                    if (sItem6 != null) {

                            strngFld6 = sItem6.get();
                    }
                }
                if ((dirtyFlags & 0x580L) != 0) {
                    ObservableField<String> sItem7 = null;

                    if (Stats != null) {
                        sItem7 = Stats.getDateText();
                    }
                    updateRegistration(7, sItem7);


                    if (sItem7 != null) {

                            strngFld7 = sItem7.get();
                    }
                }
        }



        // Writes use the same masks as the reads, so a view is only touched when its value was
        // just recomputed. For example, a VAT text change sets 0x4 and only detailText is updated.
        if ((dirtyFlags & 0x580L) != 0) {

                TextViewBindingAdapter.setText(this.footerText, strngFld7);
        }
        if ((dirtyFlags & 0x510L) != 0) {

                BindingAdapters.bindNullableStringRes(this.actionText, strngFld5);
        }
        if ((dirtyFlags & 0x504L) != 0) {

                TextViewBindingAdapter.setText(this.detailText, strngFld9);
        }
        if ((dirtyFlags & 0x540L) != 0) {

                TextViewBindingAdapter.setText(this.extraText, strngFld6);
        }
        if ((dirtyFlags & 0x708L) != 0) {

                // Passes the QR code URL together with the current ImageLoaders.
                ImageViewBindings.setUrlImage(this.iconImage, Summary, strngFld3);
        }
        if ((dirtyFlags & 0x520L) != 0) {

                TextViewBindingAdapter.setText(this.statusText, strngFld8);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                TextViewBindingAdapter.setText(this.nameText, strngFld2);
        }
        if ((dirtyFlags & 0x502L) != 0) {

                TextViewBindingAdapter.setText(this.valueText, strngFld1);
        }
    }

    /**
     * There are no included layouts, so only this binding's own bits decide the result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone suffices because every mask includes it.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Dispatches by local slot to the handler that owns that slot's bit. The cast matches the
     * field type that executeBindings registered in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onThirdTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onFourthTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onFifthTextChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onSixthTextChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onSeventhTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Ids 18 and 13 select the item and the image helper. Any other id returns false, so the
     * caller knows the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((ReceiptState) variable);
        } else
        if (13 == variableId) {
            setViewModel((ImageLoaders) variable);
        } else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declares eight observable slots. Views go to the superclass constructor by binding index,
     * bindings[10] first, so any change to the layout's index order must be mirrored here.
     */
    private ReceiptSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views. setRootTag then links
        // the root to this binding, and invalidateAll schedules the first full pass.
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        this.detailText.setTag(null);
        this.extraText.setTag(null);
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
