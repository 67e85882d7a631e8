package reflect

import functions.Function0

/**
 * No receiver is involved; reading the value takes no argument.
 */
interface Property0<out V> : Property<V>, Function0<V> {
    fun get(): V
}
