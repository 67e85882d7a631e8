/*
 * Abstract binding holder for a header row made of an avatar, a name text, a stats view and a
 * divider, bound to a GoalEventViewModel kept in mItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import timeline.GoalEventViewModel;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final GoalEventBindingBase avatarView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final TimelineHolderState statsView;
    @NonNull
    public final View divider;
    @Bindable
    protected GoalEventViewModel mItem;

    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GoalEventBindingBase avatarView, AppCompatTextView nameView,
        TimelineHolderState statsView, View spacerView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.statsView = statsView;
        this.divider = divider;
    }
}
