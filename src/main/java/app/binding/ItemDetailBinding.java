/*
 * Fills four text views from one detail object: a header, a title, a subtitle and a value.
 * setDetail stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings copies and clears the bits under the lock. If either bit is set, it reads
 * every field of the detail and rewrites all four views, applying the same end-alignment flag to
 * each one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailBinding extends AbstractItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * All bits are set at first so a pass is reported pending before the first one; invalidateAll
     * then narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemDetailBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        // The root and four text views, all found by binding tag, fill 5 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ItemDetailBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root,
                          @NonNull Object[] bindings) {
        // The text views are passed in the order the base constructor declares, not in slot order:
        // 3, 4, 2, 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags from all five views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.headerText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new detail, so the mask 0x3 in
                // executeBindings covers both.
                dirtyFlags = 0x2L;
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
        // 3 is the generated id of the layout's detail variable
        if (3 == variableId) {
            setDetail((viewmodels.DetailModel) variable);
        }
        else {
            // Any id other than 3 returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable viewmodels.DetailModel Detail) {
        this.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing inside the lock keeps a setDetail call made during the pass from
        // being lost, because its new bit requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewmodels.DetailModel detail = this.detail;
        java.lang.String detailValue = null;
        java.lang.String detailHeader = null;
        java.lang.String detailTitle = null;
        boolean detailEndAligned = false;
        java.lang.String detailSubtitle = null;

        // Both dirty bits lead to the same work; for example, flags of 0x1 or 0x2 both give a
        // nonzero result with 0x3, and all four views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail the four texts stay null and endAligned stays false, and
                // these values are still written to the views.
                if (detail != null) {
                    // read detail.header
                    detailHeader = detail.getHeader();
                    // read detail.title
                    detailTitle = detail.getTitle();
                    // read detail.value
                    detailValue = detail.getValue();
                    // read detail.subtitle
                    detailSubtitle = detail.getSubtitle();
                    // read detail.endAligned
                    detailEndAligned = detail.isEndAligned();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and subtitle also go through goneIfEmpty, while header and value are only
            // given their text; all four get the same endAligned flag through gravityEndIf.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfEmpty(this.titleText, detailTitle);
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.titleText, detailEndAligned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailTitle);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfEmpty(this.subtitleText, detailSubtitle);
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.subtitleText, detailEndAligned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, detailHeader);
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.headerText, detailEndAligned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, detailValue);
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.valueText, detailEndAligned);
        }
    }
}
