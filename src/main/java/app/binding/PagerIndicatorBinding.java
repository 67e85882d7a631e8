/*
 * Exposes a view pager, its page indicator, a text view and their constraint layout. It also holds
 * an ObservableInt for the current page, which a subclass receives through setCurrentPage.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltetra.lib.widget.PagerIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final AppCompatTextView textView;

  public final PagerIndicator pagerIndicator;

  public final ViewPager viewPager;

  /**
   * An observable int, so the page index can be updated in place by whoever holds it; it is null
   * until setCurrentPage supplies one.
   */
  @Bindable
  protected ObservableInt currentPage;

  protected PagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ConstraintLayout constraintLayout, AppCompatTextView textView,
      PagerIndicator pagerIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setCurrentPage(ObservableInt currentPage);
}
