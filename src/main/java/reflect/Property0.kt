/*
 * A property whose value is read through get() without a receiver.
 */
package reflect

import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

interface Property0<out V> : KProperty<V>, Function0<V> {
    fun get(): V
}
