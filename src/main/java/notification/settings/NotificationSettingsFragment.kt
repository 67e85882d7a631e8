/*
 * Shows the general notification settings screen. It binds NotificationSettingsViewModel into the
 * layout so the view model's state drives the views, and it wires the all-notifications row to
 * open the dialog through the main controller. All setup happens in onCreateView.
 */
package notification.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentNotificationSettingsBinding
import app.ext.componentFromFragment
import app.ui.views.TallToolbarFragment
import app.ui.views.adjustTopPadding
import com.cytetec.tps.R

class NotificationSettingsFragment : TallToolbarFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentNotificationSettingsBinding>(
            inflater, R.layout.fragment_notification_settings, container, false)

        val viewModelFactory = componentFromFragment().viewModelFactory

        // The view model is scoped to this fragment and is bound before the root view is returned,
        // so the layout has its state from the first draw.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)
        binding.setViewModel(viewModel)

        binding.root.adjustTopPadding()
        binding.root.findViewById<View>(R.id.allNotificationsRow).setOnClickListener { getMainController()?.openAllNotificationsDialog() }
        return binding.root
    }

    companion object {
        fun createFragment(): Fragment {
            return NotificationSettingsFragment()
        }
    }

}
