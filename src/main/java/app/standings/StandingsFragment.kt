/*
 * Stats child screen that shows standings in a RecyclerView. The binding and adapter are created
 * with the view. Between onStart and onStop, the adapter follows the view model's standings stream
 * through diffItems, and the binding holds the view model. onStop releases both.
 */
package app.standings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.stats2.StatsChildFragment
import app.ui.views.ListItemAdapter
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.FragmentStandingsBinding
import io.reactivex.disposables.Disposable

class StandingsFragment : StatsChildFragment() {

    private var binding: FragmentStandingsBinding by viewLifecycle()

    private lateinit var standingsAdapter: ListItemAdapter

    private var loadDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onStart because onViewCreated runs first, so the lateinit
        // adapter is ready when onStart subscribes.
        standingsAdapter = ListItemAdapter(lifecycleHelper)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = standingsAdapter
    }

    override fun onStart() {
        super.onStart()
        // Subscribes only when a view model exists. The disposable is kept so that onStop can end
        // the subscription.
        statsViewModel?.let { loadDisposable = standingsAdapter.diffItems(it.standingsStream).subscribe() }
        binding.setViewModel(statsViewModel)
    }

    override fun onStop() {
        super.onStop()
        loadDisposable?.dispose()
        // Clearing the view model drops the binding's reference to it until the next onStart sets
        // it again.
        binding.setViewModel(null)
    }
}
