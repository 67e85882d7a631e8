/*
 * Binds list rows for the stats screen and turns taps on them into calls to four optional
 * callbacks. In onBindViewHolder, the item's type decides which binding it is cast to and which
 * views get listeners. Header rows pass each clicked view's numeric tag, plus the item's
 * getHighlighted() flag as isHome, through parseViewTag to the player or team callback.
 * onViewRecycled clears those click listeners again, matching on the holder's binding type.
 */
package app.gamestats

import android.view.View
import app.binding.GuidelineTextBinding
import app.binding.SingleSelectGroupBinding
import app.binding.StatsPanelBindingBase
import app.binding.ToggleGroupBinding
import app.game.viewmodel.ImageLoaders
import app.gamestats2.GoalieHeaderItem
import app.gamestats2.PeriodFilterItem
import app.gamestats2.SelectorItem
import app.gamestats2.SkaterHeaderItem
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter

class StatsAdapter(imageLoaders: ImageLoaders?) : ListItemAdapter(imageLoaders) {

    /**
     * These callbacks are only called through ?.invoke at click time, so a null callback makes the
     * matching taps do nothing, and a callback set after binding still takes effect. statsListener
     * gets one of three fixed keys, periodListener a number from 1 to 4, and the two selection
     * callbacks an isHome flag plus the tapped view's tag value.
     */
    var statsListener: ((String) -> Unit)? = null
    var periodListener: ((Int) -> Unit)? = null
    var playerSelectionListener: ((Boolean, Int) -> Unit)? = null
    var teamSelectionListener: ((Boolean, Int) -> Unit)? = null


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = itemAt(position)

        if (item is SelectorItem) {
            // The cast assumes a SelectorItem is always bound with SingleSelectGroupBinding; any
            // other binding throws ClassCastException here.
            val itemBinding = (holder.binding as SingleSelectGroupBinding)
            itemBinding.homeTeamButton.singleSelectListener = {
                statsListener?.invoke("home_team_stats")
            }
            itemBinding.summaryButton.singleSelectListener = {
                statsListener?.invoke("summary_stats")
            }
            itemBinding.awayTeamButton.singleSelectListener = {
                statsListener?.invoke("away_team_stats")
            }
        }

        if (item is PeriodFilterItem) {
            val itemBinding = (holder.binding as ToggleGroupBinding)
            // Toggle order and period numbers differ: the second, third and fourth toggles send 1,
            // 2 and 3, and the first toggle sends 4.
            itemBinding.secondToggle.setOnClickListener {
                periodListener?.invoke(1)
            }
            itemBinding.thirdToggle.setOnClickListener {
                periodListener?.invoke(2)
            }
            itemBinding.fourthToggle.setOnClickListener {
                periodListener?.invoke(3)
            }
            itemBinding.firstToggle.setOnClickListener {
                periodListener?.invoke(4)
            }
        }

        if (item is SkaterHeaderItem) {

            val itemBinding = (holder.binding as StatsPanelBindingBase)
            // One listener serves all eight text views, because the tapped view's tag carries the
            // value rather than the view itself; the item's getHighlighted() result is fixed into
            // it as the isHome flag.
            val listener = createPlayerStatClickListener(item.getHighlighted())

            itemBinding.text0.setOnClickListener(listener)
            itemBinding.text1.setOnClickListener(listener)
            itemBinding.text2.setOnClickListener(listener)
            itemBinding.text3.setOnClickListener(listener)
            itemBinding.text4.setOnClickListener(listener)
            itemBinding.text5.setOnClickListener(listener)
            itemBinding.text6.setOnClickListener(listener)
            itemBinding.text7.setOnClickListener(listener)


        }

        if (item is GoalieHeaderItem) {

            val itemBinding = (holder.binding as GuidelineTextBinding)

            // Goalie header taps go to teamSelectionListener, not playerSelectionListener, with
            // the item's getHighlighted() value used as isHome.
            val listener = createTeamStatClickListener(item.getHighlighted())

            itemBinding.valueView.setOnClickListener(listener)
            itemBinding.extraView.setOnClickListener(listener)
            itemBinding.titleView.setOnClickListener(listener)
            itemBinding.detailView.setOnClickListener(listener)
            itemBinding.labelView.setOnClickListener(listener)
            itemBinding.footerView.setOnClickListener(listener)


        }
    }

    /**
     * The tag is read on each tap, so a tag changed after binding is still picked up; a view whose
     * tag is missing or not a whole number gives null, and the tap is dropped.
     */
    private fun createTeamStatClickListener(isHome: Boolean): (View) -> Unit =
        { view ->
            val value = parseViewTag(view)
            if (value != null) {
                teamSelectionListener?.invoke(isHome, value)
            }
        }

    private fun createPlayerStatClickListener(isHome: Boolean): (View) -> Unit =
        { view: View ->
            val value = parseViewTag(view)
            if (value != null) {
                playerSelectionListener?.invoke(isHome, value)
            }
        }

    // The clicked view's tag holds its selection value as a string
    private fun parseViewTag(view: View): Int? =
        runCatching {
            // The cast fails on a null or non-String tag and toInt fails on text such as "abc";
            // runCatching turns both failures into null. A tag of "3" gives 3, while an Integer
            // tag of 3 gives null.
            val tag = view.tag as String
            tag.toInt()
        }.getOrNull()


    /**
     * Clearing the listeners lets a reused view drop closures that hold the previous item's isHome
     * flag before it is bound to another item.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)

        // Dispatch is on the binding type, not the item. SingleSelectGroupBinding has no branch
        // here, so its singleSelectListener values stay until a SelectorItem is bound to that view
        // again.
        when (holder.binding) {

            is ToggleGroupBinding -> {
                (holder.binding as ToggleGroupBinding).secondToggle.setOnClickListener(null)
                (holder.binding as ToggleGroupBinding).thirdToggle.setOnClickListener(null)
                (holder.binding as ToggleGroupBinding).fourthToggle.setOnClickListener(null)
                (holder.binding as ToggleGroupBinding).firstToggle.setOnClickListener(null)
            }

            is StatsPanelBindingBase -> {
                (holder.binding as StatsPanelBindingBase).text0.setOnClickListener(null)
                (holder.binding as StatsPanelBindingBase).text1.setOnClickListener(null)
                (holder.binding as StatsPanelBindingBase).text2.setOnClickListener(null)
                (holder.binding as StatsPanelBindingBase).text3.setOnClickListener(null)
                (holder.binding as StatsPanelBindingBase).text4.setOnClickListener(null)
                (holder.binding as StatsPanelBindingBase).text5.setOnClickListener(null)
                (holder.binding as StatsPanelBindingBase).text6.setOnClickListener(null)
                (holder.binding as StatsPanelBindingBase).text7.setOnClickListener(null)
            }

            is GuidelineTextBinding -> {

                (holder.binding as GuidelineTextBinding).valueView.setOnClickListener(null)
                (holder.binding as GuidelineTextBinding).extraView.setOnClickListener(null)
                (holder.binding as GuidelineTextBinding).titleView.setOnClickListener(null)
                (holder.binding as GuidelineTextBinding).detailView.setOnClickListener(null)
                (holder.binding as GuidelineTextBinding).labelView.setOnClickListener(null)
                (holder.binding as GuidelineTextBinding).footerView.setOnClickListener(null)
            }
        }
    }
}
