/*
 * Shows a game's shot timeline in a RecyclerView, with a sticky header that follows the period of
 * the topmost visible row and a dropdown for choosing a lineup player. onViewCreated builds the
 * list adapter and the dropdown. onStart then binds the view model, subscribes to the shot and
 * lineup streams and listens to the app bar, and onStop disposes both subscriptions and removes
 * that listener. Each shot list passes through the adapter's diffItems before onShotsLoaded arms
 * hasLoadedShots and nudges the list, which makes the scroll listener recompute the header. App
 * bar offsets shift the list down while the bar sits below its minimum overlapping height.
 */
package app.lanlalix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.LanlaLixBinding as FragmentGameDetailsLanlaLixBinding
import app.gamedetails.GameDetailsChildFragment
import logging.Logger
import io.reactivex.disposables.Disposable
import app.ui.views.ListItem
import app.ui.views.ListItemAdapter
import com.google.android.material.appbar.AppBarLayout
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle

class LanlaLixFragment : GameDetailsChildFragment(), AppBarLayout.OnOffsetChangedListener {

  private var binding: FragmentGameDetailsLanlaLixBinding by viewLifecycle()
  private lateinit var lanlaLixAdapter: ListItemAdapter
  private var shotsSubscription: Disposable? = null
  private var playersSubscription: Disposable? = null
  /**
   * Set when a new shot list arrives and cleared by the scroll listener once it has re-pointed the
   * header, so only the first scroll after a load takes the period lookup path.
   */
  private var hasLoadedShots = false

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details_shot_map, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()

    binding.setTeamStats(viewModel)

    binding.setViewState(lifecycleHelper)
    binding.lifecycleOwner = this

    appBarLayout?.addOnOffsetChangedListener(this)
    // lanlaLixAdapter is assigned in onViewCreated, which runs before onStart, so it is ready
    // here; a null view model leaves the subscription null, which onStop tolerates.
    shotsSubscription = viewModel?.lanlaLixStream
        ?.let {
          lanlaLixAdapter.diffItems(it)
              .subscribe({ onShotsLoaded(it) },
                  { logError(it) })
        }

    // map runs onPlayersLoaded only for its side effect and yields Unit, which ignoreResult drops.
    playersSubscription = viewModel?.lineUpStream
        ?.map { onPlayersLoaded(it) }
        ?.subscribe({ ignoreResult(it) }, { onPlayersError(it) })
  }

  private fun ignoreResult(x: Unit) {}

  override fun onStop() {
    super.onStop()
    shotsSubscription?.dispose()
    playersSubscription?.dispose()
    appBarLayout?.removeOnOffsetChangedListener(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupLanlaLixRecycler()
    setupPlayerDropdown()
  }

  /**
   * Runs after each diffed shot list; the header is cleared here and rebuilt by the scroll
   * callback that the nudge below triggers.
   */
  private fun onShotsLoaded(list: List<ListItem>) {
    binding.header.lanlaLix.clearHeader()
    // Scroll the list by one pixel so the scroll listener refreshes the sticky header.
    hasLoadedShots = true
    nudgeRecyclerView()
  }

  private fun logError(exception: Throwable) {
    Logger.error(exception, "Shot map stream failed")
  }

  /**
   * Replaces rather than appends the dropdown entries, because the adapter's addAll clears its
   * list first.
   */
  private fun onPlayersLoaded(players: List<PlayerOption>) {
    (binding.header.input.adapter as PlayerListArrayAdapter).addAll(players)
  }

  private fun onPlayersError(exception: Throwable) {
    logError(exception)
    binding.header.input.visibility = View.GONE
  }

  private fun setupPlayerDropdown() {
    binding.header.input.setDropDownBackgroundResource(R.drawable.player_list_popup_background)
    val playerListArrayAdapter = PlayerListArrayAdapter(requireContext())
    binding.header.input.setAdapter(playerListArrayAdapter)
    binding.header.input.onItemClickListener =
      AdapterView.OnItemClickListener { parent, view, position, id -> onPlayerSelected(playerListArrayAdapter, parent, view, position, id) }
  }

  private fun onPlayerSelected(
    playerListArrayAdapter: PlayerListArrayAdapter,
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long
  ) {
    // The playerId is passed as is: the all-players entry carries an empty string, and team
    // heading rows carry null and are reported disabled by the adapter.
    viewModel?.selectLineupPlayer(playerListArrayAdapter.getItem(position).playerId)
  }

  /**
   * Scrolls down one pixel when possible and otherwise up one, so a list already at its bottom
   * still gets a scroll event.
   */
  private fun nudgeRecyclerView() {
    if (binding.recyclerView.canScrollVertically(1)) {
      binding.recyclerView.smoothScrollBy(0, 1)
    } else {
      binding.recyclerView.smoothScrollBy(0, -1)
    }
  }

  /**
   * Example: with a minimum overlapping height of 200 and the bar's bottom at 150, both views
   * shift down by 50 and the list gets a 50 bottom margin; once the bottom is at 200 or more the
   * shift is 0.
   */
  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    val currentTop = appBarLayout?.bottom ?: 0
    val translation = maxOf(
        0,
        (appBarLayout?.minimumHeightForVisibleOverlappingContent ?: 0) - currentTop).toFloat()
    binding.scrollContainer.translationY = translation
    binding.recyclerView.translationY = translation
    (binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, translation.toInt())
  }

  private fun setupLanlaLixRecycler() {
    lanlaLixAdapter = ListItemAdapter(lifecycleHelper)
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.adapter = lanlaLixAdapter
    binding.recyclerView.setHasFixedSize(true)
    (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

      // First visible position from the previous callback, compared against the current one to
      // tell scroll direction; the post-load and at-top branches return before updating it.
      private var previousPosition = 0

      // Set when the list reached the top; the header is cleared on the next scroll down.
      private var wasAtTop = false

      // Example for the period lookup: with rows [title P1, shot P1, shot P1, stats P1, title P2,
      // shot P2], a first visible stats row at 3 reads P1 from row 2 and points the header at row
      // 1, the first P1 shot.
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisiblePosition =
          (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val currentList = lanlaLixAdapter.getItems()

        // A negative position means no row is laid out, as with an empty list.
        if (firstVisiblePosition < 0) {
          return
        }
        viewModel?.selectTimelineItem(currentList?.get(firstVisiblePosition))
        // After shots have been loaded, point the sticky header at the period of the visible item.
        if (hasLoadedShots && firstVisiblePosition > 0) {
          val firstVisibleElement = currentList?.get(firstVisiblePosition)
          // Depending on the item, the period is read from it or from the item before or after it.
          val sectionPeriod =
            when (firstVisibleElement) {
              is LanlaLixItem -> firstVisibleElement.period
              is ShotPeriodStats -> (currentList[firstVisiblePosition - 1] as LanlaLixItem).period
              is PeriodTitleItem -> (currentList[firstVisiblePosition + 1] as LanlaLixItem).period
              else -> 0.toShort()
            }
          val index = currentList?.indexOfFirst { it is LanlaLixItem && it.period == sectionPeriod }
          binding.header.lanlaLix.updateHeader(currentList, index!!, firstVisiblePosition)
          hasLoadedShots = false
          return
        } else if (firstVisiblePosition == 0) {
          binding.header.lanlaLix.updateHeader(
              currentList,
              firstVisiblePosition,
              (currentList?.size ?: 1) - 1)
          wasAtTop = true
          return
        } else if (previousPosition > firstVisiblePosition) {
          if (currentList?.get(firstVisiblePosition) is LanlaLixItem) {
            binding.header.lanlaLix.setHeaderPosition(firstVisiblePosition)
          } else if (currentList?.get(firstVisiblePosition) is ShotPeriodStats) {
            val index =
              currentList.indexOfFirst {
                (it is LanlaLixItem
                    && it.period == (currentList[firstVisiblePosition - 1] as LanlaLixItem).period)
              }
            binding.header.lanlaLix.updateHeader(currentList, index, firstVisiblePosition)
          } else {
            binding.header.lanlaLix.setHeaderPosition(firstVisiblePosition + 1)
          }
        } else {
          if (wasAtTop) {
            binding.header.lanlaLix.clearHeader()
            wasAtTop = false
          }
          binding.header.lanlaLix.updateHeader(
              currentList,
              previousPosition,
              firstVisiblePosition)
        }
        previousPosition = firstVisiblePosition
      }
    })
  }
}
