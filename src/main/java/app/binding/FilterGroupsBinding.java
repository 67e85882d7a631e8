/*
 * Abstract base for a binding that exposes three FilterGroupView instances, for home, season and
 * team filters, to the code that configures them. The subclass constructor supplies them together
 * with the other views of the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltetra.cytetec.presentation.ui.stats.table.filters.FilterGroupView;

public abstract class FilterGroupsBinding extends ViewDataBinding {
    public final FilterGroupView homeFilter;
    public final FilterGroupView seasonFilter;
    public final FilterGroupView teamFilter;


    protected FilterGroupsBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout root2
        , FilterGroupView homeFilter
        , FilterGroupView teamFilter
        , FilterGroupView seasonFilter
        , AppCompatTextView textView7
        , AppCompatTextView home3
        ) { 
        // localFieldCount tells ViewDataBinding how many observable slots a subclass may register;
        // this class registers none itself.
        super(bindingComponent, root, localFieldCount);
        this.homeFilter = homeFilter;
        this.seasonFilter = seasonFilter;
        this.teamFilter = teamFilter;
    }


}
