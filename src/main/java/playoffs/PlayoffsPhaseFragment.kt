/*
 * Lists the pairs of one playoffs phase, read from the repository of the parent PlayoffsFragment.
 * The phase number arrives through arguments set by newInstance. onViewCreated builds the list.
 * Each onStart diffs the phase's items into the adapter and installs a click listener that opens
 * that pair's games, and onStop undoes both.
 */
package playoffs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.views.BaseDrawerFragment
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.FragmentPlayoffsPhaseBinding
import logging.Logger
import io.reactivex.disposables.Disposable

class PlayoffsPhaseFragment : BaseDrawerFragment() {

    private var binding: FragmentPlayoffsPhaseBinding by viewLifecycle()

    private var subscription: Disposable? = null
    private var phase: Int? = null
    private lateinit var adapter: PlayoffsPairAdapter

    private val playoffsViewModel: PlayoffsRepository
        get() {
            // Throws unless the parent is a PlayoffsFragment, which must already have assigned its
            // viewModel.
            val parent = parentFragment as PlayoffsFragment
            return parent.viewModel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle is fatal. A bundle without the key gives phase 0 from getInt.
        val args = arguments ?: throw java.lang.AssertionError("Missing arg phase")
        phase = args.getInt(ARG_PHASE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playoffs_phase, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // adapter is set in onViewCreated, which runs before onStart.
        val items = playoffsViewModel.getPhaseItems(phase!!)
        // The diff only runs once subscribed. Disposing in onStop stops one that is still pending.
        subscription = adapter.diffItems(items).subscribe()
        adapter.setPairClickListener {
            Logger.log("Open games of: %s vs %s", it.team1Id, it.team2Id)
            // getMainController may be null, in which case the click only logs.
            getMainController()?.openPlayoffsPairGames(it.phaseNumber, it.pairNumber)
        }
    }

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
        // Cleared so that clicks while stopped open nothing.
        adapter.setPairClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PlayoffsPairAdapter(lifecycleHelper)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    companion object {

        private const val ARG_PHASE = "arg_phase"

        fun newInstance(phase: Int): Fragment {
            val args = Bundle()
            args.putInt(ARG_PHASE, phase)
            val fragment = PlayoffsPhaseFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
