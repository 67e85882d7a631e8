/*
 * Supplies the pages of a ViewPager from a shared GameScheduleState: each position shows a game
 * card bound to the schedule entry at that index, except the selected index, which shows a banner
 * ad card instead when the state holds an ad. instantiateItem returns the data binding itself as
 * the page key, so destroyItem and isViewFromObject turn it back into its root view. Clicks go to
 * three nullable listeners that the host assigns and clears; while a listener is unset, its clicks
 * do nothing.
 */
package app.teamhome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.config.TpsConfig
import app.game.viewmodel.ImageLoaders
import app.game.viewmodel.ImageRequest
import app.gamecard.GameCardViewModel
import app.gamecard.GameScheduleState
import app.gamecard.NavigationTarget
import app.home.BannerAdItem
import com.cytetec.tps.R
import app.binding.GameStateBinding
import app.binding.HeaderStateBinding
import com.caltetra.cytetec.models.Ad
import com.caltetra.cytetec.models.IGame
import logging.Logger

/**
 * Pager adapter showing game state cards and, at the selected index, an ad card.
 */
class GameStatesAdapter(
        private val gameStateMixed: GameScheduleState,
        private val viewConfig: ImageLoaders?) : PagerAdapter() {

    /**
     * Built only when TpsConfig.getEmptyInteger returns a value; otherwise game cards get no
     * gameEvent request. The request loads that resource with 16-unit rounded corners and a
     * cross-fade.
     */
    private val imageConfig = TpsConfig.getEmptyInteger()?.let {
        ImageRequest.Builder()
                .setModelResId(it)
                .setTransform(ImageRequest.Transform.roundedRect(16))
                .setCrossFade(true)
                .build()
    }

    var gameClickListener: ((IGame) -> Unit)? = null

    var navButtonListener: ((IGame, NavigationTarget) -> Unit)? = null

    var adClickListener: ((Ad) -> Unit)? = null

    /**
     * obj is whatever instantiateItem returned, so only the two binding types reach here; anything
     * that is not a GameStateBinding is cast as the ad binding.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(if (obj is GameStateBinding) obj.root else (obj as HeaderStateBinding).root)
    }

    /**
     * The ad takes the place of a game card rather than adding a page, so the page count always
     * equals the schedule size.
     */
    override fun getCount(): Int {
        return gameStateMixed.gameSchedule.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        Logger.info("instantiateItem: %s", position)

        // selectedIndex is -1 after loadGameStates, which matches no position, so the ad card
        // appears only once a real index has been chosen.
        if (position == gameStateMixed.selectedIndex && gameStateMixed.ad != null) {

            val binding = DataBindingUtil.inflate<HeaderStateBinding>(
                    LayoutInflater.from(container.context), R.layout.holder_carbox_ad, container, false)

            binding.stateModel = BannerAdItem(gameStateMixed.ad!!)
            binding.headerModel = viewConfig

            binding.root.setOnClickListener { onAdClick(binding) }
            container.addView(binding.root)

            return binding

        } else {

            val state = gameStateMixed.gameSchedule[position]

            val binding = DataBindingUtil.inflate<GameStateBinding>(
                    LayoutInflater.from(container.context), R.layout.pager_item_game, container, false)

            binding.gameInfo = state
            binding.gameState = viewConfig
            binding.gameStateView.binding.gameState = state
            binding.gameStateView.binding.imageLoader = viewConfig
            imageConfig?.let { binding.gameEvent = it }

            container.addView(binding.root)

            // The inner rootLayout handles the ticket or navigation action, while taps elsewhere
            // on the card open the game itself.
            binding.rootLayout.setOnClickListener { onBuyTicketsClick(state) }
            binding.root.setOnClickListener { onGameClick(state) }

            return binding
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return if (obj is GameStateBinding) obj.root == view else (obj as HeaderStateBinding).root == view
    }

    /**
     * Reporting every page as gone makes the pager rebuild all pages when the data set changes, so
     * a newly selected ad slot is picked up.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE


    private fun onBuyTicketsClick(gameState: GameCardViewModel) {
        Logger.info("Buy tickets button click")
        val game = gameState.game
        val navTarget = gameState.navigationTarget

        if (game != null && navTarget != null) {
            navButtonListener?.invoke(game, navTarget)
        }
    }

    private fun onGameClick(gameState: GameCardViewModel) {
        val game = gameState.game
        if (game != null) {
            gameClickListener?.invoke(game)
        }
    }

    private fun onAdClick(binding: HeaderStateBinding) {
        // stateModel is set when the ad page is created, before this click handler is attached, so
        // it is present for any binding clicked here.
        adClickListener?.invoke(binding.stateModel!!.bannerAd)
    }
}
