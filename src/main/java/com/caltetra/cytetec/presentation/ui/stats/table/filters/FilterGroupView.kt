/*
 * A RelativeLayout that shows one filter group as a title above a container of option views,
 * rebuilt on every assignment of filter. Each assignment sets the title from the filter's id,
 * empties the container and inflates one item per option. Team filter groups get a team item
 * layout bound to each team value and the group. Other filters get a generic item layout bound to
 * the filter state and the option. All three constructors inflate the same group layout and attach
 * it to this view.
 */
package com.caltetra.cytetec.presentation.ui.stats.table.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.binding.FilterBarBinding as FilterGroupBinding
import app.binding.ViewFilterBinding as FilterItemBinding
import app.binding.ViewTeamFilterBinding as TeamFilterItemBinding
import com.cytetec.tps.R
import app.stats.filter.FilterState
import app.stats.filter.TeamFilterGroup
import app.stats.filter.TeamFilterGroup.TeamFilterValue
import app.table.Filter

class FilterGroupView : RelativeLayout {

    private val binding: FilterGroupBinding

    /**
     * A null value clears the title text; anything else is used as a string resource id.
     */
    var titleResId: Int? = null
        set(value) {
            field = value
            if (titleResId != null) {
                binding.titleView.setText(value!!)
            } else {
                binding.titleView.text = null
            }
        }

    /**
     * Setting it always rebuilds the items, even for the same object; null leaves an empty
     * container and no title.
     */
    var filter: FilterState? = null
        set(value) {
            field = value
            bindFilterGroup(field)
        }

    constructor(context: Context?) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_filter_group,
            this,
            true
        )
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_filter_group,
            this,
            true
        )
    }

    constructor(context: Context?, attrs: AttributeSet?, style: Int) : super(
        context,
        attrs,
        style
    ) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_filter_group,
            this,
            true
        )
    }

    private fun inflateFilterItem(
        inflater: LayoutInflater,
        filterOption: Filter.FilterOption,
        filter: FilterState
    ): View {
        // Not attached here: this view only supplies the layout params, and the caller adds the
        // item to filterContainer.
        val binding: FilterItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_filter,
            this,
            false
        )
        // The filter state becomes the action model and the option the handler of each item.
        binding.setActionModel(filter)
        binding.setActionHandler(filterOption)

        return binding.root
    }

    private fun inflateTeamFilterItem(
        inflater: LayoutInflater,
        filterOption: TeamFilterValue,
        filter: TeamFilterGroup
    ): View {
        val binding: TeamFilterItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_team_filter,
            this,
            false
        )
        binding.teamFilterValue = filterOption
        binding.filterGroup = filter

        return binding.root
    }

    private fun bindFilterGroup(filter: FilterState?) {
        // Goes through the titleResId setter, so a null filter or null id clears the title.
        titleResId = filter?.id
        // Clearing first keeps repeated assignments from stacking duplicate items.
        binding.filterContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)

        // Team groups take their items from statefullFilters rather than from the filter
        // definition's options.
        if (filter is TeamFilterGroup) {
            filter.statefullFilters.forEach { value: TeamFilterValue ->
                val view = inflateTeamFilterItem(
                    inflater,
                    value,
                    filter
                )
                binding.filterContainer.addView(view)
            }
        } else if (filter != null) {
            // A null definition or null options adds no items.
            filter.filterDef?.options?.forEach { option ->
                val view = inflateFilterItem(
                    inflater,
                    option,
                    filter
                )
                binding.filterContainer.addView(view)
            }
        }
    }
}
