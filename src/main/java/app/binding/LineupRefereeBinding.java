/*
 * Holds typed references to the icon and three text views of a lineup referee row, assigned once
 * from the subclass constructor; it declares no bindable variables.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LineupRefereeBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  /**
   * Parameters come as icon, title, subtitle, value, an order callers must follow.
   */
  protected LineupRefereeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
