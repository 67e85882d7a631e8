/*
 * Abstract binding base for a layout with four ToggleButtons, exposed in constructor order as
 * firstToggle through fourthToggle, plus a bindable PeriodFilterItem field left for subclasses to
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.PeriodFilterItem;

public abstract class ToggleGroupBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the buttons directly and each reference is fixed once the
   * binding is built.
   */
  public final ToggleButton firstToggle;
  public final ToggleButton secondToggle;
  public final ToggleButton thirdToggle;
  public final ToggleButton fourthToggle;
  @Bindable
  protected PeriodFilterItem toggleState;

  protected ToggleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
, ToggleButton firstToggle
, ToggleButton secondToggle
, ToggleButton thirdToggle
, ToggleButton fourthToggle
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
    this.thirdToggle = thirdToggle;
    this.fourthToggle = fourthToggle;
  }
}
