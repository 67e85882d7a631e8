/*
 * Applies a stored page transformer to each non-decor child page whenever the pager reports a
 * scroll. setPageTransformer only keeps the transformer in a field. After the base class has
 * handled a scroll, onPageScrolled calls transformChildPages, which passes each page its position
 * relative to the current scroll.
 */
package com.caltetra.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the page transformer to itself and applies it to the non-decor pages on every scroll.
 */

public class TransformableViewPager extends ViewPager {

    ViewPager.PageTransformer pageTransformer;

    public TransformableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransformableViewPager(Context context) {
        super(context);
    }

    protected void transformChildPages(int position, float positionOffset, int positionOffsetPixels) {

        int width = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();

        if (pageTransformer != null) {
            int scrollX = getScrollX();
            int childCount = getChildCount();
            for (int j = 0; j < childCount; ++j) {
                View view = getChildAt(j);

                ViewPager.LayoutParams lp = (ViewPager.LayoutParams) view.getLayoutParams();
                if (lp.isDecor) continue;

                int offset = view.getLeft() - getPaddingLeft() - scrollX;

                // The page's left edge, less padding and scroll, is measured in page widths. With
                // no padding, width 1000, left 1000 and scrollX 500, the ratio is 0.5, and the
                // page fully in view gets 0.
                float ratio = (float) offset / width;
                pageTransformer.transformPage(view, ratio);
            }
        }
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        transformChildPages(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        // Only the transformer is kept: reverseDrawingOrder is not used and the base class is not
        // called.
        pageTransformer = transformer;
    }
}
