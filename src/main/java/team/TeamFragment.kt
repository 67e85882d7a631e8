/*
 * Reads the team id in onCreate, builds the view model and binding in onCreateView, and wires the
 * list and logo in onViewCreated. Between onStart and onStop it holds the roster subscription, the
 * toggle's click handler and the player click handler. onStop clears all three, so nothing fires
 * while the fragment is stopped. Open it through create, which sets the argument that onCreate
 * requires.
 */
package team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentTeamBinding
import app.data.TeamResourceRegistry
import app.ext.componentFromFragment
import app.game.viewmodel.ImageLoaders
import app.game.viewmodel.setResourceImage
import app.ui.views.BaseDrawerFragment
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter
import app.ui.views.adjustTopPadding
import cards.TeamCardItem
import com.caltetra.lib.lifecycle.viewLifecycle
import com.cytetec.tps.R
import io.reactivex.disposables.Disposable
import logging.Logger
import toggle.ToggleModel

/**
 * One team: its logo, its roster grouped by role, and a toggle that makes it a favourite team.
 * A player opens the player's details.
 */
class TeamFragment : BaseDrawerFragment() {

    private lateinit var teamId: String
    private lateinit var viewModel: ToggleModel
    private lateinit var adapter: TeamPlayersAdapter
    private var binding: FragmentTeamBinding by viewLifecycle()
    private var subscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument the fragment fails at once instead of showing no team.
        teamId = arguments?.getString(ARG_TEAM_ID) ?: throw AssertionError("Missing argument team id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The provider is keyed on the fragment, not its view, so the same ToggleModel survives a
        // rebuilt view, and loadTeam keeps the favourite subscription for the same team.
        viewModel = ViewModelProvider(this, componentFromFragment().viewModelFactory)
            .get(ToggleModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_team, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setToggleModel(viewModel)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TeamPlayersAdapter(lifecycleHelper)
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
        // A team with no logo resource in the registry gets the unknown logo.
        binding.iconView.setResourceImage(lifecycleHelper, TeamResourceRegistry.getTeamLogoResId(teamId) ?: R.drawable.logo_unknown)

        componentFromFragment().screenTracker.sendNavigationEvent(TeamFragment::class.java, "joukkue", teamId)
    }

    override fun onStart() {
        super.onStart()
        // Each start loads the roster again through a new subscription, which onStop disposes.
        subscription = adapter.diffItems(viewModel.loadTeam(teamId)).subscribe()
        binding.toggleImage.setOnClickListener { viewModel.toggleFavorite() }
        // getMainController may return null, and then the tap is only logged.
        adapter.onPlayerClickListener = { playerId ->
            Logger.info("Open player: %s/%s", teamId, playerId)
            getMainController()?.openPlayerDetails(teamId, playerId)
        }
    }

    override fun onStop() {
        super.onStop()
        adapter.onPlayerClickListener = null
        binding.toggleImage.setOnClickListener(null)
        subscription?.dispose()
    }

    /**
     * Only player rows are clickable, and only those with a player id.
     */
    private class TeamPlayersAdapter(imageLoaders: ImageLoaders?) : ListItemAdapter(imageLoaders) {
        var onPlayerClickListener: ((String) -> Unit)? = null

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = itemAt(position)
            val playerId = (item as? TeamCardItem)?.playerId
            if (playerId != null) {
                // The listener reads onPlayerClickListener at tap time, so a row bound before
                // onStart still opens players, and a tap after onStop does nothing.
                holder.itemView.setOnClickListener { onPlayerClickListener?.invoke(playerId) }
            }
        }

        override fun onViewRecycled(holder: BindingViewHolder) {
            super.onViewRecycled(holder)
            // Clearing on recycle keeps a holder from carrying a player id into its next binding.
            holder.itemView.setOnClickListener(null)
        }
    }

    companion object {
        private const val ARG_TEAM_ID = "arg_team_id"

        fun create(teamId: String): Fragment {
            return TeamFragment().apply {
                // The id goes in the arguments bundle so that it survives the system recreating
                // the fragment.
                arguments = Bundle().apply { putString(ARG_TEAM_ID, teamId) }
            }
        }
    }
}
