package reflect

import kotlin.reflect.KProperty

/**
 * Adds no members; KProperty<V> is already inherited through Property1.
 */
interface Property2<T, out V> : Property1<T, V>, KProperty<V>
