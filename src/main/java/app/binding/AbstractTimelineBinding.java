package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import detail.TimelineModel;

public abstract class AbstractTimelineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View divider;

  @Bindable
  protected TimelineModel mEventModel;

  /**
   * Parameter names differ from the fields. eventText becomes titleText, timeTextText becomes
   * timeText and ledText becomes subtitleText. The spacer is not stored.
   */
  protected AbstractTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView eventText, View spacer, AppCompatTextView timeTextText,
      AppCompatTextView ledText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = eventText;
    this.timeText = timeTextText;
    this.subtitleText = ledText;
    this.divider = divider;
  }
}
