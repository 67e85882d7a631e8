/*
 * Shows a bottom sheet of notification preferences. onCreateView inflates the data-binding layout,
 * gets a GamePrefsViewModel scoped to this fragment through the component's factory, and hands it
 * to the binding. onViewCreated then starts the preference stream. This order matters because
 * viewModel is lateinit and is only assigned in onCreateView.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.binding.NotificationSettingsBinding
import app.ext.componentFromFragment
import app.gameprefs.GamePrefsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cytetec.tps.R

class AllNotificationsFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = AllNotificationsFragment()
    }

    lateinit var viewModel: GamePrefsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<NotificationSettingsBinding>(
            inflater,
            R.layout.dialog_fragment_all_notifications,
            container,
            false
        )
        // Passing this fragment as the owner keeps the same view model across configuration
        // changes of this sheet.
        viewModel = ViewModelProvider(this, componentFromFragment().viewModelFactory).get()
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startPrefsStream()
    }
}
