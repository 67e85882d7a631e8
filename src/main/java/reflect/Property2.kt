package reflect

import kotlin.reflect.KProperty as Property

/**
 * Adds no members; Property<V> is already inherited through Property1.
 */
interface Property2<T, out V> : Property1<T, V>, Property<V>
