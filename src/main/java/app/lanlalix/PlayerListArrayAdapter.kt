/*
 * Feeds the player dropdown from its own list instead of ArrayAdapter's storage, so getItem,
 * getCount and addAll all read or replace that list. getView reuses a recycled row by binding it
 * again and inflates a new one only when none is given.
 */
package app.lanlalix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.binding.ValueBinding
import com.cytetec.tps.R

class PlayerListArrayAdapter(ctx: Context) : ArrayAdapter<PlayerOption>(ctx, 0) {

  private val items = mutableListOf<PlayerOption>()

  override fun getItem(position: Int) = items[position]

  override fun addAll(collection: Collection<PlayerOption>) {
    items.clear()
    items.addAll(collection)
  }

  override fun getCount() = items.size

  override fun getView(position: Int, view: View?, parent: ViewGroup): View {
    val binding =
      if (view == null) {
        DataBindingUtil.inflate<ValueBinding>(
            LayoutInflater.from(context),
            R.layout.players_list_dropdown_menu_popup_item,
            parent,
            false
        )
      } else {
        DataBindingUtil.bind<ValueBinding>(view)
      }
    binding!!.setValue(items[position])
    return binding.root
  }

  /**
   * Rows whose playerId is null, the team headings, are reported as not selectable.
   */
  override fun isEnabled(position: Int) = items[position].playerId != null
}
