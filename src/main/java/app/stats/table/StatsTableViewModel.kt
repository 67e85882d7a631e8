package app.stats.table

import app.config.TpsConfig
import app.data.PlayerFormatter
import listitems.ErrorItem
import app.stats.filter.FilterState
import app.stats.filter.TeamFilterGroup
import app.stats.applyFilter
import app.stats.filterQualified
import app.stats.sortByColumn
import app.table.Filter
import app.table.PlayerStatsRepository
import app.table.TableDefinition
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import app.util.applySortOrder
import com.cytetec.tps.R
import com.caltetra.cytetec.models.PlayerStats
import com.caltetra.cytetec.models.TeamStats
import favoriteteams.FavoriteTeamsStore
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Serie, role and team filters are created once per view model, so every table built by
 * getStatsRows shares the same filter state.
 */
class StatsTableViewModel(
    private val statsService: PlayerStatsRepository,
    private val playerFormatter: PlayerFormatter,
    private val filterFactory: StatsFilterFactory,
    private val favoriteTeamService: FavoriteTeamsStore,
) : BaseViewModel() {

    /**
     * Null means not set yet, so a null argument to the setter leaves the slot open for a later
     * call.
     */
    private var initialSerieFilter: String? = null
    private var initialTeamFilter: String? = null

    private val serieFilter = filterFactory.createSerieFilter()
    private val roleFilter = filterFactory.createPlayerRoleFilter()
    private val teamFilter = filterFactory.createTeamFilter()

    /**
     * Lazy, so the player stats stream is only built and shared once a player table asks for it.
     */
    private val playerStatsLazy: Flowable<List<PlayerStats>> by lazy {
        loadSeriesStats(SerieToPlayerStatsMapper(statsService))
    }

    /**
     * Lazy, so team stats are only fetched once a team table is requested.
     */
    private val teamStatsLazy: Flowable<List<TeamStats>> by lazy {
        loadSeriesStats(SerieToTeamStatsMapper(statsService))
    }

    /**
     * Stream of the stats of the currently selected serie. New stats are loaded whenever the serie filter changes,
     * and the latest result is replayed to every subscriber.
     */
    private fun <T : Any> loadSeriesStats(statsStreamFunc: (String) -> Flowable<List<T>>): Flowable<List<T>> =
        serieFilter.changes
            .startWith(serieFilter.filterDef to (serieFilter.observableValue.get() ?: serieFilter.filterDef.defaultValue))
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { serieFilter -> statsStreamFunc(serieFilter.second) }
            .publish()
            .refCount()
            .replay(1)
            .autoConnect(1) {
                // The upstream connection is kept in disposables so it ends when the view model is
                // cleared.
                it?.let { disposables.add(it) }
            }

    /**
     * Favorite teams are only watched when analytics is enabled, so otherwise the team filter
     * never receives favorites.
     */
    init {
        if (TpsConfig.isAnalyticsEnabled()) {
            disposables.add(
                favoriteTeamService.getFavoriteTeams()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { teams -> updateFavoriteTeams(teams) },
                        { e -> logFavoriteTeamsError(e) },
                    ),
            )
        }
    }

    /**
     * Team tables ignore the role and team filters and are only sorted; errors become a single
     * ErrorItem row.
     */
    private fun initTeamStats(tableState: TableState, tableDefinition: TableDefinition, columnsToShow: Int): Flowable<List<ListItem>> =
        createViewModels(
            teamStatsLazy,
            tableState,
            TeamStatsSorter(tableState),
            buildTableRows(
                tableDefinition,
                TeamIdFormatter,
                TeamNameFormatter,
                TeamBgColorFunction,
                TeamRowFormatter,
                columnsToShow = columnsToShow,
            ),
        )
            .onErrorReturn { e ->
                Timber.e(e, "Error loading data for %s table", tableDefinition.category)
                // Replacing the error with a row keeps the stream alive from the subscriber's
                // view, though it completes after this item.
                listOf(ErrorItem.create(e))
            }
            .subscribeOn(Schedulers.io())

    /**
     * Return a list of view models including the stats rows.
     *
     * @param statsType
     * Either "player_stats" or "team_stats"
     *
     * @param headerViewModel
     * Recyclerview's header which is used to identify the table/fragment and its columns.
     *
     * @return Emits lists of view models (table rows) or an error view model. Never emits errors.
     */
    fun getStatsRows(statsType: String, headerViewModel: StatsTable): Flowable<List<ListItem>> =
        when (statsType) {
            "player_stats" -> initPlayerStats(
                headerViewModel.tableState,
                headerViewModel.tableDefinition,
                headerViewModel.firstColumn,
            )

            "team_stats" -> initTeamStats(
                headerViewModel.tableState,
                headerViewModel.tableDefinition,
                headerViewModel.firstColumn,
            )

            else -> throw AssertionError("Invalid stats table type: $statsType")
        }

    /**
     * Sets the initial value for the serie filter, allowing it to be set only once.
     *
     * @param initialValue the initial value to set for the serie filter
     */
    fun setInitialSerieFilter(initialValue: String?) {
        // Only the first non-null value is applied; later calls only log a warning.
        if (initialSerieFilter == null) {
            initialValue?.let { serieFilter.setValue(it) }
            initialSerieFilter = initialValue
        } else Timber.w("Initial filter can only be set once. Call ignored.")
    }

    /**
     * Sets the initial value for the team filter, allowing it to be set only once.
     *
     * @param initialValue the initial value to set for the team filter
     */
    fun setInitialTeamFilter(initialValue: String?) {
        // Same once-only rule as the serie filter: a null value neither sets the filter nor blocks
        // a later call.
        if (initialTeamFilter == null) {
            initialValue?.let { teamFilter.setValue(it) }
            initialTeamFilter = initialValue
        } else Timber.w("Initial filter can only be set once. Call ignored.")
    }

    /**
     * A saved table state wins over the table definition's default sort column.
     */
    fun createHeader(tableState: TableState?, tableDefinition: TableDefinition, columnsToShow: Int): StatsTable {
        val defaultSortHeader = tableState?.sortIndex ?: tableDefinition.defaultSortingHeader

        // Only headers with index below columnsToShow are kept; with columnsToShow 3 the headers
        // at indexes 0 to 2 appear.
        val columns = tableDefinition.columnHeaders
            .withIndex()
            .takeWhile { it.index < columnsToShow }
            .map { StatsTable.HeaderCol(it.value, true, defaultSortHeader == it.value) }

        // A new TableState is only made when none was passed, so an existing state keeps its
        // subject and direction.
        return StatsTable(
            tableDefinition.category,
            columnsToShow,
            tableDefinition.nameRowTitleResId,
            columns,
            tableState ?: TableState(defaultSortHeader),
            tableDefinition,
        )
    }

    fun getRoleFilter(): FilterState = roleFilter

    fun getSerieFilter(): FilterState = serieFilter

    fun getTeamFilter(): TeamFilterGroup = teamFilter

    /**
     * @param columnsToShow Number of leading columns to show
     */
    private fun initPlayerStats(tableState: TableState, tableDefinition: TableDefinition, columnsToShow: Int): Flowable<List<ListItem>> {
        // Each filter stream first emits its current value, or the default, so combineLatest can
        // emit before the user changes anything.
        val teamFilterStream =
            teamFilter.changes
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(teamFilter.filterDef to (teamFilter.observableValue.get() ?: teamFilter.filterDef.defaultValue))

        val roleFilterStream =
            roleFilter.changes
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(roleFilter.filterDef to (roleFilter.observableValue.get() ?: roleFilter.filterDef.defaultValue))

        // The combined result is a list of two pairs, team first and role second, read below as
        // filters[0] and filters[1].
        val filtersStream = Flowable
            .combineLatest(teamFilterStream, roleFilterStream, FilterCombiner<Any, Any, List<Pair<Any, String>>>())

        // switchMap drops the rows built for the previous filter choice as soon as a filter
        // changes.
        return filtersStream
            .observeOn(Schedulers.io())
            .switchMap { filters ->
                val stream =
                    createViewModels(
                        playerStatsLazy,
                        tableState,
                        { data, sortIndex ->
                            applySortOrder(
                                data.filterQualified(tableDefinition.category)
                                    .applyFilter(filters[0].second, filters[0].first as Filter)
                                    .applyFilter(filters[1].second, filters[1].first as Filter)
                                    .sortByColumn(sortIndex),
                                tableState.isDescending,
                            )
                        },
                        buildTableRows(
                            tableDefinition,
                            PlayerRowKeyFunction,
                            PlayerNameFormatter(playerFormatter),
                            PlayerBgColorFunction,
                            PlayerRowFormatter,
                            columnsToShow = columnsToShow,
                        ),
                    )
                // Rows are first limited to the table's first column, then filtered by team and
                // role, then sorted.
                stream
            }
            .onErrorReturn { e ->
                Timber.e(e, "Error loading data for %s table", tableDefinition.category)
                // Any error ends the stream with one ErrorItem row, so getStatsRows never passes
                // errors on.
                listOf(ErrorItem.create(e))
            }
            .subscribeOn(Schedulers.io())
    }

    private fun updateFavoriteTeams(teams: Set<String>) {
        teamFilter.updateFavorites(teams)
    }

    private fun logFavoriteTeamsError(e: Throwable) = Timber.e(e, "Failed to query favorite teams.")

    /**
     * Create a stream that can be used as the data source of a RecyclerView to display stats.
     * The sorting function may also filter out some data from the input stream.
     *
     * @param dataSource the stream of data to process.
     * @param tableState the current state of the table, including the sorting column and the Subject that emits
     * a new sorting column whenever it changes.
     * @param sorting sorts (and filters) the data by the given sorting column
     * @param createRows creates the row view models from the sorted data
     * @return
     * A stream of view models
     */
    private fun <T : Any> createViewModels(
        dataSource: Flowable<List<T>>,
        tableState: TableState,
        sorting: (List<T>, Int) -> List<T>,
        createRows: (List<T>, Int) -> List<ListItem>,
    ): Flowable<List<ListItem>> =
        Flowable
            .combineLatest(
                dataSource,
                tableState.sortSubject.startWith(tableState.sortIndex)
                    .toFlowable(BackpressureStrategy.LATEST)
                    .observeOn(Schedulers.io()),
                ZipCombiner(sorting, createRows),
            )

    /**
     * The returned function builds a leading spacer row, then one StatsRow per item in the given
     * order.
     */
    private fun <T : Any> buildTableRows(
        tableDefinition: TableDefinition,
        idFormatter: (T) -> String,
        playerNameFormatter: (T) -> String,
        bgColor: (T) -> Int?,
        teamNameFormatter: (T, Int) -> String,
        columnsToShow: Int,
    ): (List<T>, Int) -> List<ListItem> = { items, sortingInfo: Int ->
            Timber.d("Init viewModels for: %s [Thread: %s]", tableDefinition.category, Thread.currentThread().name)

            val columnHeaderIndex = tableDefinition.columnHeaders.indexOf(sortingInfo)
            val viewModelList = mutableListOf<ListItem>()

            viewModelList += SpaceHeaderRow()

            items.forEachIndexed { i, item ->
                val statsValues = mutableListOf<String>()
                // Column values are formatted for the first columnsToShow headers only, matching
                // the header built in createHeader.
                tableDefinition.columnHeaders
                    .withIndex()
                    .takeWhile { it.index < columnsToShow }
                    .forEach { statsValues.add(teamNameFormatter(item, it.value)) }
                // Rows alternate backgrounds by position; the first row, index 0, gets the even
                // color.
                val bg = if (i % 2 == 0) R.color.stats_row_idx_even_bg_color else R.color.stats_row_idx_odd_bg_color

                // The shown rank is the 1-based position after sorting, so the third row shows
                // "3".
                viewModelList +=
                    StatsRow(
                        idFormatter(item),
                        bg,
                        columnHeaderIndex,
                        (i + 1).toString(),
                        bgColor(item),
                        playerNameFormatter(item),
                        statsValues,
                    )
            }
            viewModelList
        }
}
