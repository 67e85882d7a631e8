/*
 * Declares the base for a tag section with a title view and a FlexboxLayout container for the
 * tags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class TagsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout filterContainer;

  /**
   * Takes the container before the title, the reverse of the field order.
   */
  protected TagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout tagsLayout, AppCompatTextView tagCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title field takes the tagCount argument and the container takes tagsLayout. The two
    // parameters have different types, so passing them in field order does not compile.
    this.titleView = tagCount;
    this.filterContainer = tagsLayout;
  }
}
