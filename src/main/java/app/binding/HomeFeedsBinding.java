/*
 * Abstract base for a tabbed home screen binding that exposes a tab strip, two ViewPagers, a logo
 * and a pager indicator. It holds an ImageLoaders and a TeamHomeViewModel as bindable inputs.
 * Subclasses implement the setters and must store into mState and mViewModel, because the getters
 * read those fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.game.viewmodel.ImageLoaders;
import app.teamhome.TeamHomeViewModel;

import com.google.android.material.tabs.TabLayout;
import com.caltetra.lib.widget.PagerIndicator;

public abstract class HomeFeedsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager homeFeedsPager;
    public final ViewPager contentPager;
    public final AppCompatImageView logoImage;
    public final PagerIndicator pagerIndicator;
    /**
     * Both properties start null, so getState and getViewModel return null until a setter has run.
     */
    @Bindable
    protected ImageLoaders mState;
    @Bindable
    protected TeamHomeViewModel mViewModel;

    protected HomeFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager homeFeedsPager
        , ViewPager contentPager
        , AppCompatImageView logoImage
        , PagerIndicator pagerIndicator
        , Toolbar toolbar
        , FrameLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.homeFeedsPager = homeFeedsPager;
        this.contentPager = contentPager;
        this.logoImage = logoImage;
        this.pagerIndicator = pagerIndicator;
    }

    public abstract void setState(ImageLoaders State);

    public ImageLoaders getState() {
        return mState;
    }

    public abstract void setViewModel(TeamHomeViewModel ViewModel);

    public TeamHomeViewModel getViewModel() {
        return mViewModel;
    }

}
