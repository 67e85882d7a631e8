/*
 * Appends one element to an Appendable: through the transform when one is given, else directly as
 * text or a Char, else via toString.
 */
package regex

import kotlin.jvm.functions.Function1
import java.io.IOException

@Throws(IOException::class)
internal fun <T> Appendable.appendElement(element: T, transform: Function1<in T, out CharSequence>?) {
    when {
        transform != null -> append(transform.invoke(element))
        // A null element reaches append(null), which java.lang.Appendable writes as the four
        // characters "null".
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
