/*
 * Shows the games of one playoff phase and pair. Both numbers arrive as fragment arguments read in
 * onCreate. onCreateView obtains the shared GamesListViewModel, and onStart adds a
 * GamesListFragment with a playoffs filter. getGames answers GamesProvider requests from that view
 * model.
 */
package app.games2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ext.componentFromFragment
import app.ui.views.ListItem
import app.ui.views.TallToolbarFragment
import app.ui.views.setTopPaddingOnPreDraw
import com.cytetec.tps.R
import games.list.GameFilter
import games.list.GamesListFragment
import io.reactivex.Flowable

class PlayoffGamesFragment : TallToolbarFragment(), GamesProvider {

    private var playoffsPhaseNumber: Int? = null
    private var playoffsPairNumber: Int? = null
    override val enableLoading: Boolean = true

    private lateinit var viewModel: GamesListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the AssertionError fires only when
        // arguments itself is null.
        playoffsPhaseNumber =
            arguments?.getInt("arg_playoffs_phase_number")
                ?: throw AssertionError("Missing argument playoff phase number")
        playoffsPairNumber = arguments?.getInt("arg_playoffs_pair_number")
            ?: throw AssertionError("Missing argument playoff pair number")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // viewModel is lateinit, so getGames must not run before this line does.
        viewModel = ViewModelProvider(this, componentFromFragment().viewModelFactory)
            .get(GamesListViewModel::class.java)
        return inflater.inflate(R.layout.fragment_playoffs_games, container, false).apply {
            setTopPaddingOnPreDraw(statusBarHeight)
        }
    }

    override fun onStart() {
        super.onStart()
        // The !! reads hold because onCreate has already set both numbers or thrown.
        addChildFragmentIfAbsent("games_list_fragment", R.id.gamesListFragmentContainer) {
            GamesListFragment.newInstance(
                GameFilter.createPlayoffsFilter(
                    playoffsPhaseNumber!!,
                    playoffsPairNumber!!
                )
            )
        }
    }

    override fun getGames(gameFilter: GameFilter): Flowable<List<ListItem>> {
        // Uses the branch without favorites, so only the given filter is applied.
        return viewModel.getGamesList(gameFilter)
    }

    companion object {

        /**
         * Creates a fragment that shows the games of the given playoff
         * phase and pair.
         */
        fun newInstance(
            phaseNumber: Int,
            pairNumber: Int
        ): Fragment {
            // These keys must match the ones read in onCreate.
            val args = Bundle().apply {
                putInt("arg_playoffs_phase_number", phaseNumber)
                putInt("arg_playoffs_pair_number", pairNumber)
            }
            return PlayoffGamesFragment().apply {
                arguments = args
            }
        }
    }
}
