/*
 * Binds a WelvoTixItem and an ImageLoaders value to a ticket card with three images, four text
 * views and a layout whose visibility depends on a barcode URL. Each setter stores its value, sets
 * bit 0x1 or 0x2 and requests a rebind. executeBindings then snapshots the flags and refreshes the
 * images when either value changed, but refreshes the texts and the barcode-dependent visibility
 * only when the ticket changed or everything was invalidated. No observable fields are registered,
 * so changes inside an item that is already set reach the views only through another setTicketData
 * or invalidateAll call.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.tps.R;

public class TicketDetailBinding extends PlayerCardBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.ticketFrontContainer, 10);
        sViewsWithIds.put(R.id.ticketBackContainer, 11);
        sViewsWithIds.put(R.id.sectionTitle, 12);
        sViewsWithIds.put(R.id.rowTitle, 13);
        sViewsWithIds.put(R.id.seatTitle, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TicketDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: 0 is the root, 1 to 8 hold bound views and 9 to 14 are located by id
        // only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TicketDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 argument means no observable fields are registered, which is why onFieldChange
        // returns false for every input.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.photoImage.setTag(null);
        this.flagImage.setTag(null);
        this.teamImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.positionText.setTag(null);
        this.statText.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is assigned, so the first pass writes them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is 0x4, the invalidateAll bit. It is inside both 0x7 and 0x5, so the first
                // pass writes every view.
                mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 takes the ticket and id 13 takes the loader; other ids return false. A non-null
        // value of another type fails at the cast.
        if (3 == variableId) {
            setTicketData((app.welvotix.WelvoTixItem) variable);
            variableSet= true;
        } else if (13 == variableId) {
            setSeatState((app.game.viewmodel.ImageLoaders) variable);
            variableSet= true;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketData(@Nullable app.welvotix.WelvoTixItem TicketData) {
        // Bit 0x1 is in both masks, so a new ticket refreshes the images, the texts and the
        // barcode-dependent visibility.
        this.mTicketData = TicketData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSeatState(@Nullable app.game.viewmodel.ImageLoaders SeatState) {
        // Bit 0x2 is only in mask 0x7, so a new loader re-requests the three images while the
        // texts stay untouched.
        this.mSeatState = SeatState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // the pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.welvotix.WelvoTixItem ticketData = mTicketData;
        app.game.viewmodel.ImageLoaders seatState = mSeatState;

        app.game.viewmodel.ImageRequest ticketDataGetFrontImage = null;
        java.lang.String stringValue = null;
        java.lang.String ticketDataSection = null;
        java.lang.String ticketDataSeat = null;
        com.bumptech.glide.load.model.GlideUrl ticketDataGetHeaders = null;
        boolean ticketDataBarcodeUrlNull = false;
        java.lang.String ticketDataRow = null;
        app.game.viewmodel.ImageRequest ticketDataGetBackImage = null;
        java.lang.Object ticketDataBarcodeUrl = null;

        // 0x7 is ticket, loader or invalidateAll. The image inputs are read here because the image
        // adapters also take the loader.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ticketData != null) {
                    // read ticketData.headers
                    ticketDataGetHeaders = ticketData.getHeaders();
                    // read ticketData.frontImage
                    ticketDataGetFrontImage = ticketData.getFrontImage();
                    // read ticketData.backImage
                    ticketDataGetBackImage = ticketData.getBackImage();
                }


            // 0x5 excludes the loader bit. After only setSeatState the flags are 0x2, and 0x2 &
            // 0x5 is 0, so the text reads and the barcode null check are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (ticketData != null) {
                        // read ticketData.barcodeUrl
                        ticketDataBarcodeUrl = ticketData.getBarcodeUrl();
                        // read ticketData.section
                        ticketDataSection = ticketData.getSection();
                        // read ticketData.seat
                        ticketDataSeat = ticketData.getSeat();
                        // read ticketData.row
                        ticketDataRow = ticketData.getRow();
                        // read ticketData.ticketName
                        stringValue = ticketData.getName();
                    }


                // read ticketData.barcodeUrl == null
                ticketDataBarcodeUrlNull = (ticketDataBarcodeUrl) == (null);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three image adapters receive the loader; with a null ticket they get null
            // requests and null headers.
            app.game.viewmodel.ImageViewBindings.setRequestImage(this.photoImage, seatState, ticketDataGetFrontImage);
            app.game.viewmodel.ImageViewBindings.setAuthUrlImage(this.flagImage, seatState, ticketDataGetHeaders);
            app.game.viewmodel.ImageViewBindings.setRequestImage(this.teamImage, seatState, ticketDataGetBackImage);
        }
        // With a null ticket every text is set to null and barcodeUrl counts as null, so goneIf
        // receives true for cardLayout.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ticketDataRow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, ticketDataSeat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, ticketDataSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statText, stringValue);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.cardLayout, ticketDataBarcodeUrlNull);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketData
        flag 1 (0x2L): seatState
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
