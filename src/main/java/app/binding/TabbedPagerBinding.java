/*
 * Abstract data-binding base for a screen with a logo, a tab strip and a view pager, exposing
 * those three views as fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final AppCompatImageView logoView;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * toolbar and emptyView are accepted but not stored; only the logo, tabs and pager become
     * fields.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView logoView2, TabLayout tabLayout2, ViewPager viewPager2, Toolbar toolbar, FrameLayout emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
