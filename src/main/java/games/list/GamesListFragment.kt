/*
 * Shows the games matched by a GameFilter in a vertical list, fed by a parent fragment that
 * implements GamesProvider. The filter comes from the argument set in newInstance. The adapter is
 * built in onViewCreated, before onStart subscribes the diffed stream and onResume sets the click
 * callback that opens game details. The subscription lasts from onStart to onStop.
 */
package games.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentGamesListBinding
import app.games2.GamesProvider
import app.ui.views.BaseDrawerFragment
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import timber.log.Timber
import io.reactivex.disposables.Disposable
class GamesListFragment : BaseDrawerFragment() {

    private lateinit var filter: GameFilter
    private var subscription: Disposable? = null
    private lateinit var gameListAdapter: GameListAdapter
    private var binding: FragmentGamesListBinding by viewLifecycle()

    /**
     * Looked up on each access; it logs and returns null when the parent is not a provider, and
     * then onStart subscribes nothing.
     */
    private val gameStreamProvider: GamesProvider?
        get() {
            val parent = parentFragment

            return if (parent is GamesProvider) {
                parent
            } else {
                Timber.e("GamesListFragment must have implementation of GameStreamProvider as parent.")
                null
            }
        }

    /**
     * Set after the first emission whether or not an expanded date was found, so later updates
     * never move the scroll position.
     */
    private var hasScrolled = false

    private fun scrollToExpandedGame(gamesList: List<ListItem>) {
        if (hasScrolled) return

        gamesList.firstOrNull {
            it is DateItem && it.expanded
        }?.let {
            // The position is taken from the adapter's current items rather than from gamesList.
            gameListAdapter.getItems()?.indexOf(it)
        }?.let {
            binding.recyclerView.scrollToPosition(it)
        }

        hasScrolled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing filter argument fails at once, since every later step needs the filter.
        val arg = arguments?.getParcelable<GameFilter>(ARG_FILTER) ?: throw AssertionError("Missing argument filter.")

        this.filter = arg

        Timber.v("Create: %s", arg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_games_list, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        Timber.v("Destroy %s", filter)
    }

    override fun onPause() {
        super.onPause()

        gameListAdapter.setOnGameClickListener(null)
    }

    override fun onResume() {
        super.onResume()

        gameListAdapter.setOnGameClickListener { game -> getMainController()?.openGameDetails(game) }
    }

    override fun onStart() {
        super.onStart()

        // The chain is null when there is no provider, which leaves subscription null. Both result
        // handlers discard their input, so the subscription exists only for the diffing and
        // scrolling side effects.
        subscription = gameStreamProvider?.getGames(filter)
            ?.let { gameListAdapter.diffItems(it) }
            ?.doAfterNext { gamesList -> scrollToExpandedGame(gamesList) }
            ?.subscribe({ ignoreGames(it) }, { ignoreError(it) })
    }

    override fun onStop() {
        super.onStop()

        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gameListAdapter = GameListAdapter(lifecycleHelper)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = gameListAdapter
    }

    private fun ignoreGames(gamesList: List<ListItem>) {
    }

    private fun ignoreError(error: Throwable) {
    }

    companion object {
        private const val ARG_FILTER = "arg_filter"

        fun newInstance(filter: GameFilter): Fragment {
            val arguments = Bundle()
            arguments.putParcelable(ARG_FILTER, filter)

            val fragment = GamesListFragment()
            fragment.arguments = arguments

            return fragment
        }
    }
}
