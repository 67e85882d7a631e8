/*
 * Feeds JSON text to StringJsonParser with different flags and mappers, and checks the values it
 * builds.
 */
package json.reader

import com.nimbusds.jose.shaded.json.parser.ParseException
import mapper.MapperRegistry
import mapper.TypeMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonReaderTest {

    @Test
    fun readsObjectsArraysStringsAndTypedNumbers() {
        // With flags 0 the parser is strict; the raw string keeps \n as two characters, which the
        // parser turns into a newline, and 12345678901 exceeds Int's 2147483647, so it comes back
        // as a Long while 1 stays an Int.
        val result = StringJsonParser(0).parse("""{"a": 1, "b": [true, null, 2.5, "x\ny", "plain"], "c": {"d": 12345678901}}""")

        assertEquals(
            mapOf("a" to 1, "b" to listOf(true, null, 2.5, "x\ny", "plain"), "c" to mapOf("d" to 12345678901L)),
            result
        )
    }

    @Test
    fun aMapperOfItsOwnBuildsItsOwnType() {
        // The mapper starts an empty list for the array, adds each element, and convert folds the
        // list into the result: [1, 2, 3] gives 6.
        val sum = object : TypeMapper<Int>(MapperRegistry()) {
            override fun createArray(): Any = mutableListOf<Int>()
            override fun addValue(current: Any, value: Any) {
                @Suppress("UNCHECKED_CAST")
                (current as MutableList<Int>).add(value as Int)
            }
            @Suppress("UNCHECKED_CAST")
            override fun convert(current: Any): Int = (current as List<Int>).sum()
        }

        assertEquals(6, StringJsonParser(0).parseWith("[1, 2, 3]", sum))
    }

    @Test
    fun aValueWithoutQuotesIsReadOnlyWhenAccepted() {
        // The ACCEPT_VALUE flag lets a bare word be read as a string.
        assertEquals(mapOf("a" to "abc"), StringJsonParser(BaseJsonParser.ACCEPT_VALUE).parse("""{"a": abc}"""))
        try {
            StringJsonParser(0).parse("""{"a": abc}""")
            // AssertionError is not a ParseException, so it escapes the catch and fails the test
            // when the strict parser accepts the value.
            throw AssertionError("a value without quotes was accepted")
        } catch (e: ParseException) {
            assertEquals(ParseException.ERROR_UNEXPECTED_CHAR, e.errorType)
        }
    }
}
