/*
 * Shows one event ticket: a header image and logo, the event name, section, row and seat texts,
 * and a ticket layout that appears only when a barcode image exists. setTicket and setStyle store
 * their value, set a dirty bit (0x1 for ticket, 0x2 for style) and request a rebind, while
 * invalidateAll sets 0x4. executeBindings copies and clears the bits under the lock. It then
 * updates the two images when any bit is set, because they depend on the style, and updates the
 * texts and the layout's visibility only when the ticket changed or everything was invalidated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

public class TicketBinding extends AbstractTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The nine ids fill slots 8 to 16. The root in slot 0 and the views in slots 1 to 7 are found
     * by binding tag, giving 17 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.separator, 8);
        viewsWithIds.put(R.id.ticketFrontContainer, 9);
        viewsWithIds.put(R.id.ticketBackContainer, 10);
        viewsWithIds.put(R.id.sectionLayout, 11);
        viewsWithIds.put(R.id.sectionTitle, 12);
        viewsWithIds.put(R.id.rowLayout, 13);
        viewsWithIds.put(R.id.rowTitle, 14);
        viewsWithIds.put(R.id.seatLayout, 15);
        viewsWithIds.put(R.id.seatTitle, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * All bits are set at first so a pass is reported pending; the constructor then narrows the
     * flags to 0x4.
     */
    private long dirtyFlags = -1L;

    public TicketBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private TicketBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root,
                      @NonNull Object[] bindings) {
        // Sixteen views are passed in the order the base constructor declares, which does not
        // follow slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            );
        // Only the views found by tag have a tag to clear; the ones mapped by id in viewsWithIds
        // are skipped.
        this.headerLogoImage.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.headerImage.setTag(null);
        this.rowText.setTag(null);
        this.seatText.setTag(null);
        this.sectionText.setTag(null);
        this.eventNameText.setTag(null);
        this.ticketLayout.setTag(null);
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
        // 3 and 13 are the generated ids of the ticket and style variables
        if (3 == variableId) {
            setTicket((app.welvotix.WelvoTixItem) variable);
        }
        else if (13 == variableId) {
            setStyle((app.game.viewmodel.ImageLoaders) variable);
        }
        else {
            // For any other id the method returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicket(@Nullable app.welvotix.WelvoTixItem Ticket) {
        this.ticket = Ticket;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers that variable 3 changed, then schedules a pass instead of writing to the
        // views at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setStyle(@Nullable app.game.viewmodel.ImageLoaders Style) {
        this.style = Style;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Same pattern as setTicket, but with bit 0x2 and variable id 13.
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
        // Copying and clearing inside the lock keeps a setter called during the pass from being
        // lost, because its new bit requests another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.welvotix.WelvoTixItem ticket = this.ticket;
        java.lang.String ticketSectionName = null;
        com.bumptech.glide.load.model.GlideUrl ticketHeader = null;
        app.game.viewmodel.ImageRequest ticketHeaderLogo = null;
        app.game.viewmodel.ImageLoaders style = this.style;
        java.lang.String ticketSeatName = null;
        java.lang.String ticketEventName = null;
        java.lang.String ticketRowName = null;
        boolean TicketActiveUnlessBarcodeNotReady1 = false;
        java.lang.Object ticketBarcodeImage = null;

        // 0x7 means any change; the header images depend on both the ticket and the style, so a
        // style-only change (0x2) still reloads them.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null ticket both header images stay null, and null is still passed to the
                // image helpers.
                if (ticket != null) {
                    // read ticket.header
                    ticketHeader = ticket.getHeaders();
                    // read ticket.headerLogo
                    ticketHeaderLogo = ticket.getFrontImage();
                }


            // 0x5 is ticket or full invalidation; after only setStyle the flags are 0x2, 0x2 & 0x5
            // is 0, and the texts and visibility are left as they are.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null ticket every value here stays null, so the four texts are
                    // cleared and, because the barcode is null, the ticket layout is hidden.
                    if (ticket != null) {
                        // read ticket.barcodeImage
                        ticketBarcodeImage = ticket.getBarcodeUrl();
                        // read ticket.sectionName
                        ticketSectionName = ticket.getSection();
                        // read ticket.seatName
                        ticketSeatName = ticket.getSeat();
                        // read ticket.rowName
                        ticketRowName = ticket.getRow();
                        // read ticket.eventName
                        ticketEventName = ticket.getName();
                    }


                    // the barcode view is hidden while there is no barcode image
                    TicketActiveUnlessBarcodeNotReady1 = ticketBarcodeImage == null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both images load through the style object: the logo as an image request, and the
            // header as a URL through setAuthUrlImage.
            app.game.viewmodel.ImageViewBindings.setRequestImage(this.headerLogoImage, style, ticketHeaderLogo);
            app.game.viewmodel.ImageViewBindings.setAuthUrlImage(this.headerImage, style, ticketHeader);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowText, ticketRowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatText, ticketSeatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, ticketSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventNameText, ticketEventName);
            // The flag is true when getBarcodeUrl returned null, so goneIf hides ticketLayout
            // until a barcode is available.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.ticketLayout, TicketActiveUnlessBarcodeNotReady1);
        }
    }
}
