/*
 * Base for a period filter row with an icon view, a title view and two bindable TeamFilterGroup
 * values. Subclasses implement the two abstract setters that callers use to set the group and the
 * chosen value. The constructor only stores the two views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.stats.filter.TeamFilterGroup;

public abstract class PeriodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView periodIcon;

  @NonNull
  public final AppCompatTextView periodTitle;

  @Bindable
  protected TeamFilterGroup periodModel;

  @Bindable
  protected TeamFilterGroup.TeamFilterValue periodItemModel;

  protected PeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView periodIcon, @NonNull AppCompatTextView periodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodIcon = periodIcon;
    this.periodTitle = periodTitle;
  }

  public abstract void setPeriodModel(TeamFilterGroup periodModel);

  public abstract void setPeriodItemModel(TeamFilterGroup.TeamFilterValue periodItemModel);
}
