/*
 * Holds the bindable notification channel for one settings row, and keeps no views. The concrete
 * binding implements setChannel to store the channel and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.cytetec.models.NotificationChannelDescriptor;

/**
 * Base for one notification channel row (holder_notification_channel_settings): the bindable
 * channel.
 */
public abstract class NotificationChannelBindingBase extends ViewDataBinding {
  @Nullable
  @Bindable
  protected NotificationChannelDescriptor channel;

  protected NotificationChannelBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChannel(@Nullable NotificationChannelDescriptor channel);
}
