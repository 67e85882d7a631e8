/*
 * Abstract binding base that exposes a ToggleImageView, a RecyclerView and an AppCompatImageView
 * from its layout and keeps a bindable ToggleModel, whose setter each subclass must implement.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetra.lib.widget.ToggleImageView;

import toggle.ToggleModel;

public abstract class ToggleImageBinding extends ViewDataBinding {
  public final ToggleImageView toggleImage;
  public final RecyclerView listView;
  public final AppCompatImageView iconView;
  @Bindable
  protected ToggleModel toggleModel;

  /**
   * Takes five views from the subclass but keeps only the first three as fields.
   */
  protected ToggleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
, ToggleImageView toggleImage
, RecyclerView listView
, AppCompatImageView iconView
, Toolbar toolbar1
, FrameLayout toolbarContainer
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleImage = toggleImage;
    this.listView = listView;
    this.iconView = iconView;
  }
  public abstract void setToggleModel(ToggleModel toggleModel);
}
