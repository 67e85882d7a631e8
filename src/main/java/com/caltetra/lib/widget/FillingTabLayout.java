package com.caltetra.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/* FillingTabLayout is a replacement for TabLayout.
 * It gives each tab a minimum width that is its share of the layout's width,
 * in proportion to the tab's own measured width.
 */

public class FillingTabLayout extends TabLayout {

    public FillingTabLayout(Context context) {
        super(context);
    }

    public FillingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final List<Integer> childWidths = new ArrayList<>();

    int totalWidth = 0;

    /**
     * Sets each tab's minimum width to its proportional share of the layout width; for example,
     * tabs measuring 100 and 300 in a layout 800 wide get minimums of 200 and 600.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        // Assumes the first child is the tab strip ViewGroup.
        ViewGroup tabStrip = (ViewGroup) this.getChildAt(0);
        int tabChildren = tabStrip.getChildCount();

        // Cleared on every pass, because onMeasure runs repeatedly and stale widths would skew the
        // shares.
        childWidths.clear();
        totalWidth = 0;

        for (int i = 0; i < tabChildren; ++i) {
            childWidths.add(tabStrip.getChildAt(i).getMeasuredWidth());
            totalWidth += childWidths.get(i);
        }

        int layoutWidth = getMeasuredWidth();

        for (int i = 0; i < tabChildren; ++i) {
            // Multiplying before dividing keeps integer precision; if there are no tabs, the loop
            // never runs, but if every tab measures 0, this divides by zero.
            tabStrip.getChildAt(i).setMinimumWidth(layoutWidth * childWidths.get(i) / totalWidth);
        }
    }
}
