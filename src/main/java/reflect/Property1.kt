/*
 * A property whose value is read from a receiver through get(receiver), with an Accessor-typed
 * setter.
 */
package reflect

import kotlin.jvm.functions.Function1
import kotlin.reflect.KProperty

interface Property1<T, out V> : KProperty<V>, Function1<T, V> {
    fun get(receiver: T): V

    val setter: Accessor<T, V>

    interface Accessor<T, out V> : KFunction<V>, Function1<T, V>
}
