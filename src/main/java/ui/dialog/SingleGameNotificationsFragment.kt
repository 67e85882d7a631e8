/*
 * Shows a bottom sheet of notification settings for one game. newInstance stores the season, game
 * id and start time in the arguments, and onCreate reads them back into fields. onCreateView binds
 * a fragment-scoped GameSubscriptionViewModel to the layout, and onViewCreated passes the three
 * values to the view model's initialize. onCreate must run first, since initialize uses the fields
 * it fills.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.binding.DialogFragmentSingleGameNotificationsBinding
import app.ext.componentFromFragment
import app.gameprefs.GameSubscriptionViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytetec.tps.R

class SingleGameNotificationsFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            season: String,
            gameId: String,
            gameStartsAt: Long
        ): SingleGameNotificationsFragment {
            val args = Bundle()
            args.putString("season", season)
            args.putString("game_id", gameId)
            args.putLong("game_starts_at", gameStartsAt)
            return SingleGameNotificationsFragment().also {
                it.arguments = args
            }
        }
    }

    private lateinit var season: String
    private lateinit var gameId: String
    private var gameStartsAt: Long? = null

    private lateinit var viewModel: GameSubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing season or game id, or missing arguments, fails fast with AssertionError rather
        // than leaving a lateinit field unset.
        season = arguments?.getString("season")
            ?: throw AssertionError("Missing arg season")
        gameId = arguments?.getString("game_id")
            ?: throw AssertionError("Missing arg gameId")
        // getLong returns a non-null Long, with 0 for an absent key, so this throw is reached only
        // when arguments is null.
        gameStartsAt = arguments?.getLong("game_starts_at")
            ?: throw AssertionError("Missing arg gameStartsAt")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogFragmentSingleGameNotificationsBinding>(
            inflater,
            R.layout.dialog_fragment_single_game_notifications,
            container,
            false
        )

        viewModel = ViewModelProvider(this, componentFromFragment().viewModelFactory).get()
        binding.setStandingsState(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // gameStartsAt is non-null here because onCreate either set it or threw.
        viewModel.initialize(season, gameId, gameStartsAt!!)
    }
}
