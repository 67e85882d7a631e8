/*
 * Abstract binding holder for a game details screen: an app bar with a custom header view, a
 * spacer and a view pager. The concrete subclass receives those views through the constructor and
 * binds a GameDetailsViewModel kept in mDetails. No other state is held at this level.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.gamedetails.GameDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.caltetra.cytetec.presentation.ui.gamedetails.GameDetailsHeaderView;

public abstract class GameDetailsBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final GameDetailsHeaderView headerView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected GameDetailsViewModel mDetails;

    protected GameDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, GameDetailsHeaderView headerView, Space spacer,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerView = headerView;
        this.spacer = spacer;
        this.viewPager = viewPager;
    }

    /**
     * The setter is named setDetails; the field is mDetails. A null value is allowed.
     */
    public abstract void setDetails(@Nullable GameDetailsViewModel gameDetails);
}
