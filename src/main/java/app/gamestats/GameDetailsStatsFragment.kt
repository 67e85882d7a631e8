/*
 * Shows a vertical list of game statistics and forwards the user's choices in that list to the
 * view model's summary statistics. onViewCreated builds the adapter and attaches it with a linear
 * layout. onStart subscribes the adapter to the view model's statistics stream and sets its four
 * callback listeners. onStop clears those listeners and disposes the subscription. Each callback
 * does nothing when viewModel or its summaryStats is null.
 */
package app.gamestats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentGameDetailsStatsBinding
import app.gamedetails.GameDetailsChildFragment
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import logging.Logger
import io.reactivex.disposables.Disposable

class GameDetailsStatsFragment : GameDetailsChildFragment() {

  private var binding: FragmentGameDetailsStatsBinding by viewLifecycle()
  private lateinit var statsAdapter: StatsAdapter

  private var subscription: Disposable? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details_stats, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    Logger.debug("start")
    // The subscription is kept only so that onStop can dispose it; with a null viewModel nothing
    // is subscribed.
    viewModel?.run { this@GameDetailsStatsFragment.subscription = this@GameDetailsStatsFragment.statsAdapter.diffItems(this.statisticsStream).subscribe() }

    statsAdapter.statsListener = { statsToShow ->
      Logger.debug("StatsToShow: %s", statsToShow)
      viewModel?.apply { this.summaryStats?.changeStatsType(statsToShow)
      }
    }

    statsAdapter.periodListener = { period ->
      Logger.debug("Toggle period filter: %s", period)
      viewModel?.apply {
        this.summaryStats?.togglePeriodSelection(period)
      }
    }

    statsAdapter.playerSelectionListener = { selected, period ->
      viewModel?.apply {
        this.summaryStats?.setTeamSelection(selected, period)
      }
    }

    statsAdapter.teamSelectionListener = { selected, period ->
      viewModel?.apply {
        this.summaryStats?.setPlayerSelection(selected, period)
      }
    }
  }

  override fun onStop() {
    super.onStop()
    // Clearing the listeners stops adapter callbacks from reaching the view model while the
    // fragment is stopped.
    statsAdapter.statsListener = null
    statsAdapter.periodListener = null
    statsAdapter.playerSelectionListener = null
    statsAdapter.teamSelectionListener = null
    subscription?.dispose()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    statsAdapter = StatsAdapter(lifecycleHelper)
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(this@GameDetailsStatsFragment.context)
      adapter = statsAdapter
      // With no item animator, diffed updates change rows without item animations.
      itemAnimator = null
    }
  }

}
