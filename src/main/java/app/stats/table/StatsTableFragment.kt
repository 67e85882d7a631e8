/*
 * Shows one stats table page: its arguments give the stats type and a TableDefinition, the sort
 * column survives recreation through the saved-state bundle, and the header model is built from an
 * activity-scoped StatsTableViewModel. The lifecycle order matters. onCreate sets tableState
 * before onCreateView hands it to createHeader. onViewCreated creates the adapter, which onStart
 * then feeds by diffing the rows stream into it. onStop disposes that subscription, so row updates
 * only reach the list while the page is started.
 */
package app.stats.table

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentStatsTableBinding
import app.ext.componentFromFragment
import app.table.TableDefinition
import app.ui.views.BaseToolbarFragment
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import io.reactivex.disposables.Disposable

class StatsTableFragment : BaseToolbarFragment() {

    private var binding: FragmentStatsTableBinding by viewLifecycle()

    /**
     * Obtained from the activity's ViewModelProvider, so every StatsTableFragment page in the same
     * activity shares one instance.
     */
    private lateinit var viewModel: StatsTableViewModel
    private lateinit var headerViewModel: StatsTable

    private lateinit var tableState: TableState

    private lateinit var statsTableAdapter: StatsTableAdapter

    /**
     * Set in onStart and disposed in onStop; each start replaces it with a new subscription.
     */
    private var adapterSubscription: Disposable? = null

    private lateinit var statsType: String
    private lateinit var tableDefinition: TableDefinition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statsType = arguments?.getString(ARG_STATS_TYPE)
            ?: throw AssertionError("Missing arg stats type")
        tableDefinition = arguments?.getParcelable(ARG_TABLE_DEFINITION)
            ?: throw AssertionError("Missing arg table definition")
        // After recreation the saved index wins; with no saved state the definition's default
        // header index is used.
        val sortingColumn = savedInstanceState?.getInt(
            SAVED_STATE_KEY_CURRENT_SORT_COLUMN,
            tableDefinition.defaultSortingHeader
        ) ?: tableDefinition.defaultSortingHeader
        tableState = TableState(sortingColumn)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vmFactory = componentFromFragment().viewModelFactory
        viewModel = ViewModelProvider(requireActivity(), vmFactory).get(StatsTableViewModel::class.java)
        // The column cap comes from a resource integer; if the fragment has no context it falls
        // back to 0.
        headerViewModel = viewModel.createHeader(
            tableState,
            tableDefinition,
            context?.resources?.getInteger(R.integer.stats_table_max_number_of_data_columns) ?: 0
        )

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_stats_table,
            container,
            false
        )
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(
            SAVED_STATE_KEY_CURRENT_SORT_COLUMN,
            tableState.sortIndex
        )
    }

    override fun onStart() {
        super.onStart()
        // Relies on statsTableAdapter having been created in onViewCreated, which runs before
        // onStart; the rows stream is diffed into the adapter only while the fragment is started.
        adapterSubscription = statsTableAdapter
            .diffItems(viewModel.getStatsRows(statsType, headerViewModel))
            .subscribe()
    }

    override fun onStop() {
        super.onStop()
        adapterSubscription?.dispose()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.setHeaderState(viewModel)
        binding.header.setStats(headerViewModel)

        statsTableAdapter = StatsTableAdapter(lifecycleHelper)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = statsTableAdapter
    }

    companion object {

        private const val ARG_STATS_TYPE = "arg_stats_type"
        private const val ARG_TABLE_DEFINITION = "arg_table_definition"

        private const val SAVED_STATE_KEY_CURRENT_SORT_COLUMN =
            "saved_state_key_current_sort_column"

        /**
         * Packs both values into the arguments bundle that onCreate requires; a fragment created
         * without them throws AssertionError in onCreate.
         */
        fun newInstance(
            statsType: String,
            tableDefinition: TableDefinition
        ): Fragment {
            val args = Bundle().apply {
                putString(ARG_STATS_TYPE, statsType)
                putParcelable(ARG_TABLE_DEFINITION, tableDefinition)
            }
            val fragment = StatsTableFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
