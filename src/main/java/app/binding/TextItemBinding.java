/*
 * Binds one PlayerOption to a single TextView: the option's name becomes the text, and whether its
 * player id is null decides the look. A null id marks a divider row drawn at alpha 0.5 with start
 * padding 32; otherwise the row is drawn at full alpha with padding 64. setValue sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings applies both under mask 0x3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.lanlalix.PlayerOption;

public class TextItemBinding extends ValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;
    private long mDirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps a single view, the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 15 is the only variable id handled here; anything else returns false.
        if (15 == variableId) {
            setValue((PlayerOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(PlayerOption Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        PlayerOption value = mValue;
        float valueAlpha = 0.0f;
        String valueValue = null;
        String valueKey = null;
        boolean valueIsDivider = false;
        int valuePaddingStart = 0;

        // Example: an option with a name and a null player id gives valueIsDivider true, so the
        // name is shown at alpha 0.5 with padding 32; a null option also yields a null id and is
        // drawn the same way with no text.
        if ((dirtyFlags & 0x3L) != 0) {

                    valueKey = (value != null) ? value.getName() : null;
                    valueValue = (value != null) ? value.getPlayerId() : null;

                    // an option without a value is shown as a divider
                    valueIsDivider = ((valueValue) == (null)) ? true : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(valueIsDivider) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                valueAlpha = valueIsDivider ? 0.5f : 1.0f;
                valuePaddingStart = valueIsDivider ? 32 : 64;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.mboundView0, valuePaddingStart);
            TextViewBindingAdapter.setText(this.mboundView0, valueKey);
            // Alpha is applied only when the build SDK level is at least 11, where View.setAlpha
            // exists.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(valueAlpha);
            }
        }
    }
}
