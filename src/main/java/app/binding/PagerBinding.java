/*
 * Declares a stats layout binding that keeps two ViewPagers and a title and subtitle view, holds a
 * bindable stats view model, and leaves its setter to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.stats2.StatsViewModel;

public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager firstPager;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final ViewPager secondPager;

  @Bindable
  protected StatsViewModel pagerViewModel;

  /**
   * headerView, contentLayout and footerView are accepted but not stored, so only the two pagers
   * and two text views are reachable as fields.
   */
  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerView, ViewPager firstPager, AppCompatTextView titleView,
      AppCompatTextView subtitleView, ConstraintLayout contentLayout, AppCompatTextView footerView,
      ViewPager secondPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPager = firstPager;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.secondPager = secondPager;
  }

  /**
   * Accepts null as the stats view model.
   */
  public abstract void setPagerViewModel(@Nullable StatsViewModel pagerViewModel);
}
