/*
 * Shows one referee's role, name and jersey text in an inflated layout, and asks the image loader
 * delegate to load the referee's image into its icon.
 */
package com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.binding.LineupRefereeBinding
import app.game.model.LineupReferee
import app.game.viewmodel.ImageLoaders
import com.cytetec.tps.R

public class LineupRefereeView @JvmOverloads constructor(context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = -1) : RelativeLayout(context, attrs, defStyle) {

    private lateinit var binding: LineupRefereeBinding
    public var imageLoaderDelegate: ImageLoaders? = null

    /**
     * Bind referee view with UI.
     */
    public var referee: LineupReferee? = null
        set(value) {
            field = value
            with(binding) {
                subtitleView.text = value?.roleText
                titleView.text = value?.nameText
                valueView.text = value?.jerseyText
            }
            // No image is requested when the delegate or its loader is null. The delegate is read
            // at this point, so set it before referee. A null referee clears the texts and passes
            // a null image source.
            imageLoaderDelegate?.requestLoader
                ?.invoke(value?.imageSource, binding.iconView)
        }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_lineup_referee, this, true)
    }
}
