/*
 * Exposes the view pager and tab layout of a tabbed screen as public final fields. It has no
 * bindable inputs, so it only gives typed access to these views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, TabLayout tabLayout, Toolbar toolbar, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
