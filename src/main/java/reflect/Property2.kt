package reflect

/**
 * Adds no members; Property<V> is already inherited through Property1.
 */
interface Property2<T, out V> : Property1<T, V>, Property<V>
