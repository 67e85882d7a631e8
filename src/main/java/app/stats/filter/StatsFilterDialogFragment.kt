/*
 * Bottom sheet where the user picks stats filters. newInstance stores the stats type in the
 * arguments and onCreate reads it back. onCreateView fetches the activity-scoped
 * StatsTableViewModel and inflates the binding, and onViewCreated then gives the view model's
 * filters to the binding's filter slots, so it relies on both earlier steps.
 */
package app.stats.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ext.componentFromFragment
import app.stats.table.StatsTableViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytetec.tps.R
import app.binding.StatsFilterBinding
import com.caltetra.lib.lifecycle.viewLifecycle

class StatsFilterDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(statsType: String): BottomSheetDialogFragment {
            val bundle = Bundle().apply {
                putString("stats_type", statsType)
            }
            return StatsFilterDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    lateinit var statsType: String

    lateinit var viewModel: StatsTableViewModel

    private var binding: StatsFilterBinding by viewLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Fails at once with an AssertionError if the fragment was created without the stats_type
        // argument, for example not through newInstance.
        statsType = args?.getString("stats_type") ?: throw AssertionError("Missing argument statsType")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val holder = componentFromFragment()
        // Scoped to requireActivity(), so the dialog gets the same StatsTableViewModel instance
        // that the hosting activity and its other fragments get from this factory.
        viewModel = ViewModelProvider(requireActivity(), holder.viewModelFactory).get(StatsTableViewModel::class.java)
        val dataBinding =  DataBindingUtil.inflate<StatsFilterBinding>(inflater, R.layout.dialog_fragment_stats_filter, container, false)
        this.binding = dataBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // For team_stats, only the home slot is used: it shows the serie filter and the other two
        // slots are hidden. For player_stats, all three slots are filled with the role, serie and
        // team filters. Any other type leaves the slots unset.
        if (statsType == "team_stats") {
            binding.homeFilter.filter = viewModel.getSerieFilter()
            binding.teamFilter.visibility = View.GONE
            binding.seasonFilter.visibility = View.GONE
        } else if (statsType == "player_stats") {
            binding.homeFilter.filter = viewModel.getRoleFilter()
            binding.teamFilter.filter = viewModel.getSerieFilter()
            binding.seasonFilter.filter = viewModel.getTeamFilter()
        }
    }
}
