/*
 * Abstract data binding for a game state layout. It keeps the root ConstraintLayout, a state icon,
 * a state text and a GameStateView, and carries three bindable values. Each value has an abstract
 * setter for a subclass to implement and a getter that returns the field as last stored. The field
 * is null until a setter stores something.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.cytetec.presentation.ui.game.GameStateView;
import app.gamecard.GameCardViewModel;

public abstract class GameStateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView stateIcon;
    @NonNull
    public final AppCompatTextView stateText;
    @Bindable
    protected app.game.viewmodel.ImageLoaders gameState;
    @Bindable
    protected app.game.viewmodel.ImageRequest gameEvent;
    @Bindable
    protected GameCardViewModel gameInfo;
    @NonNull
    public final GameStateView gameStateView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive in the order root, icon, text, state view, which differs from the order the
     * fields are declared in. Each argument is stored unchanged.
     */
    protected GameStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout, AppCompatImageView stateIcon, AppCompatTextView stateText,
                               GameStateView gameStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.stateIcon = stateIcon;
        this.stateText = stateText;
        this.gameStateView = gameStateView;
    }

    public abstract void setGameState(@Nullable app.game.viewmodel.ImageLoaders gameState);

    /**
     * Returns null until a subclass's setGameState stores a value. getGameEvent and getGameInfo
     * follow the same rule for their fields.
     */
    @Nullable
    public app.game.viewmodel.ImageLoaders getGameState() {
        return gameState;
    }

    public abstract void setGameEvent(@Nullable app.game.viewmodel.ImageRequest gameEvent);

    @Nullable
    public app.game.viewmodel.ImageRequest getGameEvent() {
        return gameEvent;
    }

    public abstract void setGameInfo(@Nullable GameCardViewModel gameInfo);

    @Nullable
    public GameCardViewModel getGameInfo() {
        return gameInfo;
    }
}
