/*
 * Abstract base for a tabbed screen binding that keeps its icon image, back image, TabLayout and
 * ViewPager as public fields, while the toolbar and toolbar layout are accepted by the constructor
 * but not stored. It declares no bindable properties, so it only gives callers direct access to
 * those views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final AppCompatImageView backImage;

    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconImage
        , TabLayout tabLayout
        , ViewPager viewPager
        , AppCompatImageView backImage
        , Toolbar toolbar
        , FrameLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.backImage = backImage;
    }
}
