/*
 * Returns no binding, layout or name for any request, so every lookup made through this mapper
 * comes back empty.
 */
package com.caltetra.lib;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding mapper of this module, which holds no data-binding layouts of its own: it maps
 * nothing, and the app's mapper lists it among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags map to 0 and BR ids map to null alike, with no table consulted.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
