/*
 * Computes a RecyclerView diff between two ListItem lists, leaving identity to isSameItem and
 * content equality to hasSameContent.
 */
package app.ui.views

import androidx.recyclerview.widget.DiffUtil

object DiffResultFactory : (List<ListItem>, List<ListItem>) -> DiffUtil.DiffResult {

    override fun invoke(oldData: List<ListItem>, newData: List<ListItem>): DiffUtil.DiffResult {
        // Passing false as detectMoves skips move detection, so a reordered item shows up as a
        // removal plus an insertion rather than as a move.
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return oldData.size
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldData[oldItemPosition].isSameItem(newData[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldData[oldItemPosition]
                    .hasSameContent(newData[newItemPosition])
            }
        }, false)
    }
}
