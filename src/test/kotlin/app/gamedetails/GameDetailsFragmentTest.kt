/*
 * Drives the game details screen as a user would, through the GameScreen helpers: launch, open a
 * game from the schedule, pick a tab, read texts, tap and drag. The first test checks the header's
 * texts, the bell and the links that the two buttons start, for a game not yet played and for an
 * ended one. The second drags the Events list up and down and checks how the header collapses and
 * expands. GameScreen keeps no state of its own: each helper takes the activity or a root view,
 * acts, and calls Screens.settle, so each call sees what the previous one left.
 */
package app.gamedetails

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import support.App
import support.Screens

@RunWith(RobolectricTestRunner::class)
class GameDetailsFragmentTest {

    /**
     * Before each test the backend starts and onboarding is marked done; after each test the
     * backend stops.
     */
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
        // isShown is true only when the view and all its ancestors are visible and the view is
        // attached.
        assertTrue("bell", header.binding.logoImage.isShown)
        activity.findViewById<View>(R.id.buyTicketsButton).performClick()
        // nextStartedActivity removes the oldest started intent as it returns it, so each button's
        // intent is read once, in click order.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/admin/tickets/2027/21"))
        activity.findViewById<View>(R.id.veikkausButton).performClick()
        val betting = shadowOf(activity).nextStartedActivity.data!!
        // Host and path are compared, so the scheme and any query are ignored.
        assertEquals("www.veikkaus.fi/fi/pitkaveto", betting.host + betting.path)

        // Going back returns to the schedule, and open starts again from the Games tab for the
        // second game.
        activity.onBackPressedDispatcher.onBackPressed()
        GameScreen.open(activity, "17")
        // Looked up again for game 17 rather than reusing the first game's reference.
        header = activity.findViewById(R.id.gameDetailsHeader)
        GameScreen.assertInOrder(GameScreen.texts(header), "11203", "Tappara", "TPS", "2 - 5", "60:00 - Final", "28.11.2026")
        assertFalse("bell", header.binding.logoImage.isShown)
        assertFalse("tickets", activity.findViewById<View>(R.id.buyTicketsButton).isShown)
    }

    /** Dragging game 17's Events up collapses the header to the game row and tabs; dragging down expands it. */
    @Test
    fun headerCollapsesWhileATabIsDraggedUpAndExpandsBack() {
        val activity = GameScreen.launch()
        GameScreen.open(activity, "17")
        val events = GameScreen.tab(activity, "Events")
        val header = activity.findViewById<GameDetailsHeaderView>(R.id.gameDetailsHeader)
        val tabs = activity.findViewById<View>(R.id.gameDetailsTabs)
        val px = { dimen: Int -> activity.resources.getDimensionPixelSize(dimen) }
        fun topOf(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

        // A drag of 200 px upward. Collapsed means the header's y equals minus the toolbar height
        // and the game row is at its minimum height.
        GameScreen.drag(activity, events, -200)
        Screens.layOut(activity)
        assertEquals(-px(R.dimen.game_details_toolbar_height).toFloat(), header.y)
        assertEquals(px(R.dimen.game_details_game_header_min_height), header.binding.contentLayout.height)
        // The logo is scaled to 0.6 when collapsed, with a tolerance of 0.01.
        assertEquals(0.6f, header.binding.gameStateView.binding.homeTeamLogo.scaleX, 0.01f)
        assertTrue("names faded", header.binding.gameStateView.binding.homeTeamName.alpha <= 0f)
        assertTrue("tabs shown", tabs.getGlobalVisibleRect(Rect()))
        // The bottom of the tabs must equal the top of the list, so there is neither a gap nor an
        // overlap.
        assertEquals("tabs end where the list starts", topOf(tabs) + tabs.height, topOf(events))

        // Down past the list's top, so the rest of the drag goes to the bar.
        GameScreen.drag(activity, events, 400)
        Screens.layOut(activity)
        // Fully expanded means y is back at 0, the row is at its maximum height and the logo scale
        // is 1.
        assertEquals(0f, header.y)
        assertEquals(px(R.dimen.game_details_game_header_max_height), header.binding.contentLayout.height)
        assertEquals(1f, header.binding.gameStateView.binding.homeTeamLogo.scaleX, 0.01f)
        assertEquals(topOf(tabs) + tabs.height, topOf(events))
    }
}

/** The game details screen as a user reaches it from the schedule. */
internal object GameScreen {

    /**
     * The cast throws if the launched activity is not a MainActivity.
     */
    fun launch() = App.launch() as MainActivity

    /** Opens game [id] from the Games tab as a user does: swipes to its month, back from this month first, and taps its row. */
    fun open(activity: MainActivity, id: String) {
        Screens.settle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_matches
        Screens.settle(40)
        // Returns the index of the game with [id] in the adapter's items. It returns -1 when the
        // adapter is not a GameListAdapter or when no GameItem has that id.
        fun indexIn(list: RecyclerView) = (list.adapter as? GameListAdapter)?.getItems().orEmpty()
            .indexOfFirst { (it as? GameItem)?.game?.id == id }
        // The list on screen is the first one with a non-empty visible rectangle.
        var list = Screens.lists(activity).first { it.getGlobalVisibleRect(Rect()) }
        // Walks up through the parents to the nearest ViewPager, which holds the month pages.
        val months = generateSequence(list.parent) { it.parent }.filterIsInstance<ViewPager>().first()
        val now = months.currentItem
        // Search order is the current month back to the first, then the months after the current
        // one. For example, with current item 3 of 7 pages the order is 3, 2, 1, 0, 4, 5, 6. The
        // loop stops at the first page whose shown list holds the game. If none does, at below is
        // -1 and the lookup finds no row.
        for (page in (now downTo 0) + (now + 1 until months.adapter!!.count)) {
            // Passing false jumps straight to the page without a scroll animation.
            months.setCurrentItem(page, false)
            Screens.settle(40)
            list = Screens.lists(activity).first { it.getGlobalVisibleRect(Rect()) }
            if (indexIn(list) >= 0) break
        }
        val at = indexIn(list)
        // The list is scrolled and laid out so the row's view holder exists before it is looked
        // up.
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
        // Returns the view of the fragment for the pager's current page. requireView throws if
        // that fragment has no view yet.
        return (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).requireView()
    }

    /** The visible texts under [root], the window laid out tall enough to bind every row. */
    fun texts(root: View): List<String> {
        // Measures and lays out the whole window at exactly 1080 by 40000 px, so a list inside it
        // has room to bind every row.
        root.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        root.rootView.layout(0, 0, 1080, 40000)
        // Texts are trimmed, blank ones are dropped, and the rest stay in tree order.
        return views(root).filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }
    }

    /**
     * A view that is not VISIBLE cuts off its whole subtree. Unlike isShown, this does not look at
     * ancestors above the starting view.
     */
    private fun views(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the nearest clickable view holding the text [text]. */
    fun tap(root: View, text: String) {
        // For each matching text, climbs from the text view through its parents, stopping at root,
        // and takes the first clickable view. The first text that has such a view wins. If none
        // does, the error lists the visible texts.
        views(root).filter { it is TextView && it.text.toString().trim() == text }.firstNotNullOfOrNull { hit ->
            generateSequence(hit) { if (it === root) null else it.parent as? View }.firstOrNull { it.isClickable }
        }?.performClick() ?: throw AssertionError("no \"$text\" to tap in ${texts(root)}")
        Screens.settle(40)
    }

    /** Drags a finger [dy] pixels (up when negative) from the middle of [view], in small steps, through the window. */
    fun drag(activity: MainActivity, view: View, dy: Int) {
        // Display frames: the window lays itself out and draws, which runs scrolls on as on a device.
        val decor = activity.window.decorView
        // An off-screen bitmap the size of the window, used only as the target for draw calls.
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // Each frame advances the main looper by 16 ms and then draws the window.
        fun frames(count: Int) = repeat(count) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            decor.draw(canvas)
        }
        // Sixty frames, about a second of looper time, run before the gesture starts.
        frames(60)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        // The gesture starts at the view's centre in window coordinates.
        val y = at[1] + view.height / 2f
        val start = SystemClock.uptimeMillis()
        val steps = 40
        fun send(action: Int, step: Int) {
            // Event times advance 16 ms per step, and y moves by dy / steps each step. For
            // example, with dy = -200 and 40 steps, each step moves 5 px up and step 40 reaches y
            // - 200.
            val event = MotionEvent.obtain(start, start + step * 16L, action, x, y + dy * step / steps.toFloat(), 0)
            // The event is dispatched through the activity, so it takes the window's normal touch
            // path.
            activity.dispatchTouchEvent(event)
            // obtain takes an event from a pool, and recycle returns it once dispatch is done.
            event.recycle()
            frames(1)
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..steps) send(MotionEvent.ACTION_MOVE, step)
        // The finger rests before it lifts, so nothing flings on.
        send(MotionEvent.ACTION_MOVE, steps + 10)
        // The up event has the same time and position as the last move before it.
        send(MotionEvent.ACTION_UP, steps + 10)
        Screens.settle(20)
    }

    /** [expected] appear in [texts] in this order, others between them. */
    fun assertInOrder(texts: List<String>, vararg expected: String) {
        // at is the index just past the last match, and each search starts from there. For
        // example, with texts [a, b, a, c] and expected a, c: a is found at 0, so at becomes 1; c
        // is at index 2 of drop(1), so at becomes 4. A repeated expected text therefore needs its
        // own later occurrence.
        var at = 0
        for (e in expected) {
            val found = texts.drop(at).indexOf(e)
            if (found < 0) throw AssertionError("\"$e\" missing after position $at in $texts")
            at += found + 1
        }
    }
}
