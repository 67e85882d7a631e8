/*
 * Base for the road block ad layout, exposing the close button and ad image as public final fields
 * with no bindable variables. Subclasses map the two views and pass them in, and this class only
 * stores them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.widget.AspectRatioImageView;

public abstract class RoadBlockAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AspectRatioImageView roadBlockAdImage;

  protected RoadBlockAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView closeButton, @NonNull AspectRatioImageView roadBlockAdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.roadBlockAdImage = roadBlockAdImage;
  }
}
