/*
 * A CoordinatorLayout behaviour that makes the game-details header follow the AppBarLayout. On
 * each change it fades the header and pins it to the app bar's position, never higher than one
 * toolbar height above zero. Once a previous change ended at that limit, it also resizes the
 * header content between its min and max height and scales the header's parts to match.
 * positionSet carries that "reached the limit" result from one call to the next.
 */
package com.caltetra.cytetec.presentation.ui.gamedetails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import logging.Logger
import com.google.android.material.appbar.AppBarLayout
import com.cytetec.tps.R

/**
 * The scrolling of the content is based behaviour using [com.google.android.material.appbar.AppBarLayout]s position and height.
 */
@Keep
class GameDetailsHeaderBehaviour(ctx: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<GameDetailsHeaderView>(ctx, attrs) {
    private val toolbarH = ctx.resources.getDimensionPixelSize(R.dimen.game_details_toolbar_height)
    private val tabsH = ctx.resources.getDimensionPixelSize(R.dimen.game_details_tabs_height)

    private val gameHeaderMinH = ctx.resources.getDimensionPixelSize(R.dimen.game_details_game_header_min_height)
    private val gameHeaderMaxH = ctx.resources.getDimensionPixelSize(R.dimen.game_details_game_header_max_height)

    /**
     * This is true exactly when the previous call ended with appBarY at or beyond maxScroll. It
     * gates the resize branch.
     */
    private var positionSet = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: GameDetailsHeaderView, dependency: View): Boolean =
        dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: GameDetailsHeaderView, dependency: View): Boolean {
        if (dependency !is AppBarLayout) {
            Logger.w("GameDetailsHeaderBehaviour needs AppBarLayout as dependency!")
            return false
        }
        // For example, bottom 300 with totalScrollRange 600 gives 0.5, which the view turns into
        // start-time alpha 0.5.
        child.setHeaderAlpha(dependency.bottom / dependency.totalScrollRange.toFloat())
        val maxScroll = -toolbarH.toFloat()
        val appBarX = dependency.x
        // This clamps upward scrolling: with a 56 px toolbar, a y of -200 becomes -56.
        val appBarY = maxOf(maxScroll, dependency.y)
        child.x = appBarX
        child.y = appBarY

        when {
            !positionSet -> {
                child.x = appBarX
                child.y = appBarY
                // The final assignment after the when overwrites this with the same value.
                positionSet = appBarY <= maxScroll
            }
            else -> {
                val topInset = child.currentTopInsetPadding
                // Worked example: bottom 500, tabs 48 and inset 24 request 428. With min 200 and
                // max 400, that is clamped to 400, giving scale 1. A request of 300 gives diff
                // 100, which is 0.5 of a 200 px range.
                val requestedHeight = dependency.bottom - tabsH - topInset
                val finalHeight = maxOf(
                    gameHeaderMinH,
                    minOf(gameHeaderMaxH, requestedHeight)
                )
                // Layout params are only reassigned when the height actually changes, which avoids
                // a layout request on every scroll callback.
                if (child.binding.contentLayout.height != finalHeight) {
                    val params = child.binding.contentLayout.layoutParams
                    params.height = finalHeight
                    child.binding.contentLayout.layoutParams = params
                }
                // range at this point 0 - 1
                val diff = finalHeight - gameHeaderMinH
                val headerScale =
                    diff.toFloat() / (gameHeaderMaxH - gameHeaderMinH).toFloat()
                child.setHeaderScale(headerScale)
            }
        }

        positionSet = appBarY <= maxScroll
        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true
    }
}
