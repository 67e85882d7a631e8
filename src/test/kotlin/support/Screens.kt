/*
 * Reads and drives the app's views the way a user sees them, at a fixed phone size of 1080 × 2200.
 * settle advances the main looper while leaving time for background threads. layOut forces
 * measurement so lists bind their rows. texts, views and lists walk the view tree, and screenshot
 * draws the window plus any dialog windows into a PNG. The readers lay out before walking, so they
 * can be called right after a change.
 */
package support

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * What the screens show, read from the view tree as a user would see it.
 */
object Screens {

    /** Runs the main looper and waits for background work (network, Rx) to land on it. */
    fun settle(rounds: Int = 20) {
        // Each round drains the main looper, then sleeps 50 ms so other threads can post to it.
        // The default 20 rounds take about one second, and 40 rounds about two.
        repeat(rounds) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // Runs whatever was posted during the last sleep.
        ShadowLooper.idleMainLooper()
    }

    /** Lays the window out at a phone's size, so lists bind their visible rows. */
    fun layOut(activity: Activity) = layOut(activity.window.decorView)

    /** Lays [root] (a window's decor) out at a phone's size. */
    fun layOut(root: View) {
        // EXACTLY fixes both sizes, whatever the views would ask for.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 2200)
    }

    /** Every visible text on the screen, top to bottom in tree order. */
    fun texts(activity: Activity): List<String> {
        layOut(activity)
        val out = mutableListOf<String>()
        // Dialog fragments live in their own windows, outside the activity's decor, so they are
        // collected after it.
        collect(activity.window.decorView, out)
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments
                .filterIsInstance<androidx.fragment.app.DialogFragment>()
                .mapNotNull { it.dialog?.window?.decorView }
                .forEach { collect(it, out) }
        }
        return out
    }

    /** Every visible text under [root], in tree order. */
    fun texts(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    /** Every view under [root], itself first, shown or not, in tree order. */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** What Glide was asked to load into [view] (a URL or a resource id), or null. */
    fun glideModel(view: ImageView) =
        view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.toString()?.substringAfter("[model=")?.substringBefore(", ")

    private fun collect(view: View, out: MutableList<String>) {
        // INVISIBLE and GONE both cut off the whole subtree, so a hidden parent hides its
        // children's text.
        if (view.visibility != View.VISIBLE) return
        // Blank texts are skipped and the rest are trimmed, so surrounding whitespace never
        // affects a comparison.
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().trim()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }
    }

    /** The recycler views on screen, largest first. */
    fun lists(activity: Activity): List<RecyclerView> {
        layOut(activity)
        val out = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RecyclerView) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        // Rows are counted through the adapter, and a list with no adapter counts as 0. The sort
        // is stable, so equal lists keep tree order. Callers take first() as the screen's main
        // list.
        return out.sortedByDescending { it.adapter?.itemCount ?: 0 }
    }

    /** Draws the screen, with any dialog over it, into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        // Each window is drawn to its own bitmap, and dialogs are painted over the activity from
        // the top-left corner.
        val bitmap = draw(activity.window.decorView)
        val canvas = Canvas(bitmap)
        dialogs.forEach { canvas.drawBitmap(draw(it), 0f, 0f, null) }
        // Creating the parent folders lets the first screenshot write into a fresh folder.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun draw(root: View): Bitmap {
        layOut(root)
        // The bitmap takes the size just laid out, 1080 × 2200.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Polls in steps of settle(2), about 100 ms each, until check is true or timeoutMs passes,
     * then checks once more. The result is returned, not asserted, so each caller decides whether
     * a timeout fails.
     */
    fun waitUntil(timeoutMs: Long = 5000, check: () -> Boolean): Boolean {
        val end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs)
        while (System.nanoTime() < end) {
            settle(2)
            if (check()) return true
        }
        return check()
    }
}
