/*
 * Abstract binding holder for a RecyclerView with a TeamDetailBinding header. It exposes both as
 * fields and leaves the StatsTableViewModel setter to the concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stats.table.StatsTableViewModel;

public abstract class RecyclerWithHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TeamDetailBinding header;

    protected RecyclerWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TeamDetailBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.header = header;
    }

    /**
     * Null is accepted; the concrete subclass decides how the model is passed on.
     */
    public abstract void setHeaderState(@Nullable StatsTableViewModel headerState);
}
