/*
 * Shows a game's lineup screen. It inflates the lineup layout, and in onStart it binds the shared
 * view model, the helper and a player click handler, then starts two init completables and keeps
 * their subscriptions. onStop undoes this: it unregisters from the app bar, disposes both
 * subscriptions and clears the click handler. While the fragment is started, app bar offset
 * changes move the content layout vertically.
 */
package app.game.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.LineupLayoutBinding
import app.gamedetails.GameDetailsChildFragment
import com.google.android.material.appbar.AppBarLayout
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views.LineupPlayerView
import timber.log.Timber
import io.reactivex.disposables.Disposable
class LineupFragment : GameDetailsChildFragment(), AppBarLayout.OnOffsetChangedListener {

    private var binding: LineupLayoutBinding by viewLifecycle()

    private var homeSubscription : Disposable? = null
    /**
     * Opens player details only when the tapped entry has a player with both a team id and an id.
     * Empty slots, whose player is null, are only logged.
     */
    private val playerClickListener  = (object : LineupPlayerView.PlayerClickHandler() {
        override fun onClick(lineupPlayer: LineupPlayer) {
            Timber.v(lineupPlayer.fullName)
            val teamId = lineupPlayer.player?.teamId
            val playerId = lineupPlayer.player?.id
            if (teamId != null && playerId != null) {
                getMainController()?.openPlayerDetails(teamId, playerId)
            }
        }
    })
    private var awaySubscription : Disposable? = null
    private var topMargin = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        val collapsedHeaderHeight = appBarLayout?.bottom ?: 0
        val emptySpaceInCollapsedState = appBarLayout?.minimumHeightForVisibleOverlappingContent ?: 0

        // The content sits at topMargin plus any space the collapsed bar leaves below its bottom
        // edge. For example, a minimum height of 200 and a bottom of 150 give y = 50 + topMargin,
        // while a bottom of 300 clamps to topMargin.
        val maxParallaxOffset = Math.max(0, emptySpaceInCollapsedState - collapsedHeaderHeight)
        binding.lineupContentLayout.y = maxParallaxOffset.toFloat() + topMargin

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details_lineup, container, false)
        // Falls back to 0 when the fragment has no context.
        topMargin = context?.resources?.getDimensionPixelSize(R.dimen.game_details_lineup_top_margin)?:0
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Timber.v("start")
        appBarLayout?.addOnOffsetChangedListener(this)
        binding.setLineupViewModel(viewModel)
        binding.setGameDetails(lifecycleHelper)
        binding.setPlayerClickListener(playerClickListener)

        homeSubscription = viewModel?.lineUpInitCompletable?.subscribe()
        awaySubscription = viewModel?.refereesInitCompletable?.subscribe()
    }

    override fun onStop() {
        super.onStop()

        Timber.v("Dispose: %s", homeSubscription)
        appBarLayout?.removeOnOffsetChangedListener(this)
        homeSubscription?.dispose()
        awaySubscription?.dispose()
        binding.setPlayerClickListener(null)
    }

}
