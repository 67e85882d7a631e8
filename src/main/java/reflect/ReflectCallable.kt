/*
 * Contract for a reflective callable: modifier flags, a positional call, callBy with an argument
 * map, parameters, return type, type parameters and visibility.
 */
package reflect

import kotlin.reflect.KAnnotatedElement

interface ReflectCallable<out R> : KAnnotatedElement {
    val isAbstract: Boolean

    val isFinal: Boolean

    val isOpen: Boolean

    val isSuspend: Boolean

    fun call(vararg args: Any?): R

    fun callBy(args: Map<Any, Any?>): R

    val parameters: List<Any>

    val returnType: ReflectType

    val typeParameters: List<Any>

    val visibility: KVisibility?
}
