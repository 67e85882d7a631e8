/*
 * Abstract binding base that holds two bindable models for a layout, a BannerAdItem and an
 * ImageLoaders; subclasses must implement both setters, while the getters here just return the
 * stored fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.BannerAdItem;
import app.game.viewmodel.ImageLoaders;

public abstract class HeaderStateBinding extends ViewDataBinding {
  @Bindable
  protected BannerAdItem mStateModel;
  @Bindable
  protected ImageLoaders mHeaderModel;

  protected HeaderStateBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setStateModel(BannerAdItem stateModel);
  public BannerAdItem getStateModel() {
    return mStateModel;
  }
  public abstract void setHeaderModel(ImageLoaders headerModel);
  public ImageLoaders getHeaderModel() {
    return mHeaderModel;
  }
}
