/*
 * Binds one row of the notification channel settings list, showing the channel's title from a
 * string resource id. The channel descriptor comes through setChannel or setVariable id 3 and is
 * stored, not observed. Bit 0x1 marks a new channel and 0x2 a full invalidation. executeBindings
 * resets the title text whenever either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HolderNotificationChannelSettingsBinding extends NotificationChannelBindingBase {

    /**
     * Root and title text are found by tag only, giving two slots and no id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;

    private long dirtyFlags = -1;

    public HolderNotificationChannelSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderNotificationChannelSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Left for last, so the first pass finds both view fields set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setChannel(@Nullable com.caltetra.cytetec.models.NotificationChannelDescriptor Variable) {
        this.channel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setChannel during the
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltetra.cytetec.models.NotificationChannelDescriptor channel = this.channel;
        // 0 stands for no title. It stays 0 when the channel is null, and a channel returning 0
        // takes the same path.
        int channelTitleResID = 0;

        // 0x3 takes either a new channel or a full invalidation. For example, setChannel leaves
        // 0x1; 0x1 & 0x3 is 0x1, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            if (channel != null) {
                channelTitleResID = channel.getChannelTitleResID();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This calls TextView.setText(int), which looks the id up in resources. A null channel
            // leaves the title empty.
            if (channelTitleResID != 0) {
                this.titleText.setText(channelTitleResID);
            } else {
                this.titleText.setText(null);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id and leaves the channel as it was.
        if (3 == variableId) {
            setChannel((com.caltetra.cytetec.models.NotificationChannelDescriptor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
