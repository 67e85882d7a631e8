/*
 * Enumerates the three variance kinds of a type parameter or projection.
 */
package reflect

enum class KVariance {
    INVARIANT,
    IN,
    OUT
}
