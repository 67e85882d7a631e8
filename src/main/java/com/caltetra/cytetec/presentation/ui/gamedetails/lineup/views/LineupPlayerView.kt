/*
 * Shows one lineup player by inflating one of three data-binding layouts into itself, chosen once
 * in the constructor from an XML attribute. Setting player pushes both the player and the current
 * image loader delegate into the binding. A click handler, when set, receives whichever player is
 * bound at the moment of the click.
 */
package com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cytetec.tps.R.styleable as LineupStyleable
import app.game.model.LineupPlayer
import app.game.viewmodel.ImageLoaders
import logging.Logger
import com.cytetec.tps.R

public class LineupPlayerView : RelativeLayout {
    private val binding: ViewDataBinding
    /**
     * Read only when player is set, so assign it before player; otherwise the binding keeps the
     * previous delegate.
     */
    public var imageLoaderDelegate: ImageLoaders? = null

    /**
     * Bind player to UI
     */
    public var player: LineupPlayer? = null
        set(value) {
            Logger.debug("Bind player: %s", value)
            field = value
            // Data binding variable ids of the player and the image loader delegate
            binding.setVariable(3, value)
            binding.setVariable(13, imageLoaderDelegate)
        }

    /**
     * Assign listener to monitor click event
     */
    public var playerClickHandler: PlayerClickHandler? = null
        set(value) {
            if (value != null) {
                // The player is read at click time, so a click before any player is bound calls
                // nothing. A null handler removes the listener.
                setOnClickListener { player?.let { value.onClick(it) } }
            } else {
                setOnClickListener(null)
            }
            field = value
        }

    public constructor(context: Context) : this(context, null)

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    public constructor(context: Context, attrs: AttributeSet?,
        defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Location is 0, which selects the home layout, when attrs is null or the attribute is
        // missing.
        val location = attrs?.run {
            val typedArray = getContext().theme
                .obtainStyledAttributes(this, LineupStyleable.LineupPlayerView, 0, 0)
            try {
                typedArray.getInteger(0, 0)
            } finally {
                typedArray.recycle()
            }
        } ?: 0
        val layoutRes = when (location) {
            LocationType.HOME_1ST -> R.layout.view_lineup_player_home
            LocationType.AWAY -> R.layout.view_lineup_player_away
            LocationType.HOME_2ND -> R.layout.view_lineup_player_2nd_goalie
            else -> R.layout.view_lineup_player_home
        }
        // Attaching to this view makes the inflated layout its child. The binding must be ready
        // here because the player setter uses it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, true)
    }

    public abstract class PlayerClickHandler {
        public abstract fun onClick(lineupPlayer: app.game.model.LineupPlayer)
    }

    private object LocationType {
        const val HOME_1ST: Int = 0
        const val AWAY: Int = 1
        const val HOME_2ND: Int = 2
    }

    public companion object
}
