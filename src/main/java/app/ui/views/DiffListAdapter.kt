/*
 * Keeps a RecyclerView adapter's list in step with a stream of lists. Each new list is diffed
 * against the previous one on the I/O scheduler. The result is then stored and dispatched to the
 * adapter on the main thread.
 */
package app.ui.views

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Flowable
import app.game.viewmodel.ImageLoaders

@Suppress("MemberVisibilityCanPrivate", "unused")
abstract class DiffListAdapter<T>(
        imageLoaders: ImageLoaders?,
        private val diffFunc: (oldList: List<T>, newList: List<T>) -> DiffUtil.DiffResult
) : BindingAdapter2(imageLoaders) {

    /**
     * Null until the first diffed list is applied; until then the item count is 0.
     */
    private var items: List<T>? = null

    private fun applyDiff(o: Pair<List<T>, DiffUtil.DiffResult?>, newItems: List<T>): Pair<List<T>, DiffUtil.DiffResult?> {
        val newResult = diffFunc(o.first, newItems)
        return Pair(newItems, newResult)
    }

    private fun applyResult(result: Pair<List<T>, DiffUtil.DiffResult?>) {
        this.items = result.first
        val diffResult = result.second
        if (diffResult != null) {
            diffResult.dispatchUpdatesTo(this)
        } else {
            notifyDataSetChanged()
        }
    }

    private fun extractList(result: Pair<List<T>, DiffUtil.DiffResult?>): List<T> {
        return result.first
    }

    override fun getItemCount() = items?.size ?: 0

    fun getItems() = items

    /**
     * The scan seed holds the list present at subscription, or an empty one, with no diff. skip(1)
     * drops that seed so only real diffs reach applyResult.
     */
    fun diffItems(listData: Flowable<List<T>>) = listData
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .scan(Pair<List<T>, DiffUtil.DiffResult?>(items ?: listOf(), null), { o, newItems -> applyDiff(o, newItems) })
            .skip(1)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext({ applyResult(it) })
            .map({ extractList(it) })

}
