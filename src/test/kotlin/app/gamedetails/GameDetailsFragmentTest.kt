package app.gamedetails

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caltetra.cytetec.presentation.MainActivity
import com.caltetra.cytetec.presentation.ui.gamedetails.GameDetailsHeaderView
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import games.list.GameItem
import games.list.GameListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

@RunWith(RobolectricTestRunner::class)
class GameDetailsFragmentTest {

    @Before fun up() = App.startBackend().also { App.onboardingDone() }
    @After fun down() = App.stopBackend()

    /** Game 21 (today, not started) and ended game 17, as games.json and game_details.json have them. */
    @Test
    fun headerShowsTheGameItsStateAndLinks() {
        val activity = GameScreen.launch()
        GameScreen.open(activity, "21")
        var header = activity.findViewById<GameDetailsHeaderView>(R.id.gameDetailsHeader)
        GameScreen.assertInOrder(GameScreen.texts(header), "TPS", "Ilves", "Starts", "KLO 16:30",
            "Comparison", "Lineup", "Events", "Stats", "Shot map")
        assertTrue("bell", header.binding.logoImage.isShown)
        activity.findViewById<View>(R.id.buyTicketsButton).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/admin/tickets/2027/21"))
        activity.findViewById<View>(R.id.veikkausButton).performClick()
        val betting = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("www.veikkaus.fi/fi/pitkaveto", betting.host + betting.path)

        activity.onBackPressedDispatcher.onBackPressed()
        GameScreen.open(activity, "17")
        header = activity.findViewById(R.id.gameDetailsHeader)
        GameScreen.assertInOrder(GameScreen.texts(header), "11203", "Tappara", "TPS", "2 - 5", "60:00 - Final", "28.11.2026")
        assertFalse("bell", header.binding.logoImage.isShown)
        assertFalse("tickets", activity.findViewById<View>(R.id.buyTicketsButton).isShown)
    }
}

/** The game details screen as a user reaches it from the schedule. */
internal object GameScreen {

    fun launch() = App.launch() as MainActivity

    /** Opens game [id] from the Games tab as a user does: swipes to its month, back from this month first, and taps its row. */
    fun open(activity: MainActivity, id: String) {
        Screens.settle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_matches
        Screens.settle(40)
        fun indexIn(list: RecyclerView) = (list.adapter as? GameListAdapter)?.getItems().orEmpty()
            .indexOfFirst { (it as? GameItem)?.game?.id == id }
        var list = Screens.lists(activity).first { it.getGlobalVisibleRect(Rect()) }
        val months = generateSequence(list.parent) { it.parent }.filterIsInstance<ViewPager>().first()
        val now = months.currentItem
        for (page in (now downTo 0) + (now + 1 until months.adapter!!.count)) {
            months.setCurrentItem(page, false)
            Screens.settle(40)
            list = Screens.lists(activity).first { it.getGlobalVisibleRect(Rect()) }
            if (indexIn(list) >= 0) break
        }
        val at = indexIn(list)
        list.scrollToPosition(at)
        Screens.layOut(activity)
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        Screens.settle(60)
    }

    /** Taps the tab titled [title]; returns its page. */
    fun tab(activity: MainActivity, title: String): View {
        val tabs = activity.findViewById<TabLayout>(R.id.gameDetailsTabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        Screens.settle(40)
        val pager = activity.findViewById<ViewPager>(R.id.gameDetailsPager)
        return (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).requireView()
    }

    /** The visible texts under [root], the window laid out tall enough to bind every row. */
    fun texts(root: View): List<String> {
        root.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        root.rootView.layout(0, 0, 1080, 40000)
        return views(root).filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }
    }

    private fun views(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the nearest clickable view holding the text [text]. */
    fun tap(root: View, text: String) {
        views(root).filter { it is TextView && it.text.toString().trim() == text }.firstNotNullOfOrNull { hit ->
            generateSequence(hit) { if (it === root) null else it.parent as? View }.firstOrNull { it.isClickable }
        }?.performClick() ?: throw AssertionError("no \"$text\" to tap in ${texts(root)}")
        Screens.settle(40)
    }

    /** [expected] appear in [texts] in this order, others between them. */
    fun assertInOrder(texts: List<String>, vararg expected: String) {
        var at = 0
        for (e in expected) {
            val found = texts.drop(at).indexOf(e)
            if (found < 0) throw AssertionError("\"$e\" missing after position $at in $texts")
            at += found + 1
        }
    }
}
