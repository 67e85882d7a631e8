/*
 * Checks the package's own visibility and variance enums: their declaration order, comparison by
 * that order, and lookup by name, where an unknown name throws IllegalArgumentException.
 */
package reflect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReflectTest {

    @Test
    fun visibilitiesKeepTheirDeclaredOrder() {
        assertEquals(listOf("PUBLIC", "PROTECTED", "INTERNAL", "PRIVATE"), KVisibility.values().map { it.name })
        // Enum comparison uses the ordinal, so PUBLIC, declared first, is the smallest.
        assertTrue(KVisibility.PUBLIC < KVisibility.PRIVATE)
        assertEquals(KVariance.INVARIANT, KVariance.valueOf("INVARIANT"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownVarianceIsRefused() {
        KVariance.valueOf("SIDEWAYS")
    }
}
