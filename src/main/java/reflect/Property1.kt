package reflect

import kotlin.jvm.functions.Function1 as OneArgFunction
import kotlin.reflect.KProperty as Property

interface Property1<T, out V> : Property<V>, OneArgFunction<T, V> {
    fun get(receiver: T): V

    val setter: Accessor<T, V>

    /**
     * Accessor is itself a KFunction, so it can be called reflectively.
     */
    interface Accessor<T, out V> : KFunction<V>, OneArgFunction<T, V>
}
