/*
 * Abstract binding holder for a tabbed screen. It exposes its TabLayout and ViewPager as public
 * final fields and declares no bindable variables, so the concrete subclass only wires views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager viewPager, Toolbar toolbar, FrameLayout navHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
