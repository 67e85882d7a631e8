/*
 * Pager adapter that creates one PlayoffsPhaseFragment per phase, keyed by phase number. Titles
 * come from an optional provider that maps resource ids to strings.
 */
package playoffs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.view.KeyedFragmentPagerAdapter
import com.caltetra.cytetec.models.PlayoffsPhase

class PlayoffsPhaseAdapter(fm: FragmentManager, private val titleProvider: ((Int) -> String)?) : KeyedFragmentPagerAdapter(fm) {

    private var phases: List<PlayoffsPhase>? = null

    /**
     * Finds the position whose phase number matches the key. With phases numbered 1, 2 and 4, key
     * "4" gives 2. An unknown key gives -1, and POSITION_NONE is returned before any phases are
     * set.
     */
    override fun findPositionByKey(key: String): Int {
        return phases?.let {
            it.withIndex().firstOrNull { (index, value) -> value.phaseNumber.toString() == key }?.index ?: -1
        } ?: POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        // getCount is 0 until setPhases, so positions are only requested once phases exist.
        val phase = phases!![position]
        return PlayoffsPhaseFragment.newInstance(phase.phaseNumber)
    }

    override fun getItemKey(position: Int): String = phases!![position].phaseNumber.toString()

    override fun getCount(): Int {
        return phases?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val titleProvider = titleProvider ?: return null
        val phase = phases!![position]
        return titleProvider(phase.phaseName)
    }

    fun setPhases(phases: List<PlayoffsPhase>) {
        this.phases = phases
        notifyDataSetChanged()
    }
}
