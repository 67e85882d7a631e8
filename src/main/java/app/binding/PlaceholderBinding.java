/*
 * Abstract data-binding base whose constructor forwards only the component, root and field count;
 * the two text views it receives are not kept.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView1, AppCompatTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
