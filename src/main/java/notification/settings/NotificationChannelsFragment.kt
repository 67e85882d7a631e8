/*
 * Shows the app's notification channels as a tappable list and opens the system settings screen of
 * the tapped channel. onCreateView inflates the data-bound layout. onViewCreated then reads that
 * binding, fetches NotificationSettingsViewModel and builds ChannelsAdapter from the view model's
 * fixed channel list. Each row click looks up an intent by channel id and passes it to the main
 * controller, and logs an error when no intent matches. A separate row opens the all-notifications
 * dialog.
 */
package notification.settings

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentNotificationChannelsBinding
import app.ext.componentFromFragment
import app.ui.views.BindingAdapter2
import app.ui.views.BindingViewHolder
import app.ui.views.TallToolbarFragment
import app.ui.views.adjustTopPadding
import channels.NotificationChannelIntents
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import com.caltetra.cytetec.models.NotificationChannelDescriptor
import timber.log.Timber

/**
 * TargetApi only silences lint and nothing here checks the API level, so callers must show this
 * screen only on Android O or later, where notification channels exist.
 */
@TargetApi(Build.VERSION_CODES.O)
class NotificationChannelsFragment : TallToolbarFragment() {

    private var binding by viewLifecycle<FragmentNotificationChannelsBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_channels, container, false)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelFactory = componentFromFragment().viewModelFactory
        val viewModel = ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)

        // The settings intent map is rebuilt from the context on every click and looked up by
        // channelId; an unknown id gives null, so only an error is logged.
        val adapter = ChannelsAdapter(viewModel.channels) { channelDescriptor ->
            Timber.v("Open channel settings: %s", channelDescriptor.channelId)
            // Intent that opens the system settings screen of this channel, if one is known
            val targetIntent = NotificationChannelIntents.settingsIntents(requireContext())[channelDescriptor.channelId]
            targetIntent?.let { getMainController()?.startActivity2(it) } ?: run {
                Timber.e("Channel with id %s was not found", channelDescriptor.channelId)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        view.findViewById<View>(R.id.allNotificationsRow).setOnClickListener { getMainController()?.openAllNotificationsDialog() }
    }

    class ChannelsAdapter(
        private val channels: List<NotificationChannelDescriptor>,
        private val clickHandler: (NotificationChannelDescriptor) -> Unit
    ) : BindingAdapter2(null) {

        override fun viewTypeAt(position: Int): Int =
            R.layout.holder_notification_channel_settings

        /**
         * Positions index straight into channels, so itemAt and getItemCount stay in step with the
         * same list.
         */
        override fun itemAt(position: Int): Any = channels[position]
        override fun getItemCount(): Int = channels.size

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = channels[position]
            // The listener captures this position's item, so every rebind replaces it and a reused
            // row never reports a previous channel.
            holder.itemView.setOnClickListener {
                clickHandler(item)
            }
        }

        override fun onViewRecycled(holder: BindingViewHolder) {
            super.onViewRecycled(holder)
            // Clearing the listener releases the captured item and handler while the view waits in
            // the recycler pool.
            holder.itemView.setOnClickListener(null)
        }
    }

    companion object {
        fun createFragment(): Fragment {
            return NotificationChannelsFragment()
        }
    }

}
