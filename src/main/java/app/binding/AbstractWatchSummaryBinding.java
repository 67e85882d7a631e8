/*
 * Base binding for a summary row that accepts an icon and a label but keeps neither, handing only
 * the component, root and slot count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWatchSummaryBinding extends ViewDataBinding {
  protected AbstractWatchSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
