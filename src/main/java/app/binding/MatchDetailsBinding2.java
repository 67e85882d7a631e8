/*
 * Base for a player details binding. It holds nine text views as public final fields and a
 * bindable PlayerInfoItem that a subclass reads to fill them. The constructor passes the
 * component, root and local field count to ViewDataBinding and stores each view as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.PlayerInfoItem;

public abstract class MatchDetailsBinding2 extends ViewDataBinding {
  /**
   * The field names do not fix what each view shows; the subclass decides, for example by putting
   * the birth date in homeNameView.
   */
  @NonNull
  public final AppCompatTextView homeNameView;

  @NonNull
  public final AppCompatTextView awayNameView;

  @NonNull
  public final AppCompatTextView handednessView;

  @NonNull
  public final AppCompatTextView heightView;

  @NonNull
  public final AppCompatTextView nationalityView;

  @NonNull
  public final AppCompatTextView jerseyView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView roleView;

  @NonNull
  public final AppCompatTextView weightView;

  @Bindable
  protected PlayerInfoItem detailsModel;

  protected MatchDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView homeNameView, @NonNull AppCompatTextView awayNameView,
      Guideline column2Line, @NonNull AppCompatTextView handednessView,
      @NonNull AppCompatTextView heightView, @NonNull AppCompatTextView nationalityView,
      @NonNull AppCompatTextView jerseyView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView roleView, @NonNull AppCompatTextView weightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeNameView = homeNameView;
    this.awayNameView = awayNameView;
    this.handednessView = handednessView;
    this.heightView = heightView;
    this.nationalityView = nationalityView;
    this.jerseyView = jerseyView;
    this.nameView = nameView;
    this.roleView = roleView;
    this.weightView = weightView;
  }
}
