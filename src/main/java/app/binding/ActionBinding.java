/*
 * Abstract data binding for a layout with two text-view buttons, kept as public final fields, and
 * one bindable ActionModel. A subclass passes the views to the constructor and implements
 * setActionState, the method through which the model reaches the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.ActionModel;

public abstract class ActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView primaryButton;
    @NonNull
    public final AppCompatTextView secondaryButton;
    @Bindable
    protected ActionModel actionState;

    protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatTextView primaryButton, AppCompatTextView secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setActionState(@Nullable ActionModel actionState);
}
