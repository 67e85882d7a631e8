/*
 * Draws a rink and, over it, the shots of a window of list rows, scaled from rink centimetres to
 * the view's size. updateHeader sets the list and the window, setHeaderPosition moves only the
 * window's end, and clearHeader empties it. Each of them invalidates, so onDraw repaints from
 * these three fields and skips rows that are not shot items.
 */
package com.caltetra.cytetec.presentation.ui.gamedetails.lanlalix

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.lanlalix.LanlaLixItem
import app.ui.views.ListItem

/**
 * The shot map's sticky header: a rink with the shots of the list rows between two positions, so
 * the map follows the period that is scrolled into view. Shot coordinates are rink centimetres
 * (0..6000 along the rink, 0..3000 across it); goals are drawn filled, other shots as rings, home
 * shots in one colour and away shots in another.
 */
class LanlaLixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var items: List<ListItem>? = null
    private var firstPosition = 0
    /**
     * With firstPosition at 0, a lastPosition of -1 gives an empty window, so nothing is plotted
     * before the first update.
     */
    private var lastPosition = -1

    private val density = resources.displayMetrics.density
    private val rinkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val shotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2 * density
    }
    /**
     * Refilled on every draw, so onDraw creates no new rectangle per frame.
     */
    private val rinkRect = RectF()

    /**
     * Shows the shots of the rows from one position to another, in either order; positions outside
     * the list are left out.
     */
    fun updateHeader(list: List<ListItem>?, from: Int, to: Int) {
        items = list
        // Ordering the ends lets callers pass them either way round: from 12 and to 5 shows rows 5
        // to 12.
        firstPosition = minOf(from, to)
        lastPosition = maxOf(from, to)
        invalidate()
    }

    /**
     * Moves the end of the shown rows to the given position, as the list is scrolled back up.
     */
    fun setHeaderPosition(position: Int) {
        // The end never drops below firstPosition: with a first position of 5, a position of 3
        // leaves row 5 alone on show.
        lastPosition = maxOf(position, firstPosition)
        invalidate()
    }

    /**
     * Leaves the rink empty until the next update.
     */
    fun clearHeader() {
        items = null
        firstPosition = 0
        lastPosition = -1
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The rink is twice as long as it is wide, so the height follows the width.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 1080 px gives a height of 540 px; the height spec is not read.
        setMeasuredDimension(width, (width * RINK_WIDTH / RINK_LENGTH).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by the full stroke width so that the board outline, which is stroked on the
        // rectangle's edge, stays inside the view.
        val inset = linePaint.strokeWidth
        rinkRect.set(inset, inset, width - inset, height - inset)
        val corner = rinkRect.height() * 0.28f
        // The fill is drawn first, so the markings and the shots are painted on top of it.
        canvas.drawRoundRect(rinkRect, corner, corner, rinkPaint)
        drawMarkings(canvas, corner)

        // Without a list, only the empty rink and its markings are shown.
        val list = items ?: return
        val radius = 4 * density
        // The upper end is cut to the list's last index; a negative start does no harm, because
        // getOrNull returns null there.
        for (position in firstPosition..minOf(lastPosition, list.size - 1)) {
            val item = list.getOrNull(position) as? LanlaLixItem ?: continue
            // A shot at 1500 cm lands a quarter of the rink's width from its left edge.
            val x = rinkRect.left + rinkRect.width() * (item.shotX / RINK_LENGTH)
            val y = rinkRect.top + rinkRect.height() * (item.shotY / RINK_WIDTH)
            shotPaint.color = if (item.isHomeTeam) HOME_SHOT_COLOR else AWAY_SHOT_COLOR
            shotPaint.style = if (item.isGoal) Paint.Style.FILL else Paint.Style.STROKE
            // Goals get 1.5 times the radius: 6 dp, against 4 dp for other shots.
            canvas.drawCircle(x, y, if (item.isGoal) radius * 1.5f else radius, shotPaint)
        }
    }

    private fun drawMarkings(canvas: Canvas, corner: Float) {
        linePaint.color = BOARD_COLOR
        canvas.drawRoundRect(rinkRect, corner, corner, linePaint)
        // Centre line, blue lines and goal lines at their places along a 60 m rink.
        linePaint.color = CENTRE_LINE_COLOR
        drawLineAt(canvas, 0.5f)
        linePaint.color = BLUE_LINE_COLOR
        // At 0.375 and 0.625 of 60 m, the blue lines sit 22.5 m from each end.
        drawLineAt(canvas, 0.375f)
        drawLineAt(canvas, 0.625f)
        linePaint.color = CENTRE_LINE_COLOR
        drawLineAt(canvas, 4f / 60f)
        drawLineAt(canvas, 56f / 60f)
        linePaint.color = BLUE_LINE_COLOR
        // The radius is 0.15 of the rink's height, which is 4.5 m on a rink 30 m wide.
        canvas.drawCircle(rinkRect.centerX(), rinkRect.centerY(), rinkRect.height() * 0.15f, linePaint)
    }

    private fun drawLineAt(canvas: Canvas, fraction: Float) {
        val x = rinkRect.left + rinkRect.width() * fraction
        canvas.drawLine(x, rinkRect.top, x, rinkRect.bottom, linePaint)
    }

    companion object {
        private const val RINK_LENGTH = 6000f
        private const val RINK_WIDTH = 3000f
        private val HOME_SHOT_COLOR = Color.rgb(0x0D, 0x47, 0xA1)
        private val AWAY_SHOT_COLOR = Color.rgb(0xC6, 0x28, 0x28)
        private val BOARD_COLOR = Color.rgb(0x42, 0x42, 0x42)
        private val CENTRE_LINE_COLOR = Color.rgb(0xD3, 0x2F, 0x2F)
        private val BLUE_LINE_COLOR = Color.rgb(0x15, 0x65, 0xC0)
    }
}
