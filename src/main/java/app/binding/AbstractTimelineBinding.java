package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.TimelineModel;

public abstract class AbstractTimelineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView eventNameText;

  @NonNull
  public final AppCompatTextView primaryView;

  @NonNull
  public final AppCompatTextView alternateView;

  @NonNull
  public final View indicatorView;

  @Bindable
  protected TimelineModel timeline;

  /**
   * Parameter names differ from the fields. eventText becomes eventNameText, timeTextText becomes
   * primaryView, ledText becomes alternateView and divider becomes indicatorView. The spacer is
   * not stored.
   */
  protected AbstractTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView eventText, View spacer, AppCompatTextView timeTextText,
      AppCompatTextView ledText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventNameText = eventText;
    this.primaryView = timeTextText;
    this.alternateView = ledText;
    this.indicatorView = divider;
  }
}
