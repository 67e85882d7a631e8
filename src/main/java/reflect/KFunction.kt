/*
 * Reflective function contract adding external, infix, inline and operator flags to
 * ReflectCallable.
 */
package reflect

import kotlin.Function

interface KFunction<out R : Any?> : ReflectCallable<R>, Function<R> {
    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isOperator: Boolean

    override val isSuspend: Boolean
}
