/*
 * Places each visible child at one of twelve fixed spots chosen by an integer role, and every spot
 * is a fraction of the layout's measured width and height. Roles come from an XML attribute, which
 * generateLayoutParams reads into LayoutParams when children are inflated. onLayout then measures
 * each child against a cap of a third of the width and a sixth of the height, and positions it by
 * role. A child whose params are not this LayoutParams type, or whose role is outside the twelve,
 * is logged and not laid out.
 */
package com.caltetra.cytetec.presentation.ui.gamedetails.lineup.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.cytetec.tps.R.styleable as LineupStyleable
import logging.Logger

public class LineupLayout : ViewGroup {

    public constructor(ctx: Context) : this(ctx, null)

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr)

    /**
     * The role is null when attrs is null, and 0 when the attribute is missing from the XML; 0
     * matches no placement, so onLayout logs that child as invalid. The typed array is recycled
     * even if reading it throws.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        val role = attrs?.run {
            val typedArray = getContext().theme
                .obtainStyledAttributes(this, LineupStyleable.LineupLayout, 0, 0)
            try {
                typedArray.getInteger(0, 0)
            } finally {
                typedArray.recycle()
            }
        }
        return LayoutParams(context, attrs, role)
    }

    /**
     * Children added without params get a 0 by 0 size and a null role, so onLayout measures them
     * but then logs them as having an invalid role.
     */
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(0, 0)
    }

    /**
     * Delegates to the base check, which accepts any non-null params, so children whose params are
     * not this class's LayoutParams still get in and are only filtered out in onLayout.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return super.checkLayoutParams(p)
    }

    /**
     * Positions come from the measured size, not from l, t, r and b, and are relative to this
     * layout. Only paddingLeft shifts children; top padding is not applied.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val leftMaring = paddingLeft
        val maxWidth = measuredWidth
        val maxHeight = measuredHeight

        val halfMaxWidth = maxWidth / 2
        val midPlayerWidth = maxWidth / 3
        // Size cap for each child; for example, a 600 by 1200 layout lets a child measure at most
        // 200 by 200.
        val midPlayerHeight = maxHeight / 6

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams
            // Gone children are skipped before the params check, so they are neither measured nor
            // warned about.
            if (child.visibility == View.GONE) {
                continue
            }
            if (layoutParams !is LayoutParams) {
                Logger.warn("Invalid layout params. Ignore child: %s", child)
                continue
            }

            val role = layoutParams.role
            // Children are measured here, during layout, so the sizes used below are current.
            // AT_MOST lets a smaller child keep its own size.
            child.measure(
                MeasureSpec.makeMeasureSpec(midPlayerWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(midPlayerHeight, MeasureSpec.AT_MOST))
            // Positive roles hang down from their anchor line, negative roles stand on it.
            when (role) {
                // Centred horizontally: the child's midpoint sits on halfMaxWidth plus the left
                // padding.
                1 -> {
                    val top = (maxHeight * 0.032f).toInt()
                    val left = halfMaxWidth + leftMaring - child.measuredWidth / 2
                    val right = halfMaxWidth + leftMaring + child.measuredWidth / 2
                    child.layout(left, top, right, top + child.measuredHeight)
                }
                // Example with a 600 by 1200 layout, no padding and a 150 by 100 child: top is 204
                // and the right edge is 540, so the child spans 390 to 540 across and 204 to 304
                // down.
                2 -> {
                    val top = (maxHeight * 0.17f).toInt()
                    val right = (maxWidth * 0.9f).toInt() + leftMaring
                    val left = right - child.measuredWidth
                    child.layout(left, top, right, top + child.measuredHeight)
                }
                3 -> {
                    val top = (maxHeight * 0.17f).toInt()
                    val left = (maxWidth * (1 - 0.9f)).toInt() + leftMaring
                    val right = left + child.measuredWidth
                    child.layout(left, top, right, top + child.measuredHeight)
                }

                6 -> {
                    val top = (maxHeight * 0.35f).toInt()
                    val left = (maxWidth * (1 - 0.985f)).toInt() + leftMaring
                    val right = left + child.measuredWidth
                    child.layout(left, top, right, top + child.measuredHeight)
                }
                5 -> {
                    val top = (maxHeight * 0.35f).toInt()
                    val left = halfMaxWidth + leftMaring - child.measuredWidth / 2
                    val right = halfMaxWidth + leftMaring + child.measuredWidth / 2
                    child.layout(left, top, right, top + child.measuredHeight)
                }
                4 -> {
                    val top = (maxHeight * 0.35f).toInt()
                    val right = (maxWidth * 0.985f).toInt() + leftMaring
                    val left = right - child.measuredWidth
                    child.layout(left, top, right, top + child.measuredHeight)
                }

                -4 -> {
                    // Each negative role is its positive counterpart turned half a turn about the
                    // centre: every fraction becomes one minus itself and left and right swap. So
                    // -4 mirrors 4 and -6 mirrors 6, and the same holds for the other pairs.
                    val top = (maxHeight * 0.65f).toInt()
                    val left = (maxWidth * (1 - 0.985f)).toInt() + leftMaring
                    val right = left + child.measuredWidth
                    // Here top is the child's bottom edge, so the child runs from top minus its
                    // measured height down to top.
                    child.layout(left, top - child.measuredHeight, right, top)
                }
                -5 -> {
                    val top = (maxHeight * 0.65f).toInt()
                    val left = halfMaxWidth + leftMaring - child.measuredWidth / 2
                    val right = halfMaxWidth + leftMaring + child.measuredWidth / 2
                    child.layout(left, top - child.measuredHeight, right, top)
                }
                -6 -> {
                    val top = (maxHeight * 0.65f).toInt()
                    val right = (maxWidth * 0.985f).toInt() + leftMaring
                    val left = right - child.measuredWidth
                    child.layout(left, top - child.measuredHeight, right, top)
                }

                -2 -> {
                    // Example with the same 600 by 1200 layout and 150 by 100 child: the bottom
                    // edge is 996, so the child spans 60 to 210 across and 896 to 996 down.
                    val top = (maxHeight * 0.83f).toInt()
                    val left = (maxWidth * (1 - 0.9f)).toInt() + leftMaring
                    val right = left + child.measuredWidth
                    child.layout(left, top - child.measuredHeight, right, top)
                }
                -3 -> {
                    val top = (maxHeight * 0.83f).toInt()
                    val right = (maxWidth * 0.9f).toInt() + leftMaring
                    val left = right - child.measuredWidth
                    child.layout(left, top - child.measuredHeight, right, top)
                }

                -1 -> {
                    val top = (maxHeight * 0.968f).toInt()
                    val left = halfMaxWidth + leftMaring - child.measuredWidth / 2
                    val right = halfMaxWidth + leftMaring + child.measuredWidth / 2
                    child.layout(left, top - child.measuredHeight, right, top)
                }
                else -> Logger.error("Invalid role: %s", role)
            }
        }
    }

    /**
     * Carries the role read in generateLayoutParams. The role is null for params built from a
     * width and height, and onLayout treats null as invalid.
     */
    public class LayoutParams : ViewGroup.LayoutParams {
        public val role: Int?

        public constructor(ctx: Context, attrs: AttributeSet) : this(ctx, attrs, null)

        public constructor(ctx: Context, attrs: AttributeSet?, viewRole: Int?) : super(ctx, attrs) {
            role = viewRole
        }

        constructor(width: Int, height: Int) :super(width, height) {
            role = null
        }
    }

    public companion object
}
