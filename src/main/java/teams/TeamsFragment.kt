/*
 * Shows all teams in a grid and opens a team's details when one is tapped. onViewCreated sets up
 * the adapter and the grid. onStart then subscribes the adapter to the view model's teams stream
 * and installs the tap handler, and onStop removes both. A navigation event is sent each time the
 * view is created.
 */
package teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ext.componentFromFragment
import app.ui.views.BaseDrawerFragment
import app.ui.views.adjustTopPadding
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.FragmentTeamsBinding
import logging.Logger
import io.reactivex.disposables.Disposable

class TeamsFragment : BaseDrawerFragment() {
    private lateinit var adapter: TeamsAdapter
    private lateinit var viewModel: TeamsViewModel
    private var binding: FragmentTeamsBinding by viewLifecycle()
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = componentFromFragment()
        viewModel = ViewModelProvider(this, component.viewModelFactory)
            .get(TeamsViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teams, container, false)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // viewModel.teams is the same lazily built Flowable on every start; only the subscription
        // is new each time.
        subscription = adapter.diffItems(viewModel.teams).subscribe()
        adapter.onTeamClickListener = { teamId ->
            Logger.info("Open teamDetails: %s", teamId)

            getMainController()?.openTeamDetails(teamId)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the listener here means taps after onStop do nothing.
        adapter.onTeamClickListener = null
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        // The column count comes from an integer resource, which may vary by device configuration;
        // 3 is used only when resources is null.
        val columnCount = context.resources?.getInteger(R.integer.teams_view_number_of_columns) ?: 3
        val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.cytetec_teams_view_item_h_margin)
        val verticalSpacing = context.resources.getDimensionPixelSize(R.dimen.cytetec_teams_view_item_v_margin)

        // The adapter must be created here, before onStart, because it is lateinit and onStart
        // reads it.
        adapter = TeamsAdapter(lifecycleHelper)
        val layoutManager = GridLayoutManager(context, columnCount)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        componentFromFragment().screenTracker.sendNavigationEvent(TeamsFragment::class.java, "joukkueet")
    }

    companion object {
        fun create(): Fragment = TeamsFragment()
    }
}
