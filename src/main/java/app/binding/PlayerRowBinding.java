/*
 * Abstract data binding for a player row. It exposes the name, avatar, number and position views
 * and carries a bindable LineupPlayer and a bindable row state, with no setters declared here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.model.LineupPlayer;

public abstract class PlayerRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView numberText;
    @NonNull
    public final AppCompatTextView positionText;
    @Bindable
    protected LineupPlayer playerState;
    @Bindable
    protected app.game.viewmodel.ImageLoaders rowState;

    /**
     * The root LinearLayout and the team text are accepted so the argument list follows the
     * layout, but they are not stored. The four kept views are assigned by parameter name, not by
     * position.
     */
    protected PlayerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView nameText, AppCompatImageView avatarImage,
                               AppCompatTextView numberText, AppCompatTextView positionText,
                               LinearLayout root, AppCompatTextView team) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.numberText = numberText;
        this.positionText = positionText;
    }
}
