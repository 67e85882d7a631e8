/*
 * Abstract data-binding holder for a layout with a bottom navigation bar inside a constraint root.
 * A concrete subclass passes the views in through the constructor and implements the setter that
 * binds a MainViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bottomNavigation, ConstraintLayout rootLayout,
        RelativeLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
    }

    /**
     * Null is allowed by the annotation. How the model reaches the navigation bar is up to the
     * concrete subclass.
     */
    public abstract void setNavigationState(@Nullable MainViewModel navigationState);
}
