/*
 * Groups data binding adapters that let layout XML set progress, visibility, enabled state,
 * colours, text, focus and pager state from bound values. Each one is a static extension function,
 * so the generated binding code calls it with the view as its first argument whenever a bound
 * expression changes. @Keep stops shrinking from removing methods that only generated code
 * reaches. Most adapters take resource ids and resolve them against the view's own context.
 */
package com.caltetra.cytetec.core.presentation.binding

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.callback.IntCallback
import com.google.android.material.bottomnavigation.BottomNavigationView

@Keep
object BindingAdapters {

    /**
     * With requireAll, the adapter runs only when a layout sets both attributes. max is set first
     * so progress is checked against the new range, for example max 10 and then progress 7.
     */
    @JvmStatic
    @BindingAdapter("bindMaxAndProgress", "progress", requireAll = true)
    fun ProgressBar.bindMaxAndProgress(max: Int, progress: Int) {
        this.max = max
        this.progress = progress
    }

    @JvmStatic
    @BindingAdapter("onItemSelected")
    fun BottomNavigationView.onItemSelected(consumer: IntCallback) {
        // Returning true marks the tapped item as selected, and the callback receives that item's
        // menu id.
        setOnNavigationItemSelectedListener {
            consumer.onValueSelected(it.itemId)
            true
        }
    }

    @JvmStatic
    @BindingAdapter("bindNullableStringRes")
    fun TextView.bindNullableStringRes(text: Int?) {
        if (text != null) setText(text)
        else this.text = null
    }

    @JvmStatic
    @BindingAdapter("backgroundDrawableResId")
    fun View.backgroundDrawableResId(drawableResId: Int) {
        background = ContextCompat.getDrawable(context, drawableResId)
    }

    /**
     * A zero id leaves the current background untouched, so a layout can bind 0 to mean no colour.
     */
    @JvmStatic
    @BindingAdapter("backgroundColorResId")
    fun View.backgroundColorResId(colorResId: Int) {
        if (colorResId != 0) {
            setBackgroundColor(ContextCompat.getColor(context, colorResId))
        }
    }

    @JvmStatic
    @BindingAdapter(
            value = ["backgroundColorResIdIfTrue", "hasBgColor"],
            requireAll = true
    )
    /**
     * When hasBgColor is false, the colour id is ignored and the background becomes transparent.
     */
    fun View.backgroundColorResIdIfTrue(colorResId: Int, hasBgColor: Boolean) {
        if (hasBgColor) {
            setBackgroundColor(ContextCompat.getColor(context, colorResId))
        } else {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }

    @JvmStatic
    @BindingAdapter("textColorResId")
    fun TextView.textColorResId(textColorResId: Int?) {
        if (textColorResId != null && textColorResId != 0) {
            setTextColor(ContextCompat.getColor(context, textColorResId))
        }
    }

    @JvmStatic
    @BindingAdapter("disabledIf")
    fun View.disabledIf(boolean: Boolean) {
        isEnabled = !boolean
    }

    @JvmStatic
    @BindingAdapter("disabledIfTextEquals")
    fun TextView.disabledIfTextEquals(string: Int) {
        isEnabled = text != context.resources.getText(string)
    }

    @JvmStatic
    @BindingAdapter("goneIfEmpty")
    fun TextView.goneIfEmpty(text: String?) {
        // GONE removes the view from the layout, while invisibleIfEmpty below keeps its space.
        this.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("invisibleIfEmpty")
    fun View.invisibleIfEmpty(text: String?) {
        this.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("goneUnless")
    fun View.goneUnless(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("invisibleUnless")
    fun View.invisibleUnless(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("goneIf")
    fun View.goneIf(gone: Boolean) {
        this.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("invisibleIf")
    fun View.invisibleIf(invisible: Boolean) {
        this.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("goneIfNull")
    fun View.goneIfNull(nullable: Any?) {
        this.visibility = if (nullable == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("loseFocusWhen")
    fun EditText.loseFocusWhen(lose: Boolean) {
        // A false value does nothing, so focus is never requested back.
        if (lose) clearFocus()
    }

    @JvmStatic
    @BindingAdapter("bindAdapter")
    fun ViewPager.bindAdapter(adapter: PagerAdapter) {
        this.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("page")
    fun ViewPager.page(item: Int) {
        // Passing false turns off the smooth scroll, so the pager jumps straight to the page.
        setCurrentItem(item, false)
    }

    @BindingAdapter("layout_constraintDimensionRatio")
    @JvmStatic
    fun FrameLayout.setConstraintDimensionRatio(ratio: String?) {
        // The cast throws unless the FrameLayout's parent is a ConstraintLayout. Assigning the
        // params back triggers a new layout so that a ratio such as "16:9" takes effect.
        val frameLayoutParams=(layoutParams as ConstraintLayout.LayoutParams)
        frameLayoutParams.dimensionRatio = ratio
        layoutParams = frameLayoutParams
    }

    @BindingAdapter("tintColorResId")
    @JvmStatic
    fun ImageView.tintColorResId(colorResId: Int?) {
        // A null id leaves any existing colour filter in place.
        colorResId?.let { setColorFilter(ContextCompat.getColor(context, colorResId)) }
    }
}
