/*
 * Declares the bound views of a header layout, an icon and two text views, along with two bindable
 * variables: an OnBoardingPage model and an ImageLoaders presenter. The setters are left abstract
 * for a concrete subclass to implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import onboarding.OnBoardingPage;

abstract public class HeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    // variables
    @Nullable
    @Bindable
    protected OnBoardingPage model;
    @Nullable
    @Bindable
    protected ImageLoaders presenter;

    /**
     * The views arrive already resolved and go into final public fields, so they stay fixed for
     * the binding's life. The local field count passes to ViewDataBinding, which sizes its
     * observer slots from it.
     */
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setModel(@Nullable OnBoardingPage model);

    public abstract void setPresenter(@Nullable ImageLoaders presenter);
}
