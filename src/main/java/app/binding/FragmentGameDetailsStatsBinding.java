/*
 * Abstract data-binding base for a layout whose only exposed view is a RecyclerView, which the
 * constructor stores for subclasses and callers.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGameDetailsStatsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentGameDetailsStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }
}
