/*
 * Shows one player's details and stats as a list, for a team id and player id passed as arguments.
 * newInstance stores both ids in the arguments bundle, and onCreate reads them back. onCreateView
 * builds the view model and binding, and onViewCreated sets up the list adapter. onStart
 * subscribes the adapter to the view model's load stream and onStop disposes that subscription, so
 * the data is reloaded each time the fragment becomes visible again.
 */
package player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListScreenBinding
import app.ext.componentFromFragment
import app.ui.views.ListItemAdapter
import app.ui.views.TallToolbarFragment
import app.ui.views.setTopPaddingOnPreDraw
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import logging.Logger
import io.reactivex.disposables.Disposable
import app.analytics.ScreenTracker

class PlayerFragment : TallToolbarFragment() {
    private lateinit var playerId: String
    private lateinit var teamId: String
    private lateinit var viewModel: PlayerViewModel
    private var binding: ListScreenBinding by viewLifecycle()
    private lateinit var playerDetailsAdapter: ListItemAdapter
    private var statsSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both ids are required, so a fragment built without newInstance fails here with an
        // AssertionError instead of failing later during loading.
        teamId = arguments?.getString(PARAM_TEAM_ID) ?: throw AssertionError("Missing argument teamID")
        playerId = arguments?.getString(PARAM_PLAYER_ID) ?: throw AssertionError("Missing argument playerID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to this fragment rather than to its view, so it survives when
        // the view is recreated.
        viewModel = ViewModelProvider(this, componentFromFragment().viewModelFactory).get(PlayerViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false)
        binding.lifecycleOwner = this
        binding.setViewState(viewModel)
        binding.setUiState(lifecycleHelper)
        Logger.debug("adjustTopPaddingOnPreDraw: %s", binding.root)

        binding.root.setTopPaddingOnPreDraw(statusBarHeight)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onViewCreated has already run at this point, so the adapter is set. Each start begins a
        // fresh load, and every list the stream emits is diffed into the adapter.
        statsSubscription = playerDetailsAdapter.diffItems(viewModel.loadPlayer(teamId, playerId)).subscribe()
    }

    override fun onStop() {
        super.onStop()
        // Disposing cancels the load stream, which also clears the view model's loading flag
        // through its doFinally step.
        statsSubscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is created for each view, and onStart relies on it being assigned here
        // first.
        playerDetailsAdapter = ListItemAdapter(lifecycleHelper)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = playerDetailsAdapter

        val screenTracker: ScreenTracker = componentFromFragment().screenTracker
        screenTracker.sendNavigationEvent(PlayerFragment::class.java, "pelaaja", "($teamId/$playerId)")
    }

    companion object {
        private const val PARAM_TEAM_ID = "team_id"
        private const val PARAM_PLAYER_ID = "player_id"

        fun newInstance(teamId: String, playerId: String): Fragment {
            val args = Bundle().apply {
                putString(PARAM_TEAM_ID, teamId)
                putString(PARAM_PLAYER_ID, playerId)
            }

            return PlayerFragment().apply {
                arguments = args
            }
        }
    }
}
