/*
 * Shows a three-column grid where the user marks favorite teams, optionally headed by a title and
 * a description passed as arguments. In onStart the view model's item stream is passed to the
 * adapter and subscribed, and onStop disposes that subscription. Taps reach the view model only
 * between onResume and onPause. The adapter is created in onViewCreated, which runs before onStart
 * and onResume read it.
 */
package teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ext.componentFromFragment
import app.game.viewmodel.ImageLoaders
import app.ui.views.BaseToolbarFragment
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter
import app.ui.views.createGridLayoutManager
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.RecyclerListBinding
import io.reactivex.disposables.Disposable

class FavoriteTeamSelectionFragment : BaseToolbarFragment() {
    private lateinit var viewModel: FavoriteTeamSelectionViewModel
    private lateinit var adapter: FavoriteTeamAdapter
    private var binding: RecyclerListBinding by viewLifecycle()
    private var titleText: String? = null
    private var descriptionText: String? = null
    private var subscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or missing keys leave both texts null, and the view model then leaves
        // out the matching header rows.
        arguments?.let {
            titleText = it.getString(ARG_TITLE_TEXT)
            descriptionText = it.getString(ARG_DESCRIPTION_TEXT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = componentFromFragment()
        viewModel = ViewModelProvider(this, component.viewModelFactory)
            .get(FavoriteTeamSelectionViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_team_selection, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The adapter reads the listener at tap time, so clearing it here makes taps on rows
        // already bound do nothing until onResume sets it again.
        adapter.onItemClickListener = null
    }

    override fun onResume() {
        super.onResume()
        // A tap passes the item as it was last bound, so its favorite flag decides whether the
        // team is added or removed.
        adapter.onItemClickListener = { item ->
            viewModel.toggleFavorite(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Each onStart builds a new load stream and a new subscription; the dispose in onStop ends
        // updates while the fragment is not started.
        subscription = adapter.diffItems(viewModel.loadItems(titleText, descriptionText)).subscribe()
    }

    override fun onStop() {
        super.onStop()
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = FavoriteTeamAdapter(lifecycleHelper)
        // The column count 3 equals the spanSize declared by TitleItem and DescriptionItem.
        binding.recyclerView.layoutManager = createGridLayoutManager(adapter, 3)
        binding.recyclerView.adapter = adapter
    }

    private class FavoriteTeamAdapter(imageLoaders: ImageLoaders?) : ListItemAdapter(imageLoaders) {
        var onItemClickListener: ((FavoriteTeamSelectionViewModel.FavoriteTeamItem) -> Unit)? = null

        private fun onItemClicked(item: FavoriteTeamSelectionViewModel.FavoriteTeamItem, view: View) {
            onItemClickListener?.invoke(item)
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // If getItems() is null, item is null and the row gets no click listener, as with
            // title and description rows.
            val item = getItems()?.get(position)

            if (item is FavoriteTeamSelectionViewModel.FavoriteTeamItem) {
                holder.itemView.setOnClickListener {
                    onItemClicked(item, it)
                }
            }
        }

        override fun onViewRecycled(holder: BindingViewHolder) {
            super.onViewRecycled(holder)
            // Clearing the listener keeps a reused holder from reporting the item it showed
            // before.
            holder.itemView.setOnClickListener(null)
        }
    }

    companion object {
        private const val ARG_TITLE_TEXT = "title_text"
        private const val ARG_DESCRIPTION_TEXT = "description_text"
        /**
         * Either value may be null; for example newInstance(null, "Pick") yields a list whose only
         * header row is the description.
         */
        fun newInstance(title: String?, description: String?): Fragment {
            val args = Bundle()
            args.putString(ARG_TITLE_TEXT, title)
            args.putString(ARG_DESCRIPTION_TEXT, description)
            val fragment = FavoriteTeamSelectionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
