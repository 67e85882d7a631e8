/*
 * Displays the season card list and handles its load errors and taps. onViewCreated builds the
 * list and subscribes to the view model's seasonCards through the adapter's diffItems. The
 * subscription is disposed in onStop and made again in the next onStart. A 401 or 403 signs the
 * user out and sends them to login, while other failures and an empty result reveal listContainer.
 * Tapping a shareable card opens BorrowWelvoTixFragment with that ticket's id.
 */
package app.welvotix

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.componentFromFragment
import app.ui.views.ListItem
import app.ui.views.TallToolbarFragment
import app.ui.views.adjustTopPadding
import com.cytetec.tps.R
import app.binding.ProgressListBinding as FragmentWelvoTixBinding
import com.caltetra.lib.lifecycle.viewLifecycle
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection
import logging.Logger
import retrofit2.HttpException

/**
 * Fragment that lists the user's season cards.
 */
class WelvoTixFragment : TallToolbarFragment() {

    private lateinit var viewModel: WelvoTixViewModel
    private lateinit var adapter: WelvoTixAdapter
    private var binding: FragmentWelvoTixBinding by viewLifecycle()
    /**
     * Set in setupList; onStop disposes it, and the next onStart or onViewCreated subscribes again.
     */
    private lateinit var welvoTixStreamDisposable: Disposable
    private var hasLoaded = false

    private fun hideProgress() {
        binding.loadingIndicator.visibility = View.GONE
    }

    private fun onSeasonCardsLoaded(list: List<ListItem>) {
        if (list.isEmpty()) {
            // Only an empty result reveals the container; a non-empty list leaves its visibility
            // as it was.
            binding.listContainer.visibility = View.VISIBLE
        }
    }

    private fun onLoadError(throwable: Throwable) {
        Logger.instance.log(throwable)
        // When credentials are expired or refused, both stored tokens are cleared and this screen
        // is popped. Login then opens with a flag in its arguments.
        if (throwable is HttpException &&
            (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                    throwable.code() == HttpURLConnection.HTTP_FORBIDDEN)
        ) {
            viewModel.logout()
            parentFragmentManager.popBackStack()
            getMainController()?.openLogin(Bundle().apply {
                putBoolean("should_open_season_card_fragment", true)
            })
            Toast.makeText(context, getString(R.string.please_sign_in_again), Toast.LENGTH_SHORT)
                .show()
        } else {
            // Other failures, including the AuthException thrown for a missing token, reveal the
            // container instead.
            binding.listContainer.visibility = View.VISIBLE
        }
    }

    private fun onPurchaseClicked(view: View) {
        // Passes null as the first argument and the view model's remote config string as the
        // second.
        getMainController()?.openProductDetails(null, viewModel.remoteString)
    }

    private fun setupList() {
        adapter = WelvoTixAdapter(imageLoaders = lifecycleHelper)
        binding.itemList.layoutManager =
            LinearLayoutManager(context)
        binding.itemList.adapter = adapter
        // Converts 8dp to pixels for this screen: at density 2.0 that is 16 px, with any fraction
        // truncated by toInt.
        val decoration = SpacingItemDecoration(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8F, resources.displayMetrics
            ).toInt()
        )
        binding.itemList.addItemDecoration(decoration)
        // Must run after the adapter is created above, because the stream goes through
        // adapter.diffItems.
        subscribeSeasonCards()
        adapter.setOnTicketClickListener {
            BorrowWelvoTixFragment().apply {
                arguments = Bundle().apply {
                    // BorrowWelvoTixFragment reads this key in onSubmitClicked to get the ticket
                    // id.
                    putInt(BorrowWelvoTixFragment.KEY_TICKET_ID, it)
                }
            }.show(parentFragmentManager, "borrow_season_card_fragment")
        }
    }

    override val isTallToolbar: Boolean get() = hasLoaded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewModelFactory =
            componentFromFragment().viewModelFactory
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(WelvoTixViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_season_card, container,
            /* attachToParent = */
            false
        )

        binding.setListState(viewModel)
        binding.lifecycleOwner = this

        binding.root.adjustTopPadding()

        return binding.root
    }

    private fun subscribeSeasonCards() {
        welvoTixStreamDisposable =
            adapter.diffItems(viewModel.seasonCards)
                .doFinally { hideProgress() }
                .subscribe(
                    ::onSeasonCardsLoaded,
                    ::onLoadError
                )
    }

    override fun onStart() {
        super.onStart()
        // Resubscribes only after an onStop dispose. On the first start, the subscription made in
        // onViewCreated is still live, so this is skipped and no second one is made.
        if (::welvoTixStreamDisposable.isInitialized && welvoTixStreamDisposable.isDisposed) {
            subscribeSeasonCards()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops delivery while the fragment is stopped; onStart subscribes again.
        welvoTixStreamDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // The retry button opens product details through onPurchaseClicked rather than reloading
        // the list.
        binding.retryButton.setOnClickListener { onPurchaseClicked(it) }
    }

    companion object {
        /**
         * Creates new instance of [WelvoTixFragment].
         */
        fun newInstance(): WelvoTixFragment {
            return WelvoTixFragment()
        }
    }
}
