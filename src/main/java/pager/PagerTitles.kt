package pager

import androidx.viewpager.widget.PagerAdapter

/** Обёртка над `PagerAdapter.getPageTitle()`: возвращает null для позиции вне диапазона или при отсутствии заголовка. */
fun PagerAdapter.getPageTitleOrNull(position: Int): String? {
    // Indices outside 0 until count return null before the adapter is asked, so callers need no
    // bounds check.
    val p = position.takeIf { it >= 0 && it < count } ?: return null
    return getPageTitle(p)?.toString()
}
