/*
 * Abstract base for a binding that keeps no view references; its constructor forwards only the
 * component, root view and observable-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView messageText
        , View cardLayout2
        ) { 
        super(bindingComponent, root, localFieldCount);
    }


}
