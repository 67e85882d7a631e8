/*
 * Abstract data-binding base for a header with two InfoRowBase team views around a title, plus a
 * bindable InfoRowItem for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.InfoRowItem;

public abstract class TeamHeaderBinding2 extends ViewDataBinding {
    public final InfoRowBase homeLogo;

    public final AppCompatTextView titleView;

    public final InfoRowBase awayLogo;
    @Bindable
    protected InfoRowItem headerModel;

    /**
     * space, spaceBase and attendanceIcon are accepted but not stored; only the two InfoRowBase
     * views and the title become fields.
     */
    protected TeamHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, InfoRowBase homeLogo2, AppCompatTextView titleView2, InfoRowBase awayLogo2, View space, View spaceBase, AppCompatImageView attendanceIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeLogo = homeLogo2;
        this.titleView = titleView2;
        this.awayLogo = awayLogo2;
    }
}
