/*
 * Shows a bottom sheet of team filters laid out as wrapping rows, where tapping a filter row
 * toggles it in TeamFilterViewModel. The view model is created in onCreate, the binding in
 * onCreateView and the adapter in onViewCreated, so both exist before onStart subscribes the
 * adapter to the view model's items and onResume attaches the click handler. Each step is undone
 * by its mirror: onPause drops the click handler and onStop disposes the subscription. So items
 * are only diffed while started, and clicks only reach the view model while resumed.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.binding.DialogFragmentGameListFilterBinding
import app.ext.componentFromFragment
import app.gameprefs.TeamFilterViewModel
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import io.reactivex.disposables.Disposable

class GameListFilterFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = GameListFilterFragment()
    }

    lateinit var viewModel: TeamFilterViewModel
    lateinit var filterAdapter: FilterAdapter

    private var binding: DialogFragmentGameListFilterBinding by viewLifecycle()

    /**
     * Held so onStop can dispose the subscription that onStart opens; a new one replaces it on
     * each start.
     */
    private var filterSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, componentFromFragment().viewModelFactory).get()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_game_list_filter,
            container,
            false
        )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        filterAdapter.setItemClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        filterAdapter.setItemClickListener { item -> viewModel.toggleFilter(item) }
    }

    override fun onStart() {
        super.onStart()
        // The work happens inside the diffItems chain, so subscribe() takes no handlers; the
        // Disposable is stored for onStop.
        filterSubscription = filterAdapter.diffItems(viewModel.observeItems())
            .subscribe()
    }

    override fun onStop() {
        super.onStop()
        filterSubscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        filterAdapter = FilterAdapter()
        binding.recyclerView.layoutManager = flexboxLayoutManager
        binding.recyclerView.adapter = filterAdapter
        // With no item animator, rows change in place without animation when a filter is toggled.
        binding.recyclerView.itemAnimator = null
    }

    /**
     * Adapter that attaches a click handler only to items that are TeamFilterItem; other item types
     * stay unclickable.
     */
    class FilterAdapter : ListItemAdapter(null) {

        /**
         * Null between onPause and onResume, so taps in that window are ignored.
         */
        private var itemClickListener: ((TeamFilterViewModel.TeamFilterItem) -> Unit)? = null

        /**
         * Only TeamFilterItem rows get a handler, and it captures the item that was bound at this
         * position.
         */
        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            (getItems()?.get(position) as? TeamFilterViewModel.TeamFilterItem)?.let { item ->
                holder.itemView.setOnClickListener {
                    dispatchItemClick(item, it)
                }
            }
        }

        /**
         * Clears the handler set in onBindViewHolder, so a reused view that next shows a
         * non-filter item is not left clickable.
         */
        override fun onViewRecycled(holder: BindingViewHolder) {
            super.onViewRecycled(holder)
            holder.itemView.setOnClickListener(null)
        }

        private fun dispatchItemClick(item: TeamFilterViewModel.TeamFilterItem, view: View) {
            itemClickListener?.invoke(item)
        }

        fun setItemClickListener(listener: ((TeamFilterViewModel.TeamFilterItem) -> Unit)?) {
            this.itemClickListener = listener
        }
    }

}
