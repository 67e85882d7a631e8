/*
 * Abstract data binding for a list screen. It exposes its RecyclerView and two bindable values
 * whose setters subclasses implement.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import player.PlayerViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected PlayerViewModel viewState;
    @Bindable
    protected app.game.viewmodel.ImageLoaders uiState;

    /**
     * The toolbar and its container are accepted so the argument list matches the layout, but they
     * are not stored. Only recyclerView can be reached from this binding.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView, Toolbar toolbar, FrameLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewState(@Nullable PlayerViewModel viewState);

    public abstract void setUiState(@Nullable app.game.viewmodel.ImageLoaders uiState);
}
