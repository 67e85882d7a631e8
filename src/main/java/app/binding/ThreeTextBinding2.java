/*
 * Abstract binding holder for a stats layout bound to a PlayerStatsViewModel. The constructor
 * receives the layout's views in order, containers, labels and separators included. Only
 * firstView, secondView and thirdView are exposed as fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.PlayerStatsViewModel;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstView;
    @NonNull
    public final AppCompatTextView secondView;
    @NonNull
    public final AppCompatTextView thirdView;
    @Bindable
    protected PlayerStatsViewModel viewModel;

    protected ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ConstraintLayout firstContainer,
        AppCompatTextView firstLabel, AppCompatTextView firstSeparator,
        AppCompatTextView secondLabel, ConstraintLayout firstDivider,
        AppCompatTextView firstView, AppCompatTextView secondSeparator,
        AppCompatTextView secondView, AppCompatTextView thirdView,
        AppCompatTextView separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
