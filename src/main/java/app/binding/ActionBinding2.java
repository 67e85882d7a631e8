/*
 * Abstract data-binding base for a layout with one label text view. Subclasses implement the two
 * setters that store a Filter.FilterOption handler and a FilterState model in the bindable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.stats.filter.FilterState;
import app.table.Filter;

public abstract class ActionBinding2 extends ViewDataBinding {
    @Bindable
    protected Filter.FilterOption actionHandler;
    @Bindable
    protected FilterState actionModel;
    public final AppCompatTextView labelView;

    public abstract void setActionHandler(Filter.FilterOption filterOption);

    public abstract void setActionModel(FilterState filterState);

    /**
     * labelView2 is stored as labelView; the other three arguments pass unchanged to
     * ViewDataBinding.
     */
    protected ActionBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView labelView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView2;
    }
}
