/*
 * Abstract data binding for a layout of six text views plus a bindable LanlaLixItem. It declares
 * no setter for the item, so assigning it is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView thirdText;
    @Bindable
    protected app.lanlalix.LanlaLixItem infoState;

    /**
     * The views are matched by position, first to sixth, even though the fields are declared in
     * another order. Passing views out of order would bind the wrong text view to each name.
     */
    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView firstText, TextView secondText, TextView thirdText,
                          TextView fourthText, TextView fifthText, TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
