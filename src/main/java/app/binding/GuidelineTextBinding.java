/*
 * Abstract binding holder for a layout of six text views placed against a Guideline and bound to a
 * GoalieHeaderItem. The concrete subclass passes in the guideline and views through the
 * constructor. Only the six text views are exposed as public final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.GoalieHeaderItem;

public abstract class GuidelineTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView detailView;
    @NonNull
    public final AppCompatTextView extraView;
    @NonNull
    public final AppCompatTextView footerView;
    @Bindable
    protected GoalieHeaderItem goalieHeader;

    protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, AppCompatTextView titleView, AppCompatTextView valueView,
        AppCompatTextView labelView, AppCompatTextView detailView, AppCompatTextView extraView,
        AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.detailView = detailView;
        this.extraView = extraView;
        this.footerView = footerView;
    }
}
