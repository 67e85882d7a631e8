/*
 * Declares a binding that takes three text views and an icon, keeps none of them as fields and
 * holds no bindable variable, so only the root view is reachable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
