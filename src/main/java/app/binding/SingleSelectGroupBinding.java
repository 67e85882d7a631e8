/*
 * Holds three single-select buttons and a bindable SelectorItem. The constructor stores its first,
 * second and third buttons as the away-team, home-team and summary buttons, so argument order
 * decides each button's role.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.widget.SingleSelectButton;
import app.gamestats2.SelectorItem;

public abstract class SingleSelectGroupBinding extends ViewDataBinding {
  @Bindable
  protected SelectorItem selection;

  public final SingleSelectButton awayTeamButton;

  public final SingleSelectButton homeTeamButton;

  public final SingleSelectButton summaryButton;

  protected SingleSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleSelectButton firstButton, SingleSelectButton secondButton, SingleSelectButton thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamButton = firstButton;
    this.homeTeamButton = secondButton;
    this.summaryButton = thirdButton;
  }
}
