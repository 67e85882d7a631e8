/*
 * Adapter for the stats table list. It logs a debug line on each view holder creation and bind,
 * then leaves both to ListItemAdapter unchanged and passes it the image loaders, which may be
 * null.
 */
package app.stats.table

import android.view.ViewGroup
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter
import logging.Logger

class StatsTableAdapter constructor(imageLoaders: app.game.viewmodel.ImageLoaders?) : app.ui.views.ListItemAdapter(imageLoaders) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): app.ui.views.BindingViewHolder {
        Logger.tree.debug("onCreateViewHolder")
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: app.ui.views.BindingViewHolder, position: Int) {
        Logger.tree.debug("onBindViewHolder")
        super.onBindViewHolder(holder, position)
    }
}
