/*
 * Abstract base for a binding with a title text and a subtitle text, driven by one bindable
 * ErrorState that subclasses set through setItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import payment2.ErrorState;

public abstract class TextPairBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * item starts null; the icon view passed to the constructor is not kept as a field.
     */
    @Bindable
    protected ErrorState item;


    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView textIcon
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
        ) { 
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setItem(ErrorState ErrorState);


}
