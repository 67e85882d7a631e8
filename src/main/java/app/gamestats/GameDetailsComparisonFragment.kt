/*
 * Shows a grid of team comparison items on a game-details screen. onCreateView inflates the
 * binding. onViewCreated creates the adapter and attaches it with a grid layout manager. onStart
 * binds the view model and lifecycle helper to the layout and subscribes the adapter to the view
 * model's team comparison stream. onStop unbinds both and disposes that subscription, so updates
 * only reach the list while the fragment is started.
 */
package app.gamestats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.FragmentGameDetailsComparisonBinding
import app.gamedetails.GameDetailsChildFragment
import app.ui.views.ListItemAdapter
import app.ui.views.createGridLayoutManager
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import io.reactivex.disposables.Disposable

class GameDetailsComparisonFragment : GameDetailsChildFragment() {

    private var binding: FragmentGameDetailsComparisonBinding by viewLifecycle()
    private lateinit var comparisonAdapter: ListItemAdapter

    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details_comparison, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.setStats(viewModel)
        binding.setDetails(lifecycleHelper)
        // This runs only when viewModel is non-null; otherwise no subscription is made and the
        // field keeps whatever value it held before.
        viewModel?.run { this@GameDetailsComparisonFragment.subscription = comparisonAdapter.diffItems(teamComparisonStream).subscribe() }
    }

    override fun onStop() {
        super.onStop()
        binding.setStats(null)
        binding.setDetails(null)
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here because onStart subscribes through it, and onViewCreated
        // runs before onStart.
        comparisonAdapter = ListItemAdapter(lifecycleHelper)
        binding.listView.apply {
            layoutManager = createGridLayoutManager(comparisonAdapter)
            adapter = comparisonAdapter
        }
    }



}
