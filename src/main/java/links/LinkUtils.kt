/*
 * Turns a piece of a TextView's current text into a tappable span and sets LinkMovementMethod so
 * that taps reach the span.
 */
package links

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object LinkUtils {

    /**
     * Makes the part of the view's text that reads linkText a link that runs onClick; when the text
     * does not hold linkText, the whole text is the link.
     */
    fun setupLink(textView: TextView, linkText: String, onClick: () -> Unit) {
        val text = textView.text?.toString().orEmpty()
        // Example: in "Read terms", "terms" gives start 5 and end 10. "xyz" is absent, so start is
        // 0, and because the text does not begin with it, end is the text's length, 10.
        val start = text.indexOf(linkText).takeIf { it >= 0 && linkText.isNotEmpty() } ?: 0
        val end = if (start == 0 && !text.startsWith(linkText)) text.length else start + linkText.length
        val spannable = SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
