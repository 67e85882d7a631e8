/*
 * Abstract base for a binding with one text view, valueText, and one bindable ParagraphItem in
 * model for subclass binding code to render.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import article.ParagraphItem;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final AppCompatTextView valueText;

    /**
     * model starts null and has no setter declared here.
     */
    @Bindable
    protected ParagraphItem model;


    protected SingleTextBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView valueText
        ) { 
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
    }


}
