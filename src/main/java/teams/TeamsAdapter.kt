/*
 * A grid adapter for team rows that passes the id of a tapped team to whatever function is set in
 * onTeamClickListener.
 */
package teams

import android.view.View
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter

class TeamsAdapter(imageLoaders: ImageLoaders?) : ListItemAdapter(imageLoaders) {
    var onTeamClickListener: ((String) -> Unit)? = null

    private fun onTeamClicked(item: TeamItem, view: View) {
        onTeamClickListener?.invoke(item.teamId)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = itemAt(position)

        if (item is TeamItem) {
            // Only TeamItem rows get a click handler. The listener is read at tap time, so if it
            // is null, taps do nothing.
            holder.itemView.setOnClickListener { view ->
                onTeamClicked(item, view)
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)

        // Clearing the handler on recycle stops a reused holder from reporting its previous team.
        holder.itemView.setOnClickListener(null)
    }
}
