/*
 * Enumerates four visibilities; ReflectCallable reports one of them, or null.
 */
package reflect

enum class KVisibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
