/*
 * Draws a row with one dot per pager page, the current page's dot larger and in the active color.
 * setViewPager registers this view as a page-change listener and reads the page count and the
 * current item. onPageSelected updates the current page and redraws, and an adapter observer keeps
 * the page count in step. Colors and radius come from XML attributes when a constructor receives
 * them.
 */
package com.caltetra.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cytetec.tps.R;

public class PagerIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final String TAG = PagerIndicator.class.getSimpleName();

    /**
     * Static, so both paints are shared by every indicator, and readAttributes sets their colors
     * on each construction.
     */
    private static final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    static {
        activePaint.setColor(0xFFFF0000);
        inactivePaint.setColor(0xFF888888);
    }

    private int pageCount = 0;
    private int currentPage = 0;

    private float radius;

    /**
     * Starts from the built-in defaults and replaces them only when attributes are given. The
     * radius is read as a dimension, so an XML value arrives in pixels.
     */
    private void readAttributes(AttributeSet attrs) {
        int inactiveColor = 0xFF888888;
        int activeColor   = 0xFFFF0000;
        float spotRadius  = 15.0f;

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PagerIndicator);
            inactiveColor = a.getColor(R.styleable.PagerIndicator_inactiveColor, 0xFF888888);
            activeColor   = a.getColor(R.styleable.PagerIndicator_activeColor, 0xFFFF0000);
            spotRadius    = a.getDimension(R.styleable.PagerIndicator_radius, 15.0f);
            a.recycle();
        }

        inactivePaint.setColor(inactiveColor);
        activePaint.setColor(activeColor);
        radius = spotRadius;
    }

    public PagerIndicator(Context context) {
        super(context);
        readAttributes(null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        Log.v(TAG, "Attach viewPager..");
        // Without an adapter there is no page count, so nothing is attached.
        if (viewPager == null || viewPager.getAdapter() == null) {
            Log.e(TAG, "Pager is null or it doesn't have an adapter.");
            return;
        }

        viewPager.addOnPageChangeListener(this);
        pageCount = viewPager.getAdapter().getCount();
        currentPage = viewPager.getCurrentItem();

        // Refreshes the count when the adapter reports a change. This observer does not call
        // invalidate itself.
        viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override public void onChanged() {
                super.onChanged();
                pageCount = viewPager.getAdapter().getCount();
            }
        });

        invalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float w = getWidth()  - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop()  - getPaddingBottom();

        float length = radius * 2;
        int pages = pageCount; // Pages for which we'll draw a dot.
        // Each dot is one diameter wide with one diameter of gap, so the row spans (2 × pages − 1)
        // diameters. Radius 15 and 3 pages give 5 × 30 = 150.
        float fillWidth = pages * length + (pages - 1) * length;

        Log.v(TAG, "onDraw " + pageCount);
        Log.v(TAG, "W:" + w + " H:" + h);

        float leftPoint = (w - fillWidth) / 2;
        float dotHeight = h / 2;

        for (int i = 0; i < pageCount; ++i) {
            // Each dot center sits two diameters after the previous one. With width 300 and the
            // row above, leftPoint is 75 and the centers are 75, 135 and 195.
            float dotOffset = i * (length + length);
            Paint paint = i == currentPage ? activePaint : inactivePaint;
            // Inactive dots are drawn at 80% of the radius.
            float spotSize = i == currentPage ? radius : radius * 0.8f;
            canvas.drawCircle(leftPoint + dotOffset, dotHeight, spotSize, paint);
        }
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override public void onPageSelected(int i) {
        Log.v(TAG, "Page selected " + i);
        currentPage = i;
        invalidate();
    }

    @Override public void onPageScrollStateChanged(int i) { }
}
