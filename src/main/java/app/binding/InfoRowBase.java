package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import rows.InfoRowItem;

public abstract class InfoRowBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detailView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueView;
  @Bindable
  protected InfoRowItem summary;

  /**
   * Parameters come as title, value, detail, footer, while the fields are declared alphabetically.
   * Match arguments by name, not position.
   */
  protected InfoRowBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView valueView,
      AppCompatTextView detailView, AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.footerView = footerView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  /**
   * Implementations must mark summary dirty and request a rebind.
   */
  public abstract void setSummary(@Nullable InfoRowItem summary);
}
